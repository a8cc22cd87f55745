package com.renbetor.yysh.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.ui.contact.ContactFragment;
import com.renbetor.yysh.ui.message.MessageFragment;
import com.renbetor.yysh.ui.mine.MineFragment;
import com.renbetor.yysh.ui.register.LoginAndRegisterActivity;
import com.renbetor.yysh.ui.tab.TabFragment;
import com.renbetor.yysh.ui.work.WorkFragment1;
import com.renbetor.yysh.util.ActivityManager1;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;

import java.util.List;

//首页:工作、记账、消息、通讯录、我的 五个选项卡
public class MainActivity1 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rlOne)
    RelativeLayout rlOne;
    @BindView(R.id.tvOne)
    TextView tvOne;
    @BindView(R.id.rlMine)
    RelativeLayout rlMine;
    @BindView(R.id.main_One_iv)
    ImageView oneIv;
    @BindView(R.id.tvMine)
    TextView tvMine;
    @BindView(R.id.rWork)
    RelativeLayout rWork;
    @BindView(R.id.main_mine_iv)
    ImageView mineIv;
    @BindView(R.id.ivWork)
    ImageView ivWork;
    @BindView(R.id.tvWork1)
    TextView tvWork;
    @BindView(R.id.message_rlayout)
    RelativeLayout message_rlayout;
    @BindView(R.id.message_iv)
    ImageView message_iv;
    @BindView(R.id.message_tv)
    TextView message_tv;
    @BindView(R.id.unread_msg_number)
    TextView unreadLabel;
    @BindView(R.id.contact_ralyout)
    RelativeLayout contact_ralyout;
    @BindView(R.id.contact_iv)
    ImageView contact_iv;
    @BindView(R.id.contact_tv)
    TextView contact_tv;
    @BindView(R.id.rlContent1)
    RelativeLayout rlContent1;

    /**
     * 0 工作、1 记账、2 消息、3 通讯录、4 我的
     */
    private Fragment[] fragments;
    /**
     * 当前显示的选项卡,-1 表示还没有显示过。
     */
    private int index = -1;
    private long exitTime = 0;

    /**
     * 收到新消息时更新未读数
     */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateUnreadLabel();
                }
            });
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        initData();
        rWork.setOnClickListener(this);
        rlOne.setOnClickListener(this);
        message_rlayout.setOnClickListener(this);
        contact_ralyout.setOnClickListener(this);
        rlMine.setOnClickListener(this);
    }

    /**
     * 五个页面一次加入并全部隐藏;各页面在显示时(onHiddenChanged)加载数据,所以首次显示放在 onResume。
     */
    private void initData() {
        fragments = new Fragment[]{new WorkFragment1(), new TabFragment(), new MessageFragment(),
                new ContactFragment(), new MineFragment()};
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            ft.add(R.id.replace_view, fragment).hide(fragment);
        }
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //未登录时跳转到登录界面
        if (SPUtils.get(getApplicationContext(), "sessionId", "").equals("")) {
            startActivity(new Intent(this, LoginAndRegisterActivity.class));
            finish();
            return;
        }
        if (index == -1) {
            showTab(0);
        }
        updateUnreadLabel();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onPause() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rWork:
                showTab(0);
                break;
            case R.id.rlOne:
                showTab(1);
                break;
            case R.id.message_rlayout:
                showTab(2);
                break;
            case R.id.contact_ralyout:
                showTab(3);
                break;
            case R.id.rlMine:
                showTab(4);
                break;
        }
        updateUnreadLabel();
    }

    private void showTab(int tab) {
        ivWork.setImageResource(tab == 0 ? R.mipmap.ic_tab_work : R.mipmap.ic_tab_work_no);
        oneIv.setImageResource(tab == 1 ? R.mipmap.ic_tab_one : R.mipmap.ic_tab_one_no);
        message_iv.setImageResource(tab == 2 ? R.mipmap.ic_tab_message : R.mipmap.ic_tab_message_no);
        contact_iv.setImageResource(tab == 3 ? R.mipmap.ic_tab_contact : R.mipmap.ic_tab_contact_no);
        mineIv.setImageResource(tab == 4 ? R.mipmap.ic_tab_mine : R.mipmap.ic_tab_mine_no);
        TextView[] labels = {tvWork, tvOne, message_tv, contact_tv, tvMine};
        for (int i = 0; i < labels.length; i++) {
            labels[i].setTextColor(getResources().getColor(i == tab ? R.color.title_yellow : R.color.txt_86));
        }
        if (tab == index) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (index >= 0) {
            ft.hide(fragments[index]);
        }
        ft.show(fragments[tab]);
        // At once, so an answer that comes after the tap finds its tab hidden.
        ft.commitNow();
        index = tab;
    }

    /**
     * 消息选项卡上的未读消息数,没有未读时隐藏。
     */
    public void updateUnreadLabel() {
        int count = EMClient.getInstance().chatManager().getUnreadMessageCount();
        if (count > 0) {
            unreadLabel.setText(count > 99 ? "99+" : String.valueOf(count));
            unreadLabel.setVisibility(View.VISIBLE);
        } else {
            unreadLabel.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            ActivityManager1.closeAllActivity();
            finish();
        }
    }
}
