/*
 * Inflates the layout once, walks its whole view tree to attach the one listener, and keeps the
 * root so callers can reach inner views after construction.
 */
package com.allaria.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A full-screen popup window built from a layout: the confirm, input and notice boxes of the app.
 * Every view of the layout that has an id gets the click listener given here, so the caller tells
 * the buttons apart by id in one listener; getInsideViewById hands out a view to fill in.
 */
public class PopUpView extends PopupWindow {
    private final View contentView;
    private final View.OnClickListener listener;

    public PopUpView(Context context, int layoutId, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
        // Inflating with no parent drops the root's layout_* attributes; the window's own
        // MATCH_PARENT size below takes their place.
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        listenTo(contentView);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The half-transparent black behind the content dims the screen, and having a background
        // drawable is also what lets the focusable window close on the back key.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
    }

    private void listenTo(View view) {
        // Views without an id are skipped, but a container with an id gets the listener as well as
        // its children.
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(listener);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                listenTo(group.getChildAt(i));
            }
        }
    }

    /**
     * The view with this id inside the popup.
     */
    public View getInsideViewById(int id) {
        return contentView.findViewById(id);
    }

    /**
     * Shows the popup centred over the window that holds parent.
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
