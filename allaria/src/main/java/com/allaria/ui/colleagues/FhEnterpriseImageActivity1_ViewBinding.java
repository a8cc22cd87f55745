/*
 * Binds the activity's six annotated view fields by ID and clears them again on unbind. The
 * one-argument constructor looks the views up under the activity window's decor view.
 */
package com.allaria.ui.colleagues;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class FhEnterpriseImageActivity1_ViewBinding implements Unbinder {
    private FhEnterpriseImageActivity1 target;

    @UiThread
    public FhEnterpriseImageActivity1_ViewBinding(FhEnterpriseImageActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FhEnterpriseImageActivity1_ViewBinding(FhEnterpriseImageActivity1 target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the given field description if an ID is missing from
        // the layout or has the wrong view type.
        target.uploadRv = Utils.findRequiredViewAsType(source, R.id.upload_rv, "field 'uploadRv'", RecyclerView.class);
        target.enTitle = Utils.findRequiredViewAsType(source, R.id.enTitle, "field 'enTitle'", EditText.class);
        target.enContent = Utils.findRequiredViewAsType(source, R.id.enContent, "field 'enContent'", EditText.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FhEnterpriseImageActivity1 target = this.target;
        // A second unbind call throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field so the activity no longer holds references to its views after
        // unbinding.
        target.uploadRv = null;
        target.enTitle = null;
        target.enContent = null;
        target.count = null;
        target.back = null;
        target.rightText = null;
    }
}
