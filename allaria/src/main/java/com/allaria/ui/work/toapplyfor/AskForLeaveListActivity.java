/*
 * Shows the leave-application list screen's header: it sets the status bar colour, titles the
 * screen "请假申请", and closes the activity when back is tapped.
 */
package com.allaria.ui.work.toapplyfor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allaria.R;
import com.allaria.base.BaseActivity;
import com.allaria.view.StatusBarUtil;

public class AskForLeaveListActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_leave_apply_list);
        // Binding must come after setContentView and before title and back are used, or those
        // fields would still be null.
        ButterKnife.bind(this);
        // 修改状态栏颜色
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("请假申请");
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
