/*
 * Shows two tab labels that switch the replace_view container between the awaiting-approval list
 * and the approved list. onCreate binds the views, sets the status bar colour and title, then
 * calls initData, which builds both fragments once and shows the awaiting one. The click listeners
 * are attached only after that, so onClick always finds both fragments built. Each tap replaces
 * the container's content with the kept fragment instance and recolours the labels: the chosen
 * label becomes title_yellow and the other becomes txt_86.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.view.StatusBarUtil;

public class GetTheRecordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created once in initData and reused on every tab switch, so switching back shows the same
     * instance rather than a new one.
     */
    AwaitApproveFragment awaitApproveFragment;
    YesApproveFragment yesApproveFragment;
    TimeCardFragment timeCardFragment;

    @BindView(R.id.wait_approve_layout)
    TextView wait_approve_layout;
    @BindView(R.id.yes_approve_layout)
    TextView yes_approve_layout;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_the_record);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.title_yellow));
        showTitle("领取记录").withBack();
        // Must run before the listeners below are set, because onClick passes these fragment
        // fields to replace and needs them non-null.
        initData();
        wait_approve_layout.setOnClickListener(this);
        yes_approve_layout.setOnClickListener(this);

    }

    /**
     * 加载数据
     */
    private void initData() {
        awaitApproveFragment = new AwaitApproveFragment();
        yesApproveFragment = new YesApproveFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Shows the awaiting-approval list first, the same fragment that a tap on
        // wait_approve_layout selects.
        transaction.replace(R.id.replace_view, awaitApproveFragment);
        transaction.commit();
    }
    @Override
    public void onClick(View view) {
        FragmentManager manager = getSupportFragmentManager();
        //开启事物
        FragmentTransaction transaction = manager.beginTransaction();
        // Any other view id matches no case and does no replace, so the commit below runs an empty
        // transaction.
        switch (view.getId()) {
            case R.id.wait_approve_layout:
                transaction.replace(R.id.replace_view,awaitApproveFragment);
                wait_approve_layout.setTextColor(getResources().getColor(R.color.title_yellow));
                yes_approve_layout.setTextColor(getResources().getColor(R.color.txt_86));
                break;
            case R.id.yes_approve_layout:
                transaction.replace(R.id.replace_view,yesApproveFragment);
                wait_approve_layout.setTextColor(getResources().getColor(R.color.txt_86));
                yes_approve_layout.setTextColor(getResources().getColor(R.color.title_yellow));
                break;
        }
        transaction.commit();
    }
}
