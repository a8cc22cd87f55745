/*
 * Shows notifications in two tabs, each a fragment placed in the replace_inform container. setView
 * creates both fragments once and shows the newest one. onClick swaps the container to the tapped
 * tab's fragment, recolours the tab text and moves the underline image. The same two fragment
 * instances are reused on every switch.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.view.StatusBarUtil;

public class MyInformActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.inform_newest_layout)
    RelativeLayout newestLayout;

    @BindView(R.id.inform_newest_tv)
    TextView newswstTv;

    @BindView(R.id.inform_newest_iv)
    ImageView newswstIv;

    @BindView(R.id.inform_read_layout)
    RelativeLayout readLayout;

    @BindView(R.id.infrom_read_tv)
    TextView informReadTv;

    @BindView(R.id.inform_read_iv)
    ImageView infromReadIv;

    /**
     * Created once in setView and reused for every replace, so onClick relies on setView having
     * run first.
     */
    InformNewestFragment informNewestFragment;
    InformReadFragment informReadFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_inform);
        ButterKnife.bind(this);
        showTitle("通知").withBack();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        setView();
        setOnClick();
    }

    private void setView() {
        informNewestFragment = new InformNewestFragment();
        informReadFragment = new InformReadFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only the newest fragment is attached at start; the read fragment is added the first time
        // its tab is clicked.
        transaction.replace(R.id.replace_inform, informNewestFragment);
        transaction.commit();
    }

    private void setOnClick() {
        newestLayout.setOnClickListener(this);
        readLayout.setOnClickListener(this);
    }

    /**
     * A new transaction is begun for each click and committed after the switch. When the id
     * matches neither case, it is committed with no changes.
     */
    @Override
    public void onClick(View view) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (view.getId()) {
            case R.id.inform_newest_layout:
                newswstTv.setTextColor(getResources().getColor(R.color.title_yellow));
                informReadTv.setTextColor(getResources().getColor(R.color.txt_86));
                newswstIv.setVisibility(View.VISIBLE);
                infromReadIv.setVisibility(View.INVISIBLE);
                // replace removes whatever fragment the container holds before adding this one, so
                // only one tab's fragment is attached at a time.
                transaction.replace(R.id.replace_inform, informNewestFragment);
                break;
            case R.id.inform_read_layout:
                newswstTv.setTextColor(getResources().getColor(R.color.txt_86));
                informReadTv.setTextColor(getResources().getColor(R.color.title_yellow));
                newswstIv.setVisibility(View.INVISIBLE);
                infromReadIv.setVisibility(View.VISIBLE);
                transaction.replace(R.id.replace_inform, informReadFragment);
                break;
        }
        transaction.commit();
    }
}
