/*
 * Binds the eight views that EstablishTeamActivity uses onto its fields by id, and nulls them
 * again in unbind. These are the name input, the three picker rows with their text views, and the
 * confirm button. No listeners are set here; the activity attaches its own in setView after
 * binding.
 */
package com.renbetor.yysh.ui.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class EstablishTeamActivity_ViewBinding implements Unbinder {
  private EstablishTeamActivity target;

  @UiThread
  public EstablishTeamActivity_ViewBinding(EstablishTeamActivity target) {
    // Uses the window decor view as the search root, so any view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EstablishTeamActivity_ViewBinding(EstablishTeamActivity target, View source) {
    this.target = target;

    // Every lookup here is a required one that throws on a missing id or a wrong type, so after a
    // successful bind none of the eight fields is null.
    target.read_team_name = Utils.findRequiredViewAsType(source, R.id.read_team_name, "field 'read_team_name'", EditText.class);
    target.industry_layout = Utils.findRequiredViewAsType(source, R.id.industry_layout, "field 'industry_layout'", LinearLayout.class);
    target.scale_layout = Utils.findRequiredViewAsType(source, R.id.scale_layout, "field 'scale_layout'", LinearLayout.class);
    target.duty_layout = Utils.findRequiredViewAsType(source, R.id.duty_layout, "field 'duty_layout'", LinearLayout.class);
    target.industry_tv = Utils.findRequiredViewAsType(source, R.id.industry_tv, "field 'industry_tv'", TextView.class);
    target.duty_tv = Utils.findRequiredViewAsType(source, R.id.duty_tv, "field 'duty_tv'", TextView.class);
    target.scale_tv = Utils.findRequiredViewAsType(source, R.id.scale_tv, "field 'scale_tv'", TextView.class);
    target.estabilsh_sure_tv = Utils.findRequiredViewAsType(source, R.id.estabilsh_sure_tv, "field 'estabilsh_sure_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstablishTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the check above and throws.
    this.target = null;

    target.read_team_name = null;
    target.industry_layout = null;
    target.scale_layout = null;
    target.duty_layout = null;
    target.industry_tv = null;
    target.duty_tv = null;
    target.scale_tv = null;
    target.estabilsh_sure_tv = null;
  }
}
