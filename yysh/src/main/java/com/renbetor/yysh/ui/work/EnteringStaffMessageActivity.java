/*
 * A form screen for adding a staff member. onCreate binds the views, fills six text fields from
 * Intent extras, and wires the confirm, back and department rows. The department picker runs as a
 * separate activity and sends its choice back as an EventCompany event. That event sets the label
 * and id1, and the event bus registration made in onCreate is undone in onDestroy. Confirm runs
 * checkFormat, checks the id-number shape and then calls setHttp, which posts the form and closes
 * this screen on success.
 */
package com.renbetor.yysh.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.work.TimeCardApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.util.ActivityManager1;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventCompany;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnteringStaffMessageActivity extends BaseActivity {


    /**
     * The six fields from here through aty_staff_add_et are the ones filled by setData, required
     * by checkFormat and sent by setHttp.
     */
    @BindView(R.id.aty_staff_name_tv)
    EditText aty_staff_name_tv;
    @BindView(R.id.aty_staff_sex_et)
    EditText aty_staff_sex_et;
    @BindView(R.id.aty_staff_card_et)
    EditText aty_staff_card_et;
    @BindView(R.id.aty_staff_birth_et)
    EditText aty_staff_birth_et;
    @BindView(R.id.aty_staff_nation_et)
    EditText aty_staff_nation_et;
    @BindView(R.id.aty_staff_add_et)
    EditText aty_staff_add_et;
    /**
     * Receives the same "address" extra as aty_staff_add_et, but neither the checks nor the
     * request read it.
     */
    @BindView(R.id.aty_staff_address_et)
    EditText aty_staff_address_et;
    @BindView(R.id.xianzhuzhi_et)
    EditText xianzhuzhi_et;


    @BindView(R.id.bumen_layout)
    RelativeLayout  bumen_layout;
    @BindView(R.id.bumen_tv)
    TextView bumen_tv;
    /**
     * The department id from the last EventCompany event. 0 means no department was picked on this
     * screen, and setHttp then falls back to the "id" extra.
     */
    int id1;
    @BindView(R.id.add_yes_layout)
    RelativeLayout  add_yes_layout;
    @BindView(R.id.gongzuo_xingzhi_et)
    EditText gongzuo_xingzhi_et;


    @BindView(R.id.guding_et)
    EditText guding_et;
    @BindView(R.id.zhuanzheng_et)
    EditText zhuanzheng_et;
    @BindView(R.id.ruzhi_et)
    EditText ruzhi_et;

    @BindView(R.id. back_layout22)
    LinearLayout  back_layout;
    String chusheng;




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entering_staff_message);
        // Must follow setContentView, because the bound views are looked up in the window that the
        // layout has just filled.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        // Registers before the department row can be tapped, so the picker's EventCompany reply is
        // not missed.
        EventBusFactory.EventCompany.register(this);
        setData();
        add_yes_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkFormat toasts only the first empty field, in a fixed order, and returns
                // false. Nothing is sent until every required field has text.
                if(checkFormat()){
                    if(aty_staff_name_tv.getText().toString().equals("")){
                        Toast.makeText(EnteringStaffMessageActivity.this, "输入的姓名不能为空", Toast.LENGTH_SHORT).show();
                    }else if(aty_staff_sex_et.getText().toString().equals("")){
                        Toast.makeText(EnteringStaffMessageActivity.this, "输入的性别不能为空", Toast.LENGTH_SHORT).show();
                    }else if(aty_staff_card_et.getText().toString().equals("")){
                        Toast.makeText(EnteringStaffMessageActivity.this, "输入的身份证号不能为空", Toast.LENGTH_SHORT).show();
                    }else if(aty_staff_birth_et.getText().toString().equals("")){
                        Toast.makeText(EnteringStaffMessageActivity.this, "输入的出生日期不能为空", Toast.LENGTH_SHORT).show();
                    }
                    else if(aty_staff_nation_et.getText().toString().equals("")){
                        Toast.makeText(EnteringStaffMessageActivity.this, "输入的民族不能为空", Toast.LENGTH_SHORT).show();
                    }
                    else if(aty_staff_add_et.getText().toString().equals("")){
                        Toast.makeText(EnteringStaffMessageActivity.this, "输入的地址不能为空", Toast.LENGTH_SHORT).show();

                    }else {
                        // The check is on shape only. 17 digits followed by 'x' passes, while 16
                        // digits or a letter in the middle fails.
                        if(personIdValidation(aty_staff_card_et.getText().toString())==false){

                            Toast.makeText(EnteringStaffMessageActivity.this, "身份证格式不正确", Toast.LENGTH_SHORT).show();

                        }else {
                            setHttp();
                        }

                    }
                }
            }
        });
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setData() {
        // Each extra is applied only when present, and every space in it is removed. For example,
        // "12 34" becomes "1234". A missing extra leaves the field with whatever text the layout
        // gives it.
        if(getIntent().getStringExtra("name")!=null){
            aty_staff_name_tv.setText(getIntent().getStringExtra("name").replace(" ",""));
        }
        if(getIntent().getStringExtra("sex")!=null){
            aty_staff_sex_et.setText(getIntent().getStringExtra("sex").replace(" ",""));
        }
        if(getIntent().getStringExtra("cardId")!=null){
            aty_staff_card_et.setText(getIntent().getStringExtra("cardId").replace(" ",""));
        }
        if(getIntent().getStringExtra("birth")!=null){
            aty_staff_birth_et.setText(getIntent().getStringExtra("birth").replace(" ",""));
        }
        if(getIntent().getStringExtra("nation")!=null){
            aty_staff_nation_et.setText(getIntent().getStringExtra("nation").replace(" ",""));
        }
        if(getIntent().getStringExtra("address")!=null){
            aty_staff_add_et.setText(getIntent().getStringExtra("address").replace(" ",""));
        }
        if(getIntent().getStringExtra("address")!=null){
            aty_staff_address_et.setText(getIntent().getStringExtra("address").replace(" ",""));
        }
        // The picker is started without asking for a result. Its choice comes back through
        // onEventRedirect instead.
        bumen_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(EnteringStaffMessageActivity.this, CompanySectionActivity1.class);
                startActivity(intent1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, so onDestroy does not fail when registration did not
        // take place.
        if(EventBusFactory.EventCompany.isRegistered(this))
        EventBusFactory.EventCompany.unregister( this);
    }
    /**
     * Runs on the main thread so the TextView can be set directly. A later pick overwrites both
     * the label and id1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventCompany event) {
        bumen_tv.setText(event.getName());
        id1 = event.getId();
    }

    /**
     * Sends the six checked fields plus the "sessionId" stored in SPUtils (an empty string if
     * none) and the picked department, else the "id" extra (null if the caller did not set it). The request runs on
     * the io scheduler, and the callbacks run on the main thread so they can toast and finish.
     */
    private void setHttp() {
        RisHttp.createApi(TimeCardApi.class)
                .addidcard((String) SPUtils.get(getApplicationContext(), "sessionId", ""),
                        aty_staff_name_tv.getText().toString(),aty_staff_sex_et.getText().toString(),aty_staff_card_et.getText().toString(),aty_staff_birth_et.getText().toString(),
                        aty_staff_nation_et.getText().toString(),aty_staff_add_et.getText().toString(), id1 != 0 ? "" + id1 : getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {

                    // On success this screen finishes, and ActivityManager1 is then asked to close
                    // the activity registered under the CameraActivity class name.
                    @Override
                    public void onSuccess(EmptyBean bean) {
                        Toast.makeText(EnteringStaffMessageActivity.this, "添加员工成功", Toast.LENGTH_SHORT).show();
                        finish();
                        ActivityManager1.closeActivityByName("com.renbetor.yysh.ui.work.CameraActivity");
                    }

                    // The failure message is shown as it arrives. The screen stays open with the
                    // entered values, so the form can be sent again.
                    @Override
                    public void onFail(String message) {
                        Toast.makeText(EnteringStaffMessageActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                });
    }
    /**
     * Checks name, sex, id number, birth date, nation and address in that order and stops at the
     * first empty one. Text is not trimmed, so a field holding only spaces counts as filled.
     */
    private boolean checkFormat() {
        if(TextUtils.isEmpty(aty_staff_name_tv.getText().toString())){
            Toast.makeText(this, "姓名不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }else if(TextUtils.isEmpty(aty_staff_sex_et.getText().toString())){
            Toast.makeText(this, "性别不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }else if(TextUtils.isEmpty(aty_staff_card_et.getText().toString())){
            Toast.makeText(this, "身份证号不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }else if(TextUtils.isEmpty(aty_staff_birth_et.getText().toString())){
            Toast.makeText(this, "出生日期不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }else if(TextUtils.isEmpty(aty_staff_nation_et.getText().toString())){
            Toast.makeText(this, "民族不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }else if(TextUtils.isEmpty(aty_staff_add_et.getText().toString())){
            Toast.makeText(this, "地址不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }



    /**
     * Accepts 15 digits, 18 digits, or 17 digits followed by an x in either case. matches() needs
     * the whole string. Only length and character
     * class are checked.
     */
    public boolean personIdValidation(String idNum){
        String regx = "[0-9]{17}[xX]";

        String reg1 = "[0-9]{15}";
        String regex = "[0-9]{18}";
        // idNum must not be null. The caller passes EditText text converted with toString, which
        // always yields a String.
        return idNum  .matches(regx)||idNum .matches(reg1)|| idNum.matches(regex);
    }

}
