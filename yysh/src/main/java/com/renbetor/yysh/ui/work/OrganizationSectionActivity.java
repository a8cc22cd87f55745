/*
 * Shows the company's department list and lets the user add a department. onCreate binds the
 * views, installs an empty adapter and fills both header titles with the stored company name. Each
 * onResume then fetches the list using the stored session id and passes it to the adapter. The add
 * button opens a popup whose confirm action posts the typed name; on success it closes the popup,
 * installs a fresh adapter and fetches the list again. A progress dialog is opened before each
 * request and dismissed in both the success and failure callbacks.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.OrganizationSectionAdapter;
import com.renbetor.yysh.api.work.OrganizationApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.work.ComDepartmentBean;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.PopUpView;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//这是所有部门的页面
public class OrganizationSectionActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.organization_aty_rv)
    RecyclerView organization_aty_rv;
    @BindView(R.id.back_layout)
    LinearLayout back_layout;
    @BindView(R.id.add_layout)
    RelativeLayout add_layout;
    @BindView(R.id.organ_pp_layout)
    LinearLayout organ_pp_layout;
    @BindView(R.id.aty_organization_tv)
    TextView aty_organization_tv;
    @BindView(R.id.aty_organization_tv1)
    TextView aty_organization_tv1;
    /**
     * Replaced on every setView call, so setHttp must run after setView to fill the adapter that
     * is currently attached.
     */
    OrganizationSectionAdapter organizationSectionAdapter;
    private List<WorkGridViewBean> workGridViewBeanList;
    /**
     * A new popup is created on each showDialog call; the listener and the create callback dismiss
     * whichever instance was created last.
     */
    PopUpView popUpView;
    /**
     * Set in showDialog to the popup's name input and read when confirm is pressed.
     */
    EditText et;
    String inputText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_section);
        // Must come before setView and the title and listener calls, since they use the fields
        // this injects; without it those fields stay null.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        setData();
        // Attaches an adapter with no data yet; its rows arrive from setHttp once onResume runs.
        setView();
        back_layout.setOnClickListener(this);
        add_layout.setOnClickListener(this);
        // Uses the company name saved under the key Comname, or an empty string when nothing is
        // stored.
        aty_organization_tv.setText((String) SPUtils.get(getApplicationContext(), "Comname", ""));
        aty_organization_tv1.setText((String) SPUtils.get(getApplicationContext(), "Comname", ""));
    }

    private void setData() {
        workGridViewBeanList = new ArrayList<>();
        WorkGridViewBean workGridViewBean = new WorkGridViewBean();
        for (int i = 0; i < 5; i++) {
            workGridViewBean.setName("脑袋" + i);
            workGridViewBeanList.add(workGridViewBean);
        }
    }


    /**
     * Each call creates a new adapter and attaches it with a vertical linear layout, so rows held
     * by an earlier adapter are no longer shown.
     */
    private void setView() {
        organizationSectionAdapter = new OrganizationSectionAdapter(this);
        organization_aty_rv.setAdapter(organizationSectionAdapter);
        organization_aty_rv.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Loads the departments for the session id stored under sessionId, falling back to an empty
     * string. The request runs on the io scheduler and the callbacks run on the main thread, so
     * the adapter and dialogs are only touched from the UI thread.
     */
    private void setHttp() {
        // Opened before the request; both callbacks below dismiss it.
        showProgressDialog("请稍后", true);
        RisHttp.createApi(OrganizationApi.class)
                .comDepartmentlist((String) SPUtils.get(getApplicationContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<ComDepartmentBean>>() {
                    @Override
                    public void onSuccess(List<ComDepartmentBean> t) {
                        organizationSectionAdapter.freshData(t);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(OrganizationSectionActivity.this, msg, Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so the list is fetched again
        // each time.
        setHttp();
    }

    @Override
    public void onClick(View view) {
        // Only the two layouts registered in onCreate arrive here; any other id falls through with
        // no action.
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.add_layout:
                showDialog();
                break;
        }
    }

    /**
     * Builds a new popup on every click of the add button. Its listener dismisses the popup on
     * cancel or on a tap of the popup_dialog view, and sends a create request on confirm.
     */
    private void showDialog() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_del_pop:
                        popUpView.dismiss();
                        break;
                    case R.id.tv_yes_pop:
                        // An empty name shows a prompt and leaves the popup open, and the break
                        // exits the switch without a request. Whitespace-only text is not equal to
                        // "", so it is sent.
                        if (et.getText().toString().equals("")) {
                            Toast.makeText(OrganizationSectionActivity.this, "请输入部门名称", Toast.LENGTH_SHORT).show();
                            break;
                        } else {
                            showProgressDialog("请稍后", true);
                            // Sends the session id together with the name as read at the moment
                            // confirm is pressed.
                            RisHttp.createApi(OrganizationApi.class)
                                    .createComDepartment((String) SPUtils.get(getApplicationContext(), "sessionId", ""),
                                    et.getText().toString())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RisSubscriber<EmptyBean>() {
                                        @Override
                                        public void onSuccess(EmptyBean t) {
                                            Toast.makeText(OrganizationSectionActivity.this, "创建完成", Toast.LENGTH_SHORT).show();
                                            // After a successful create the popup closes, a fresh
                                            // adapter is attached and the list is fetched again so
                                            // the new department appears.
                                            popUpView.dismiss();
                                            setView();
                                            setHttp();
                                            dismissProgressDialog();
                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            // On failure the popup stays open with the typed name,
                                            // so the user can retry.
                                            Toast.makeText(OrganizationSectionActivity.this, msg, Toast.LENGTH_SHORT).show();
                                            dismissProgressDialog();
                                        }
                                    });
                        }
                        break;
                    case R.id.popup_dialog:
                        popUpView.dismiss();
                        break;
                }
            }
        };
        popUpView = new PopUpView(this, R.layout.popup_organization, listener);
        popUpView.getInsideViewById(R.id.tv_del_pop);
        popUpView.getInsideViewById(R.id.tv_yes_pop);
        popUpView.getInsideViewById(R.id.popup_dialog);
        // et has to be assigned before the popup is shown, because the confirm handler reads it.
        et = (EditText) popUpView.getInsideViewById(R.id.pop_organization_et);
        inputText = et.getText().toString();
        // Displays the popup anchored to organ_pp_layout.
        popUpView.show(organ_pp_layout);
    }
}
