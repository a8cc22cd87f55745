/*
 * Adds no methods to View.OnClickListener, so it still has one abstract method and a lambda can
 * implement it.
 */
package com.allaria.view;

import android.view.View;

public interface MarqueeTextViewClickListener extends View.OnClickListener {

    // 点击事件响应方法
    @Override
    void onClick(View v);
}
