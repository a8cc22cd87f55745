/*
 * Shows the signed-in session's accounting totals and records. inOutMoneyNetwork sends the stored
 * sessionId through AccountApi.proposer, writes the income, expense and remainder text, sizes the
 * expense split bar from those strings and hands the record list to the adapter. The request runs
 * whenever the fragment becomes visible, or resumes while visible, and each run shows a progress
 * dialog that both callbacks dismiss. init must run before any response arrives, since onSuccess
 * uses the adapter it creates. Header taps open the entry, settings and message screens.
 */
package com.renbetor.yysh.ui.tab;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.tab.AccountingAdapter;
import com.renbetor.yysh.api.tab.AccountApi;
import com.renbetor.yysh.base.BaseFragment;
import com.renbetor.yysh.bean.tab.AccountBean;
import com.renbetor.yysh.ui.mine.MyMsgActivity;
import com.renbetor.yysh.ui.mine.MySettingActivity;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.AwesomeProgressBar;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Accounting tab showing income, expense and remainder totals, two split bars and the record list.
 * Data reloads each time the tab becomes visible.
 */
public class TabFragment extends BaseFragment {

    @BindView(R.id.frm_tab_layout)
    LinearLayout frm_tab_layout;
    /**
     * Holds the inflated root that onCreateView returns.
     */
    private View view;
    @BindView(R.id.leftText)
    TextView leftText;
    @BindView(R.id.setting_iv)
    ImageView setting;
    @BindView(R.id.msg_iv)
    ImageView msg;

    //收入金额
    @BindView(R.id.reciver)
    TextView reciver;
    @BindView(R.id.expenditure)
    TextView expenditure;
    @BindView(R.id.urplus)
    TextView urplus;

    //自定义进度条
    @BindView(R.id.expenditure_progress)
    AwesomeProgressBar expenditure_progress;
    @BindView(R.id.income_progress)
    AwesomeProgressBar income_progress;

    @BindView(R.id.risSwipeRefreshLayout)
    RisSwipeRefreshLayout risSwipeRefreshLayout;
    @BindView(R.id.account_rv)
    RecyclerView account_rv;
    private AccountingAdapter adapter;

    @BindView(R.id.urplus_layout)
    RelativeLayout urplus_layout;


