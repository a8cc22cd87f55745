/*
 * Connects each view field of FillTheAttendanceActivity to the view with the matching id under a
 * root view, and clears those fields again in unbind. The one-argument constructor uses the
 * window's decor view as that root, so it needs the layout set first; onCreate does this before
 * ButterKnife.bind. Each lookup goes through findRequiredViewAsType, which fails when a view is
 * missing or has another type and names the field in its message.
 */
package com.allaria.ui.work.toapplyfor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class FillTheAttendanceActivity_ViewBinding implements Unbinder{
    private FillTheAttendanceActivity target;

    @UiThread
    public FillTheAttendanceActivity_ViewBinding(FillTheAttendanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FillTheAttendanceActivity_ViewBinding(FillTheAttendanceActivity target, View source) {
        // The target is kept so that unbind knows which activity to clear; it also marks whether
        // the bindings are still live.
        this.target = target;

        target.zhidingLayout = Utils.findRequiredViewAsType(source, R.id.zhidingLayout, "field 'zhidingLayout'", RelativeLayout.class);
        target.zhidingTv = Utils.findRequiredViewAsType(source, R.id.zhidingTv, "field 'zhidingTv'", TextView.class);
        target.startTimeRlayout = Utils.findRequiredViewAsType(source, R.id.startTimeRlayout, "field 'startTimeRlayout'", RelativeLayout.class);
        target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.startTimeTv, "field 'startTimeTv'", TextView.class);
        target.NameTv1 = Utils.findRequiredViewAsType(source, R.id.NameTv1, "field 'NameTv1'", TextView.class);
        target.NameTv = Utils.findRequiredViewAsType(source, R.id.NameTv, "field 'NameTv'", TextView.class);
        target.yesTv = Utils.findRequiredViewAsType(source, R.id.yesTv, "field 'yesTv'", TextView.class);
        target.noTv = Utils.findRequiredViewAsType(source, R.id.noTv, "field 'noTv'", TextView.class);
        target.wdkBeiEt = Utils.findRequiredViewAsType(source, R.id.wdkBeiEt, "field 'wdkBeiEt'", EditText.class);
        target.wdkEt = Utils.findRequiredViewAsType(source, R.id.wdkEt, "field 'wdkEt'", EditText.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
        target.startTimeRlayout1 = Utils.findRequiredViewAsType(source, R.id.startTimeRlayout1, "field 'startTimeRlayout1'", RelativeLayout.class);
        target.startTimeTv1 = Utils.findRequiredViewAsType(source, R.id.startTimeTv1, "field 'startTimeTv1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FillTheAttendanceActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from holding on to its views after
        // unbinding.
        target.zhidingLayout = null;
        target.zhidingTv = null;
        target.startTimeRlayout = null;
        target.startTimeTv = null;
        target.NameTv1 = null;
        target.NameTv = null;
        target.yesTv = null;
        target.noTv = null;
        target.wdkBeiEt = null;
        target.wdkEt = null;
        target.title = null;
        target.back = null;
        target.startTimeRlayout1 = null;
        target.startTimeTv1 = null;
    }
}
