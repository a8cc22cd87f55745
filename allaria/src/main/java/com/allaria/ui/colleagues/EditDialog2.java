/*
 * Shows the same bottom comment dialog as EditDialog, but it neither focuses the input nor opens
 * the keyboard in onShow, and it reports sent text through CommonInterface2.operate2. The
 * soft-input mode still asks for the keyboard to be visible when the window gets focus. The host
 * sets the listener through setOnSendingListener; with none set, a tap on send does nothing.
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.allaria.R;

public class EditDialog2 extends DialogFragment {

    private View mLayout;
    private EditText et_content;

    Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is created.
        setStyle(android.support.v4.app.DialogFragment.STYLE_NO_TITLE, R.style.dialog_edit);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        mLayout = inflater.inflate(R.layout.pop_send_comment, container);
        et_content = (EditText) mLayout.findViewById(R.id.et_content);
        TextView tv_send = (TextView) mLayout.findViewById(R.id.tv_send);

        // getDialog() holds the dialog here because DialogFragment builds it before calling
        // onCreateView when shown as a dialog.
        final Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                WindowManager.LayoutParams wlp = window.getAttributes();

                // 设置窗口宽度
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Setting MATCH_PARENT after the dialog shows makes it span the screen width.
                window.setAttributes(wlp);
            }

        });
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field gives a prompt toast instead of calling operate2.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    Toast.makeText(mContext, "评论点什么吧", Toast.LENGTH_SHORT).show();
                } else {
                    if(listener!=null){
                        listener.operate2(et_content.getText().toString().trim());
                    }

                }
            }
        });

        return mLayout;
    }



    CommonInterface2 listener;

    public void setOnSendingListener(CommonInterface2 l) {
        listener = l;
    }



}
