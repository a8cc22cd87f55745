/*
 * Connects a YesGoodsMyRecordViewHolder to its layout. The constructor looks up nine TextViews by
 * id in the source view and stores them in the holder's fields, and unbind later nulls those same
 * fields. The holder is kept in target, which unbind clears, so each instance can be unbound only
 * once.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class YesGoodsMyRecordViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses it as its already-cleared check.
     */
    private YesGoodsMyRecordViewHolder target;

    @UiThread
    public YesGoodsMyRecordViewHolder_ViewBinding(YesGoodsMyRecordViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: if the id is absent or the view is not a TextView, ButterKnife
        // throws, and the quoted field name appears in the message.
        target.bumen_tv = Utils.findRequiredViewAsType(source, R.id.bumen_tv, "field 'bumen_tv'", TextView.class);
        target.apply_type_tv = Utils.findRequiredViewAsType(source, R.id.apply_type_tv, "field 'apply_type_tv'", TextView.class);
        target.apply_number_tv = Utils.findRequiredViewAsType(source, R.id.apply_number_tv, "field 'apply_number_tv'", TextView.class);
        target.edit_date = Utils.findRequiredViewAsType(source, R.id.edit_date, "field 'edit_date'", TextView.class);
        target.apply_date_tv = Utils.findRequiredViewAsType(source, R.id.apply_date_tv, "field 'apply_date_tv'", TextView.class);
        target.apply_count_tv = Utils.findRequiredViewAsType(source, R.id.apply_count_tv, "field 'apply_count_tv'", TextView.class);
        target.apply_reason_tv = Utils.findRequiredViewAsType(source, R.id.apply_reason_tv, "field 'apply_reason_tv'", TextView.class);
        target.approver = Utils.findRequiredViewAsType(source, R.id.approver, "field 'approver'", TextView.class);
        target.apply_select_tv = Utils.findRequiredViewAsType(source, R.id.apply_select_tv, "field 'apply_select_tv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        YesGoodsMyRecordViewHolder target = this.target;
        // A second unbind call fails here instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer refers to the holder once unbind has
        // run.
        this.target = null;

        target.bumen_tv = null;
        target.apply_type_tv = null;
        target.apply_number_tv = null;
        target.edit_date = null;
        target.apply_date_tv = null;
        target.apply_count_tv = null;
        target.apply_reason_tv = null;
        target.approver = null;
        target.apply_select_tv = null;
    }
}
