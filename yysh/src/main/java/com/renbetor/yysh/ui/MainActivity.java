/*
 * Hosts the main screen, where three bottom tabs swap the work, tab and mine fragments into one
 * container. Tapping a tab restyles all three tabs so that only the chosen one looks active, then
 * replaces the fragment. Each time the activity resumes it checks the stored sessionId and goes to
 * login if it is empty. On create it stores the device UUID in preferences. The back key exits
 * only when pressed twice within two seconds.
 */
package com.renbetor.yysh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.ui.mine.MineFragment;
import com.renbetor.yysh.ui.register.LoginAndRegisterActivity;
import com.renbetor.yysh.ui.tab.TabFragment;
import com.renbetor.yysh.ui.work.WorkFragment;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.util.only.DeviceUuidFactory;
import com.renbetor.yysh.view.StatusBarUtil;

//首页
public class MainActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Created once in initData and reused on every tab switch, so each tab reuses the same
     * fragment object.
     */
    private MineFragment mineFragment;
    private WorkFragment workFragment;

    @BindView(R.id.ivWork)
    ImageView ivWork;
    @BindView(R.id.rlOne)
    RelativeLayout rlOne;
    @BindView(R.id.main_One_iv)
    ImageView oneIv;
    @BindView(R.id.tvOne)
    TextView tvOne;
    @BindView(R.id.rlMine)
    RelativeLayout rlMine;
    @BindView(R.id.main_mine_iv)
    ImageView mineIv;
    @BindView(R.id.tvMine)
    TextView tvMine;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;


    TabFragment tabFragment;
    private DeviceUuidFactory uuidFactory;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, this.getResources().getColor(R.color.title_yellow));
        initData();
        setListener();
        // The UUID is turned into a string with + "" and saved under "uuid", where other code can
        // read it through SPUtils.
        uuidFactory = new DeviceUuidFactory(this);
        SPUtils.put(getApplicationContext(), "uuid", uuidFactory.getUuid() + "");
        Log.d("sdsdsd", uuidFactory.getUuid() + "");
    }

    //未登录时跳转到登录界面
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so clearing sessionId elsewhere sends the user
        // to login the next time this screen resumes.
        if (SPUtils.get(getApplicationContext(),"sessionId","").equals("")){
            startActivity(new Intent(MainActivity.this, LoginAndRegisterActivity.class));
            finish();
        }
    }

    private void initData() {
        workFragment = new WorkFragment();
        tabFragment = new TabFragment();
        mineFragment = new MineFragment();
        ivWork.setBackgroundResource(R.mipmap.ic_tab_work);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The work tab is the initial page; its icon is set to the active image just above to
        // match.
        ft.replace(R.id.replace_view, workFragment);
        ft.commit();

    }

    private void setListener() {
        rlOne.setOnClickListener(this);
        rlMine.setOnClickListener(this);
        ivWork.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Each case sets the icons and text colors of all three tabs, so the previous selection's
        // styling is always overwritten.
        switch (view.getId()) {
            case R.id.ivWork:
                ivWork.setBackgroundResource(R.mipmap.ic_tab_work);
                tvOne.setTextColor(getResources().getColor(R.color.txt_86));
                tvMine.setTextColor(getResources().getColor(R.color.txt_86));
                mineIv.setImageResource(R.mipmap.ic_tab_mine_no);
                oneIv.setImageResource(R.mipmap.ic_tab_one_no);
                ft.replace(R.id.replace_view, workFragment);
                break;
            case R.id.rlOne:
                tvOne.setTextColor(getResources().getColor(R.color.title_yellow));
                tvMine.setTextColor(getResources().getColor(R.color.txt_color_9));
                ivWork.setBackgroundResource(R.mipmap.ic_tab_work_no);
                oneIv.setImageResource(R.mipmap.ic_tab_one);
                mineIv.setImageResource(R.mipmap.ic_tab_mine_no);
                ft.replace(R.id.replace_view, tabFragment);
                break;
            case R.id.rlMine:
                tvOne.setTextColor(getResources().getColor(R.color.txt_86));
                tvMine.setTextColor(getResources().getColor(R.color.title_yellow));
                ivWork.setBackgroundResource(R.mipmap.ic_tab_work_no);
                oneIv.setImageResource(R.mipmap.ic_tab_one_no);
                mineIv.setImageResource(R.mipmap.ic_tab_mine);
                ft.replace(R.id.replace_view, mineFragment);
                break;
        }
        // A single commit covers whichever replace the switch queued.
        ft.commit();
    }

    /**
     * Starting at 0 makes the first back press always show the toast, because the current time
     * minus 0 is far above 2000.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The default back handling in super is skipped, so back never closes the screen directly;
        // exit() decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void exit() {
        // For example, a first press at time t and a second at t+1500 ms give 1500, which is not
        // above 2000, so the app finishes and the process exits; a second press at t+2500 shows
        // the toast again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

}
