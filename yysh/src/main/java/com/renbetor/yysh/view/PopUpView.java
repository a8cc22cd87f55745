/*
 * Full-screen popup inflated from a layout, where every view with an id, the root included, gets
 * the same click listener through one walk of the view tree at construction. show() centers it
 * over the window of the given view and dismiss() closes it; getInsideViewById returns null for an
 * id that is absent.
 */
package com.renbetor.yysh.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 全屏弹框: 布局中有id的视图点击都交给listener(通常按id区分),
 * getInsideViewById取出其中的视图。
 */
public class PopUpView {
    private final PopupWindow popupWindow;
    private final View contentView;
    private final View.OnClickListener listener;

    public PopUpView(Context context, int layoutId, View.OnClickListener listener) {
        this.listener = listener;
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable lets the popup take key input, so the back key closes it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        setListener(contentView);
    }

    private void setListener(View view) {
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(listener);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The walk covers only the inflated views; views added later get no listener.
                setListener(group.getChildAt(i));
            }
        }
    }

    public View getInsideViewById(int id) {
        return contentView.findViewById(id);
    }

    public void show(View parent) {
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
