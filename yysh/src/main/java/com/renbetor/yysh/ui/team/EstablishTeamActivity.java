/*
 * Collects the details for creating a company: a typed name plus an industry, a job title and a
 * scale, each chosen on its own screen. The three text views are filled by EventBusText events,
 * and id is filled by EventAtySelect events. On confirm, onClick checks the fields in order and
 * sends TeamApi.createcompany with the stored sessionId. On success it shows a toast, finishes,
 * and closes the activity named SelectEstablishActivity. Both buses are registered in onCreate and
 * unregistered in onDestroy.
 */
package com.renbetor.yysh.ui.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.team.TeamApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.util.ActivityManager1;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.util.event.EventAtySelect;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventBusText;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EstablishTeamActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.read_team_name)
    EditText read_team_name;
    @BindView(R.id.industry_layout)
    LinearLayout industry_layout;
    @BindView(R.id.scale_layout)
    LinearLayout scale_layout;
    @BindView(R.id.duty_layout)
    LinearLayout duty_layout;
    @BindView(R.id.industry_tv)
    TextView industry_tv;
    @BindView(R.id.duty_tv)
    TextView duty_tv;
    @BindView(R.id.scale_tv)
    TextView scale_tv;
    @BindView(R.id.estabilsh_sure_tv)
    TextView estabilsh_sure_tv;
    // Set from the EventAtySelect event
    int id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_establish_team);
        ButterKnife.bind(this);
        // Registering here means events posted while this activity exists reach the handlers
        // below, including while another screen covers it.
        EventBusFactory.EventBusText.register(this);
        EventBusFactory.EventAtySelect.register(this);
        // Keeps the keyboard hidden when the screen opens, even though the name field can take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setView();
    }

    private void setView() {
        industry_layout.setOnClickListener(this);
        duty_layout.setOnClickListener(this);
        scale_layout.setOnClickListener(this);
        estabilsh_sure_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.estabilsh_sure_tv:
                // Checks run in a fixed order and stop at the first failure, so each tap shows at
                // most one toast. For example, an empty name is reported even when every picker is
                // also unset.
                if (read_team_name.getText().toString().equals("")){
                    Toast.makeText(EstablishTeamActivity.this, "请输入公司名称", Toast.LENGTH_SHORT).show();
                }else if (industry_tv.getText().toString().equals("请选择")){
                    Toast.makeText(EstablishTeamActivity.this,"请选择公司行业", Toast.LENGTH_SHORT).show();
                }else if (duty_tv.getText().toString().equals("请选择")){
                    Toast.makeText(EstablishTeamActivity.this,"请选择我的职务", Toast.LENGTH_SHORT).show();
                }else if (scale_tv.getText().toString().equals("请选择")){
                    Toast.makeText(EstablishTeamActivity.this,"请选择公司规模", Toast.LENGTH_SHORT).show();
                }else {
                    // A request is sent only when all four checks pass.
                    setHttp();
                }
                break;
            case R.id.industry_layout:
                // These screens are started without waiting for a result; this activity gets its
                // values only through the event handlers below.
                startActivity(new Intent(EstablishTeamActivity.this, IndustryTeamActivity.class));
                break;
            case R.id.scale_layout:
                startActivity(new Intent(EstablishTeamActivity.this, ScaleTeamActivity.class));
                break;
            case R.id.duty_layout:
                startActivity(new Intent(EstablishTeamActivity.this, DutyTeamActivity.class));
                break;
        }
    }

    private void setHttp() {
        // The arguments are the stored sessionId, the typed name, id as a decimal string (0
        // becomes "0"), and the scale and duty texts as shown. The call runs on the io scheduler,
        // and the result is delivered on the main thread so the toasts and finish run on the UI
        // thread.
        RisHttp.createApi(TeamApi.class)
                .createcompany((String) SPUtils.get(getApplicationContext(), "sessionId", ""), read_team_name.getText().toString(),id+"",scale_tv.getText().toString(),duty_tv.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        Toast.makeText(EstablishTeamActivity.this,"创建完成", Toast.LENGTH_SHORT).show();
                        finish();
                        ActivityManager1.closeActivityByName("com.renbetor.yysh.ui.team.SelectEstablishActivity");
                    }

                    @Override
                    public void onFail(String msg) {
                        // The server's failure message is shown as is, and the screen stays open
                        // so the user can try again.
                        Toast.makeText(EstablishTeamActivity.this,msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered checks let onDestroy run safely even when a bus is not registered.
        if (EventBusFactory.EventBusText.isRegistered(this)) {
            EventBusFactory.EventBusText.unregister(this);
        }
        if (EventBusFactory.EventAtySelect.isRegistered(this)) {
            EventBusFactory.EventAtySelect.unregister(this);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventBusText event) {
        if (!event.getName().equals("")){
            industry_tv.setText(event.getName());
        }
        if (!event.getName1().equals("")){
            duty_tv.setText(event.getName1());
        }
        if (!event.getName2().equals("")){
            scale_tv.setText(event.getName2());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventAtySelect event) {
        // Each event overwrites id, so the value from the last event received before confirming is
        // the one sent.
        id=event.getA();
    }
}
