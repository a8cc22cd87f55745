/*
 * Only inflates activity_statistical_approva2; it binds no views and sets no listeners, so nothing
 * on that layout reacts here.
 */
package com.allaria.ui.work.statistical;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.allaria.R;
import com.allaria.base.BaseActivity;

public class StatisticalApprovalActivity2 extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_statistical_approva2);
    }
}
