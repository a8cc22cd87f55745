/*
 * Points the eleven @BindView fields of WorkMoreDetailsActivity at views found by id under a root
 * view, and sets them all back to null on unbind. Each lookup goes through findRequiredViewAsType,
 * which fails when an id is absent from the layout or the view has an unexpected type. The field
 * names are given as strings so that a failure message names the field. The binding remembers its
 * target only until the first unbind, after which a second call throws. Binding must finish before
 * the activity's setView and setHttp touch these fields, and after unbind any access to them sees
 * null.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.renbetor.yysh.R;
import com.renbetor.yysh.view.XLHRatingBar;

public class WorkMoreDetailsActivity_ViewBinding implements Unbinder {
    private WorkMoreDetailsActivity target;

    @UiThread
    public WorkMoreDetailsActivity_ViewBinding(WorkMoreDetailsActivity target) {
        // With no explicit root, the search uses the window's decor view, which contains the whole
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkMoreDetailsActivity_ViewBinding(WorkMoreDetailsActivity target, View source) {
        this.target = target;

        // The banner field is named Banner, so the name string given for error messages matches
        // that exact spelling.
        target.Banner = Utils.findRequiredViewAsType(source, R.id.more_details_Banner, "field 'Banner'", ConvenientBanner.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", RelativeLayout.class);
        target.moreDetailsIv = Utils.findRequiredViewAsType(source, R.id.more_details_left_iv, "field 'moreDetailsIv'", ImageView.class);
        target.details_ratingBar = Utils.findRequiredViewAsType(source, R.id.details_ratingBar, "field 'details_ratingBar'", XLHRatingBar.class);
        target.details_address = Utils.findRequiredViewAsType(source, R.id.details_address, "field 'details_address'", TextView.class);
        target.tourProposal = Utils.findRequiredViewAsType(source, R.id.tourProposal, "field 'tourProposal'", TextView.class);
        target.tourOpentime = Utils.findRequiredViewAsType(source, R.id.tourOpentime, "field 'tourOpentime'", TextView.class);
        target.tourEvaluate = Utils.findRequiredViewAsType(source, R.id.tourEvaluate, "field 'tourEvaluate'", TextView.class);
        // like_layout is an ImageView even though its name says layout; both the id and the
        // requested class must match the view in the layout.
        target.like_layout = Utils.findRequiredViewAsType(source, R.id.like_layout, "field 'like_layout'", ImageView.class);
        target.tourPraise = Utils.findRequiredViewAsType(source, R.id.tourPraise, "field 'tourPraise'", TextView.class);
        target.detailes_name = Utils.findRequiredViewAsType(source, R.id.detailes_name, "field 'detailes_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkMoreDetailsActivity target = this.target;
        // Once target has been cleared, a repeated unbind is rejected here before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field releases the view references held by the activity after
        // unbinding.
        target.Banner = null;
        target.location = null;
        target.moreDetailsIv = null;
        target.details_ratingBar = null;
        target.details_address = null;
        target.tourProposal = null;
        target.tourOpentime = null;
        target.tourEvaluate = null;
        target.like_layout = null;
        target.tourPraise = null;
        target.detailes_name = null;
    }
}
