/*
 * Lists the user's colleagues and lets the user search them by the text in an EditText. setView
 * installs the adapter and makes a tap on the share icon call setShareHttp, which sends the typed
 * text to selectmycolleague. onResume calls setHttp, which loads the full list through
 * mycolleague, so the list reloads every time the screen returns to the foreground and any search
 * result is replaced. Both requests show a progress dialog, replace the adapter contents with the
 * response list on success, show a toast on failure, and dismiss the dialog in either case. A
 * permission-result handler reports whether the call-phone request was granted.
 */
package com.renbetor.yysh.ui.mine;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.MyColleagueAdapter;
import com.renbetor.yysh.api.mine.MyBankApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.mine.ColleagueBean;
import com.renbetor.yysh.bean.mine.MyColleagueBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyColleagueActivity extends BaseActivity {
    @BindView(R.id.share_my_colleague_iv)
    ImageView shareMyIv;
    @BindView(R.id.myColleague_et)
    EditText myColleagueEt;
    @BindView(R.id.my_colleague_rv)
    RecyclerView myColleagueRv;
    MyColleagueAdapter myColleagueAdapter;
    private List<MyColleagueBean> colleagueBeanList;

    /**
     * onRequestPermissionsResult matches against this code, so a permission request must pass this
     * value for its result toast to appear.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_colleague);
        showTitle("我的同事").withBack();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        // Binding comes after setContentView and before setView, which uses the bound fields.
        ButterKnife.bind(this);
        // 输入框处于隐藏状态
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setView();
    }

    private void setHttp() {
        showProgressDialog("请稍后", true);
        RisHttp.createApi(MyBankApi.class)
                .mycolleague((String) SPUtils.get(getApplicationContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<ColleagueBean>() {
                    @Override
                    public void onSuccess(ColleagueBean colleagueBean) {
                        // freshData swaps in the whole list, so this result replaces whatever an
                        // earlier search had shown.
                        myColleagueAdapter.freshData(colleagueBean.getList());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(MyColleagueActivity.this, msg, Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                    }
                });
    }

    private void setShareHttp() {
        // The dialog is dismissed in both callbacks, so it closes whether the search succeeds or
        // fails.
        showProgressDialog("请稍后", true);
        RisHttp.createApi(MyBankApi.class)
                .selectmycolleague((String) SPUtils.get(getApplicationContext(), "sessionId", ""), myColleagueEt.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<ColleagueBean>() {
                    @Override
                    public void onSuccess(ColleagueBean colleagueBean) {
                        myColleagueAdapter.freshData(colleagueBean.getList());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(MyColleagueActivity.this, msg, Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();

                    }
                });
    }

    private void setView() {
        myColleagueAdapter = new MyColleagueAdapter(this);
        // Adapter and layout manager are set once here; later requests only change the adapter's
        // data.
        myColleagueRv.setAdapter(myColleagueAdapter);
        myColleagueRv.setLayoutManager(new LinearLayoutManager(this));
        shareMyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setShareHttp();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is the first load as well. A search
        // result is overwritten whenever the activity resumes.
        setHttp();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only the call-phone code is handled and only the first grant result is read; any other
        // request code does nothing.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Toast.makeText(this, "授权成功！", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, "授权失败！", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }
}
