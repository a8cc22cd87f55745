/*
 * Wraps a Dialog fixed to the CustomDialog style and lets callers install any layout resource as
 * its content.
 */
package com.allaria.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.allaria.R;

/**
 * 自定义对话框
 * */
public class MyDialog extends Dialog{

  public MyDialog(Context context) {
      super(context, R.style.CustomDialog);
  }

    /**
     * 自定义dialog的布局
     */
    public View createView(Context context ,int layout){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; callers use the returned view to look up the layout's
        // children.
        View view = inflater.inflate(layout, null);

        setContentView(view);
        return view;
    }
}
