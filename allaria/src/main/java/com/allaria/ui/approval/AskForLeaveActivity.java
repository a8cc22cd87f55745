/*
 * Activity that, after BaseActivity's onCreate, only inflates the activity_ask_for_leave layout
 * and adds no behaviour of its own.
 */
package com.allaria.ui.approval;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.allaria.R;
import com.allaria.base.BaseActivity;

public class AskForLeaveActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_leave);
    }
}