    /**
     * Raw values from the server. Empty or missing values are displayed as "0.00".
     */
    private String income_money = "";
    private String expenditure_money = "";
    private String remainder_money = "";
    /**
     * Expense and remainder shares of income, in percent. They are recomputed only on a successful
     * response that has all three totals and non-zero income, and are read only inside that same
     * branch.
     */
    private float left_pro = 0f;
    private float right_pro = 0f;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_tab, container, false);
        // Binding must come before init, which uses account_rv and risSwipeRefreshLayout.
        ButterKnife.bind(this, view);

        init();
        return view;
    }

    /**
     * Data is fetched when the fragment is shown, not in onCreateView. The income bar is reset
     * to full before the request.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the change to shown triggers work; hiding leaves the last totals and rows in place.
        if (!hidden) {
            income_progress.setProgressThemeTop();
            // The income bar is only ever set to this full first-part state; response values never
            // change it.
            income_progress.setRateWithAnim(100.0f, 0.0f);
            inOutMoneyNetwork();
        }
        super.onHiddenChanged(hidden);
    }

    /** Back on the shown tab (after an entry is saved, say), the totals are fetched again. */
    @Override
    public void onResume() {
        super.onResume();
        // The isHidden check keeps a tab hidden by the fragment manager from requesting when its
        // activity resumes.
        if (!isHidden()) inOutMoneyNetwork();
    }

    private void inOutMoneyNetwork() {
        showProgressDialog("请稍后", true);
        RisHttp.createApi(AccountApi.class)
                .proposer((String) SPUtils.get(getContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<AccountBean>() {
                    @Override
                    public void onSuccess(AccountBean t) {
                        // A null body leaves every total, bar and list row as it was, but the
                        // dialog is still dismissed below.
                        if (t != null) {
                            income_money = t.getIncome();
                            expenditure_money = t.getExpenditure();
                            remainder_money = t.getRemainder();
                            // TextUtils.isEmpty treats null and "" alike, so a field missing from
                            // the bean also shows "0.00".
                            reciver.setText(!TextUtils.isEmpty(income_money) ? income_money : "0.00");
                            expenditure.setText(!TextUtils.isEmpty(expenditure_money) ? expenditure_money : "0.00");
                            urplus.setText(!TextUtils.isEmpty(remainder_money) ? remainder_money : "0.00");

                            // A negative remainder fills the expense bar completely instead of
                            // computing shares.
                            if (!TextUtils.isEmpty(remainder_money) && Double.valueOf(remainder_money) < 0) {
                                expenditure_progress.setRateWithAnim(100.0f, 0.0f);
                            } else {
                                // Requiring non-zero income keeps the divisions below from
                                // producing Infinity or NaN. Income "0" or "0.00" parses to 0 and,
                                // like any missing total, sends the bar to the else branch.
                                if (!TextUtils.isEmpty(expenditure_money) && !TextUtils.isEmpty(income_money)
                                        && !TextUtils.isEmpty(remainder_money) && Float.valueOf(income_money) != 0f) {
                                    // Shares are percentages of income. For example, income 200,
                                    // expenditure 50 and remainder 150 give 25 and 75.
                                    left_pro = (Float.valueOf(expenditure_money) / Float.valueOf(income_money)) * 100;
                                    right_pro = (Float.valueOf(remainder_money) / Float.valueOf(income_money)) * 100;
                                    //显示自定义进度条
                                    if (left_pro == 0f && right_pro == 0f) {
                                        expenditure_progress.setProgressThemeBottom();
                                        expenditure_progress.setRateWithAnim(0.0f, 100.0f);
                                    } else {
                                        expenditure_progress.setRateWithAnim(left_pro, right_pro);
                                    }
                                } else {
                                    //显示自定义进度条
                                    expenditure_progress.setProgressThemeBottom();
                                    expenditure_progress.setRateWithAnim(0.0f, 100.0f);
                                }
                            }

                            // The list is replaced only when the server sends one; otherwise the
                            // previous rows stay.
                            if (t.getAccountList().getList() != null) {
                                adapter.freshData(t.getAccountList().getList());
                            }
                        }
                        // Dismissed on every success path, including a null body.
                        dismissProgressDialog();

                    }

                    @Override
                    public void onFail(String msg) {
                        // The dialog is closed first, so it goes away even when the context check
                        // below skips the toast.
                        dismissProgressDialog();
                        // On failure the expense bar falls back to the same all-second-part state
                        // used when totals are missing.
                        expenditure_progress.setProgressThemeBottom();
                        expenditure_progress.setRateWithAnim(0.0f, 100.0f);
                        // getContext returns null once the fragment is detached, which can happen
                        // before a slow response arrives, so the toast is skipped then.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void init() {
        //rv布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        account_rv.setLayoutManager(layoutManager);
        // The adapter starts empty; rows arrive only through freshData in a successful response.
        adapter = new AccountingAdapter(getContext());
        account_rv.setAdapter(adapter);

        // Pull-to-refresh and load-more only stop their indicators; neither one triggers a reload.
        risSwipeRefreshLayout.setOnFreshOrMoreListener(new RisSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                risSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore(int page) {
                risSwipeRefreshLayout.setLoadMore(false);
            }
        });
    }


    /**
     * Each bound view is dispatched by its id through the switch below, and an id with no matching
     * case is ignored.
     */
    @OnClick({R.id.leftText, R.id.setting_iv, R.id.msg, R.id.urplus_layout})
    public void onclcik(View v) {
        switch (v.getId()) {
            case R.id.leftText:
                // leftText opens the screen for recording a new entry.
                Intent intent = new Intent(getContext(), AccountOneActivity.class);
                startActivity(intent);
                break;
            case R.id.setting_iv:
                // Settings and messages are opened with plain intents that carry no extras, and
                // this fragment expects no result from either.
                Intent intent_mine = new Intent(getContext(), MySettingActivity.class);
                startActivity(intent_mine);
                break;
            case R.id.msg:
                Intent intent_msg = new Intent(getContext(), MyMsgActivity.class);
                startActivity(intent_msg);
                break;
        }
    }


}
