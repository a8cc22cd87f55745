/*
 * Shows a bottom-anchored, untitled comment dialog whose send button passes the typed text to a
 * listener set by the host. onCreate applies the style, and onCreateView inflates the layout and
 * sets up the dialog window. The show listener then widens the window and raises the keyboard.
 * setOnSendingListener must be called before send is tapped, or a tap with text does nothing.
 */
package com.allaria.ui.colleagues;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.allaria.R;

public class EditDialog extends DialogFragment {

    private View mLayout;
    private EditText et_content;

    Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is built, so the no-title flag and
        // R.style.dialog_edit take effect.
        setStyle(android.support.v4.app.DialogFragment.STYLE_NO_TITLE, R.style.dialog_edit);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        mLayout = inflater.inflate(R.layout.pop_send_comment, container);
        et_content = (EditText) mLayout.findViewById(R.id.et_content);
        TextView tv_send = (TextView) mLayout.findViewById(R.id.tv_send);
        // The input takes focus first so the keyboard request in onShow has a view to attach to.
        et_content.requestFocus();

        final Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                // The width is changed only once the dialog is showing, so the window then spans
                // the full screen width at the bottom.
                WindowManager.LayoutParams wlp = window.getAttributes();

                // 设置窗口宽度
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(wlp);
                InputMethodManager imm = (InputMethodManager)
                        et_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is asked for here, once the view is on screen and focused, on top
                // of the visible soft-input mode set above.
                imm.showSoftInput(et_content, 0);
            }

        });
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows a short prompt toast and skips the listener.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    Toast.makeText(mContext, "评论点什么吧", Toast.LENGTH_SHORT).show();
                } else {
                    if(listener!=null){
                        // The listener receives the text with surrounding whitespace trimmed.
                        listener.operate(et_content.getText().toString().trim());
                    }

                }
            }
        });

        return mLayout;
    }



    CommonInterface listener;

    public void setOnSendingListener(CommonInterface l) {
        listener = l;
    }

}
