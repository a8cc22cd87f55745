/*
 * Bottom popup with a delete text item and a cancel button, inflated from a layout in the
 * constructor. The caller sets a title and a DeleteContactInterface before showing it. Tapping the
 * text dismisses the popup and then calls deleteCon. Cancel, or a tap above the content area, only
 * dismisses it. setBackgroundAlpha dims or restores the hosting window.
 */
package com.renbetor.yysh.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renbetor.yysh.R;

public class DeleteContactPop extends PopupWindow {
    private Button btn_cancel;
    private View view;
    private TextView delete_contact_tv;
    private Context mContext;
    private DeleteContactInterface deleteContactInterface;
    public DeleteContactPop(Context mContext){
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_delete_contact,null);
        this.mContext = mContext;
        delete_contact_tv = (TextView) view.findViewById(R.id.delete_contact_tv);
        btn_cancel = (Button) view.findViewById(R.id.cancel);
        delete_contact_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeleteContactPop.this.dismiss();
                // Runs after dismiss, so the callback sees the popup already closed; a listener
                // must be set before this tap happens.
                deleteContactInterface.deleteCon();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteContactPop.this.dismiss();
            }
        });
        setOutsideTouchable(false);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The top of pop_layout inside the root view is the boundary. A release whose y is
                // smaller, for example y 120 with top 300, lies above the content and dismisses
                // the popup.
                int height = view.findViewById(R.id.pop_layout).getTop();
                int y=(int) event.getY();
                if(event.getAction()== MotionEvent.ACTION_UP){
                    if(y<height){
                        DeleteContactPop.this.dismiss();
                    }
                }
                // Returns true so the root consumes every touch, including touches that do not
                // dismiss.
                return true;
            }
        });
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.take_photo_anim);
    }
    public void setTitle(String title){
        delete_contact_tv.setText(title);
    }
    public void setDeleteContactInterface(DeleteContactInterface deleteContactInterface){
        this.deleteContactInterface = deleteContactInterface;
    }
    public  void setBackgroundAlpha(float bgAlpha)
    {
        // Casts the context, so this only works when the popup was built with an Activity.
        WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity)mContext).getWindow().setAttributes(lp);
    }
    public interface  DeleteContactInterface{
        public void deleteCon();
    }
}
