/*
 * Top approval menu screen. After binding its views, it asks the server for the organizations of
 * the current session and makes menu rows visible according to the organization ids returned. The
 * request runs on the io scheduler and its callback on the Android main thread, so the visibility
 * changes touch views on the UI thread. Each of the three rows opens its own approval activity
 * when tapped. The back row closes the screen.
 */
package com.allaria.ui.work.statistical;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.bean.OrganizationBean;
import com.allaria.util.SPUtils;
import com.allaria.view.StatusBarUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StatisticalApprovalActivity extends BaseActivity {
    @BindView(R.id.statisicaLayout)
    RelativeLayout statisicaLayout;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statisicaLayout1)
    RelativeLayout statisicaLayout1;
    @BindView(R.id.statisicaLayout2)
    RelativeLayout statisicaLayout2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistical_approva);
        // Binding must follow setContentView, since the @BindView ids are looked up in the
        // inflated layout; before this call every field is still null.
        ButterKnife.bind(this);
        title.setText("审批");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        // The session id is read from SPUtils with an empty string as default and cast to String,
        // so the call goes out even when no session has been stored.
        RisHttp.createApi(MtApi.class).isOrganizationList(((String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<OrganizationBean>>() {
                    // Every entry is checked, so a match on any one entry is enough. For example,
                    // ids [27, 28] make both statisicaLayout2 and statisicaLayout visible, and
                    // duplicates only repeat the same setVisibility.
                    @Override
                    public void onSuccess(List<OrganizationBean> t) {
                        // Show the entries the user's organizations are entitled to
                        for (int i = 0; i < t.size(); i++) {
                            // Organization id 28 controls the first row; ids that match no branch
                            // leave the rows as the layout defines them.
                            if (t.get(i).getOrganizationId() == 28) {
                                statisicaLayout.setVisibility(View.VISIBLE);
                            }
                            if (t.get(i).getOrganizationId() == 27) {
                               statisicaLayout2.setVisibility(View.VISIBLE);
                            }
                            if (t.get(i).getOrganizationId() == 46){
                            }
                        }
                    }

                    // The failure message is dropped, so on error no row changes and the screen
                    // shows the layout's default visibility.
                    @Override
                    public void onFail(String msg) {

                    }
                });
        // Click listeners are attached right after the request is started, without waiting for its
        // result, so a row that is already visible can be tapped before the response arrives.
        statisicaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StatisticalApprovalActivity.this, StatisticalApprovalActivity1.class);
                startActivity(intent);
            }
        });
        // statisicaLayout1 is not changed by the organization check; its visibility comes only
        // from the layout.
        statisicaLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StatisticalApprovalActivity.this, StatisticalApprovalActivity2.class);
                startActivity(intent);
            }
        });
        statisicaLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StatisticalApprovalActivity.this, StatisticalApprovalActivity3.class);
                startActivity(intent);
            }
        });
    }
}
