/*
 * Shows one industry group as a title over a two-column grid whose items come from the server.
 * bindData sets the title, builds a new CertificationIndustryAdapter1 with the hosting activity
 * and installs it with a GridLayoutManager. setHttp then fetches the permission list using the
 * stored session id. The result arrives on the main thread and is handed to the adapter held in
 * the field.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.CertificationIndustryAdapter1;
import com.renbetor.yysh.api.team.TeamApi;
import com.renbetor.yysh.bean.team.AddpermissionBean;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.renbetor.yysh.ui.work.CertificationIndustryActivity;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.SPUtils;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.welnoren.risenbsylib.ui.RisViewHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CertificationIndustryViewHolder extends RisViewHolder<WorkGridViewBean> {
    @BindView(R.id.item_industry_title) TextView item_industry_title;
    @BindView(R.id.item_industry_rv)
    RecyclerView item_industry_rv;
    CertificationIndustryAdapter1 industryTeamTwoAdapter;
    private List<WorkGridViewBean> workGridViewBeanList;
    CertificationIndustryActivity activity;

    public CertificationIndustryViewHolder(View itemView, CertificationIndustryActivity certificationIndustryActivity) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        activity = certificationIndustryActivity;
    }

    @Override
    public void bindData(WorkGridViewBean data) {
        item_industry_title.setText(data.getName());

        // A fresh adapter and layout manager are made on each bind, so the grid starts empty until
        // the request returns.
        industryTeamTwoAdapter = new CertificationIndustryAdapter1(getContext(),activity);
        item_industry_rv.setAdapter(industryTeamTwoAdapter);
        item_industry_rv.setLayoutManager(new GridLayoutManager(getContext(),2));

        // One request is sent per bind, so rebinding the row, as when it scrolls back into view,
        // sends another.
        setHttp();
    }

    private void setHttp() {
        // The session id is read from SPUtils under the key sessionId. The request runs on the io
        // scheduler and its callbacks run on the Android main thread, where touching views and the
        // adapter is allowed.
        RisHttp.createApi(TeamApi.class).addpermission((String) SPUtils.get(CommonUtil.getApplicationContext(),"sessionId",""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<AddpermissionBean>>() {
                    @Override
                    public void onSuccess(List<AddpermissionBean> t) {
                        // The list goes to the adapter currently held in industryTeamTwoAdapter,
                        // which a later bind of this holder may already have replaced.
                        industryTeamTwoAdapter.freshData(t);
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failed request only shows its message as a short toast, and the grid
                        // stays empty.
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

                    }
                });
    }
}
