/*
 * Connects ForAskViewHolder's fields to the row's views for ButterKnife. The constructor fills
 * fifteen view fields, from tvvv to cxtv1, by looking each id up in the row view, and unbind nulls
 * them again. Calling unbind a second time throws.
 */
package com.allaria.ui.work.toapplyfor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

/**
 * target refers to the holder from construction until unbind clears it.
 */
public class ForAskViewHolder_ViewBinding implements Unbinder {
    private ForAskViewHolder target;

    /**
     * Must be called on the UI thread; findRequiredViewAsType throws when an id is missing or its
     * view is not of the stated class, naming the field in the message.
     */
    @UiThread
    public ForAskViewHolder_ViewBinding(ForAskViewHolder target, View source) {
        this.target = target;

        // The set of lookups must match the holder's @BindView fields; adding one there needs a
        // line here and one in unbind.
        target.tvvv = Utils.findRequiredViewAsType(source, R.id.tvvv, "field 'tvvv'", LinearLayout.class);
        target.setOkLayout = Utils.findRequiredViewAsType(source, R.id.setOkLayout, "field 'setOkLayout'", RelativeLayout.class);
        target.askLeaveTv7 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv7, "field 'askLeaveTv7'", TextView.class);
        target.askLeaveTv6 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv6, "field 'askLeaveTv6'", TextView.class);
        target.askLeaveTv5 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv5, "field 'askLeaveTv5'", TextView.class);
        target.askLeaveTv4 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv4, "field 'askLeaveTv4'", TextView.class);
        target.askLeaveTv3 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv3, "field 'askLeaveTv3'", TextView.class);
        target.askLeaveTv2 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv2, "field 'askLeaveTv2'", TextView.class);
        target.askLeaveTv1 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv1, "field 'askLeaveTv1'", TextView.class);
        target.askLeaveTv = Utils.findRequiredViewAsType(source, R.id.askLeaveTv, "field 'askLeaveTv'", TextView.class);
        target.askLeaveTv8 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv8, "field 'askLeaveTv8'", TextView.class);
        target.yyTv = Utils.findRequiredViewAsType(source, R.id.yyTv, "field 'yyTv'", LinearLayout.class);

        target.tvbac = Utils.findRequiredViewAsType(source, R.id.tvbac, "field 'tvbac'", TextView.class);
        target.cxtv = Utils.findRequiredViewAsType(source, R.id.cxtv, "field 'cxtv'", TextView.class);
        target.cxtv1 = Utils.findRequiredViewAsType(source, R.id.cxtv1, "field 'cxtv1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForAskViewHolder target = this.target;
        // A null target means unbind already ran, so the call throws rather than run twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binder forgets the holder first, then clears its fields through the local variable.
        this.target = null;

        // Every bound field is set back to null, releasing the row's views; bindData would then
        // meet null fields.
        target.tvvv = null;
        target.setOkLayout = null;
        target.askLeaveTv7 = null;
        target.askLeaveTv6 = null;
        target.askLeaveTv5 = null;
        target.askLeaveTv4 = null;
        target.askLeaveTv3 = null;
        target.askLeaveTv2 = null;
        target.askLeaveTv1 = null;
        target.askLeaveTv = null;
        target.askLeaveTv8 = null;
        target.yyTv = null;

        target.tvbac = null;
        target.cxtv = null;
        target.cxtv1 = null;
    }
}
