/*
 * Fills one section of the industry picker. Each bind gives the nested RecyclerView a fresh
 * IndustryTeamTwoAdapter in a two-column grid, then asks the server for the industry list using
 * the stored session id. The request runs on an io thread and its result is delivered on the main
 * thread. There it either replaces the adapter's data or, on failure, shows the message as a
 * toast.
 */
package com.renbetor.yysh.adapter.team.viewholder;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.team.IndustryTeamTwoAdapter;
import com.renbetor.yysh.api.team.TeamApi;
import com.renbetor.yysh.bean.team.AddpermissionBean;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.renbetor.yysh.ui.team.IndustryTeamActivity;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.SPUtils;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.welnoren.risenbsylib.ui.RisViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IndustryTeamViewHolder extends RisViewHolder<WorkGridViewBean> {
    @BindView(R.id.item_industry_title)
    TextView item_industry_title;
    @BindView(R.id.item_industry_rv)
    RecyclerView item_industry_rv;
    private List<WorkGridViewBean> workGridViewBeanList;
    IndustryTeamTwoAdapter industryTeamTwoAdapter;
    /**
     * Passed to every IndustryTeamTwoAdapter this holder creates, so item taps can reach the
     * picker screen.
     */
    IndustryTeamActivity activity;
    public IndustryTeamViewHolder(View itemView, IndustryTeamActivity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
    }

    @Override
    public void bindData(WorkGridViewBean data) {
        // A new adapter per bind drops whatever the previous bind showed. The network callback
        // reads this field only when it fires, so a response that arrives after a rebind fills the
        // newest adapter.
        industryTeamTwoAdapter = new IndustryTeamTwoAdapter(getContext(),activity);
        item_industry_rv.setAdapter(industryTeamTwoAdapter);
        item_industry_rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        setHttp();
    }

    private void setData(){
        workGridViewBeanList = new ArrayList<>();
        WorkGridViewBean workGridViewBean = new WorkGridViewBean();
        for (int i = 0; i < 15; i++) {
            workGridViewBean.setName("企业"+i);
            workGridViewBeanList.add(workGridViewBean);
        }
    }

    // Loads the industry list for the current session into the grid
    private void setHttp(){
        // The session id is read through SPUtils under the key sessionId and defaults to an empty
        // string when absent, so a request is still sent without a stored session.
        RisHttp.createApi(TeamApi.class)
                .addpermission((String) SPUtils.get(CommonUtil.getApplicationContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<AddpermissionBean>>() {
                    @Override
                    public void onSuccess(List<AddpermissionBean> t) {
                        industryTeamTwoAdapter.freshData(t);
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
