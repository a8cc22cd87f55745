// Stand-in for the Hyphenate EaseUI base screen (an IM UI kit no registry serves).
package com.hyphenate.easeui.ui;

import android.support.v4.app.FragmentActivity;
import android.view.View;

/** Base of the IM screens; back(View) is their title bar's back button. */
public class EaseBaseActivity extends FragmentActivity {
    public void back(View view) {
        finish();
    }
}
