/*
 * Binds a TimeCardFragment to its views. The constructor takes the fragment and the root view to
 * search, finds eighteen views by id, and writes each into the fragment's field of the same name.
 * These are ten TextViews, seven RelativeLayouts and one LinearLayout. unbind nulls all eighteen
 * fields and forgets the fragment, so bindings can be cleared only once.
 */
package com.allaria.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class TimeCardFragment_ViewBinding implements Unbinder {
  private TimeCardFragment target;

  /**
   * Only this two-argument form exists, because a fragment has no window of its own. The caller
   * supplies the inflated root view, and every id below must be found under it.
   */
  @UiThread
  public TimeCardFragment_ViewBinding(TimeCardFragment target, View source) {
    this.target = target;

    // Each lookup throws as soon as an id is missing or its view has another class, so the
    // fragment is never left half-bound with a null field.
    target.time_address = Utils.findRequiredViewAsType(source, R.id.time_address, "field 'time_address'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", RelativeLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", RelativeLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", RelativeLayout.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", RelativeLayout.class);
    target.send_card = Utils.findRequiredViewAsType(source, R.id.send_card, "field 'send_card'", RelativeLayout.class);
    target.addstarttime = Utils.findRequiredViewAsType(source, R.id.addstarttime, "field 'addstarttime'", TextView.class);
    target.attstarttime = Utils.findRequiredViewAsType(source, R.id.attstarttime, "field 'attstarttime'", TextView.class);
    target.textendsendtv = Utils.findRequiredViewAsType(source, R.id.textendsendtv, "field 'textendsendtv'", TextView.class);
    target.textstartsendtv = Utils.findRequiredViewAsType(source, R.id.textstartsendtv, "field 'textstartsendtv'", TextView.class);
    target.endsendtime = Utils.findRequiredViewAsType(source, R.id.endsendtime, "field 'endsendtime'", TextView.class);
    target.endtime = Utils.findRequiredViewAsType(source, R.id.endtime, "field 'endtime'", TextView.class);
    target.timeCardLayout = Utils.findRequiredViewAsType(source, R.id.timeCardLayout, "field 'timeCardLayout'", RelativeLayout.class);
    // addlayout is the one field bound as a LinearLayout. Its field type and the layout's view
    // must both be LinearLayout, or this lookup throws.
    target.addlayout = Utils.findRequiredViewAsType(source, R.id.addlayout, "field 'addlayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.dakaTv = Utils.findRequiredViewAsType(source, R.id.dakaTv, "field 'dakaTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing fields makes a repeated unbind throw at the check
    // above rather than run twice.
    this.target = null;

    // These assignments mirror the eighteen in the constructor. A view added there also needs a
    // matching null here, or the fragment keeps holding it after unbinding.
    target.time_address = null;
    target.timeTv = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.send_card = null;
    target.addstarttime = null;
    target.attstarttime = null;
    target.textendsendtv = null;
    target.textstartsendtv = null;
    target.endsendtime = null;
    target.endtime = null;
    target.timeCardLayout = null;
    target.addlayout = null;
    target.title = null;
    target.back = null;
    target.dakaTv = null;
  }
}
