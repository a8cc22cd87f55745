/*
 * Shows the signed-in user's pay slip ("工资条"): a header built from stored profile values and a
 * list of salary items from the selectwage API. onResume reloads both each time the screen comes
 * to the front. The first response element holds the release time in milliseconds; it is shown as
 * a date and then removed, and the remaining items go to the adapter.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.BMapManager;
import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.SalaryAdapter;
import com.renbetor.yysh.api.work.selectSalaryApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.SalaryBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.MyScrollview;
import com.renbetor.yysh.view.StatusBarUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SalaryActivity extends BaseActivity {

    @BindView(R.id.salary_rv)
    RecyclerView salaryRv;
    @BindView(R.id.salary_scrollview)
    MyScrollview scrollview;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.department_position)
    TextView department_position;
    @BindView(R.id.name_head_iv)
    ImageView name_head_iv;
    @BindView(R.id.release_date)
    TextView release_date;

    SalaryAdapter salaryAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary);
        ButterKnife.bind(this);
        // Starts the scroll view at the top.
        scrollview.smoothScrollTo(0, 0);
        showTitle("工资条").withBack();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        setView();
    }

    private void setView() {
        salaryRv.setLayoutManager(new LinearLayoutManager(this));
        salaryAdapter = new SalaryAdapter(this);
        salaryRv.setAdapter(salaryAdapter);
    }

    @Override
    protected void onResume() {
        // Both loads sit in onResume rather than onCreate, so coming back to this screen refreshes
        // the header and the list.
        super.onResume();
        SetselfInfo();
        selectSalaryNetWork();
    }

    private void selectSalaryNetWork() {
        RisHttp.createApi(selectSalaryApi.class)
                .selectwage((String) SPUtils.get(BMapManager.getContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<SalaryBean>>() {
                    @Override
                    public void onSuccess(List<SalaryBean> t) {
                        // Nothing updates unless the list is non-empty and its first value is
                        // non-null. The value is parsed as epoch milliseconds, so "86400000" is
                        // shown as one day after the epoch in the device time zone.
                        if (t != null && t.size() > 0) {
                            if(t.get(0).getValue() != null){
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date date = new Date(Long.parseLong(t.get(0).getValue()));
                                release_date.setText("发布日期：" + sdf.format(date));
                                // Removes the timestamp entry from the response list itself, so
                                // the adapter receives only salary rows.
                                t.remove(0);
                                salaryAdapter.freshData(t);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(SalaryActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 个人信息放在这
     */
    private void SetselfInfo() {
        // Profile values come from preferences that are expected to have been stored before this
        // screen opens.
        String depname = (String) SPUtils.get(getApplicationContext(), "depname", "");
        String emposname = (String) SPUtils.get(getApplicationContext(), "emposname", "");
        String picture = (String) SPUtils.get(getApplicationContext(), "picture", "");
        String names = (String) SPUtils.get(getApplicationContext(), "name", "");
        // Department and position are shown only when both are non-empty, joined as
        // "dept/position"; otherwise the text is blank.
        department_position.setText((!TextUtils.isEmpty(depname) && !TextUtils.isEmpty(emposname)) ? depname + "/" + emposname : "");
        name.setText(TextUtils.isEmpty(names) || TextUtils.isEmpty(names) ? "" : names);
        // picture is a path appended to RisConstants.IMAGE_BASE_URL; an empty path skips loading
        // and leaves the ImageView as it is.
        if (!TextUtils.isEmpty(picture))
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + picture, name_head_iv);
    }

    /**
     * One client instance, shared by every SelectThread.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Posts the sessionId as a form to HTTP_BASE_URL + "home/selectwage.json" on its own thread,
     * because execute blocks. A non-2xx reply throws an IOException, which is caught and printed.
     * A successful body is only printed to standard output and never reaches the UI.
     */
    private class SelectThread extends Thread {
        @Override
        public void run() {
            super.run();
            RequestBody formBody = new FormBody.Builder()
                    .add("sessionId", (String) SPUtils.get(BMapManager.getContext(), "sessionId", ""))
                    .build();
            String Url = RisConstants.HTTP_BASE_URL + "home/selectwage.json";
            Request request = new Request.Builder()
                    .url(Url)
                    .post(formBody)
                    .build();
            try {
                // execute() runs the call synchronously, and response.body().string() reads the
                // whole body in one go.
                Response response = client.newCall(request).execute();
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                } else System.out.println(response.body().string());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
