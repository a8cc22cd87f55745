/*
 * Shows one approval request passed in through Intent extras and lets the user approve or refuse
 * it. onCreate fills the bound views from the extras in setData, registers a local broadcast
 * receiver for pushed messages, and starts a MineHomeApi request keyed by the stored session id.
 * Approving posts to ExamineApi with the session id and the request number shown on screen, while
 * refusing hands that number to ApplyReasonActivity. onDestroy unregisters the receiver registered
 * in onCreate and dismisses the progress dialog if one was created.
 */
package com.renbetor.yysh.ui.work;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.BMapManager;
import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.SuccessDetailsAdapter1;
import com.renbetor.yysh.api.mine.MineHomeApi;
import com.renbetor.yysh.api.work.ExamineApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.mine.MineHomeBean;
import com.renbetor.yysh.bean.mine.SuccessBeans;
import com.renbetor.yysh.jpush.ExampleUtil;
import com.renbetor.yysh.jpush.LocalBroadcastManager;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.CircleImageView;
import com.renbetor.yysh.view.StatusBarUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 审批
 */

public class ExaminationActivity extends BaseActivity {
    @BindView(R.id.head_iv)
    CircleImageView head_iv;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.status)
    TextView status;

    @BindView(R.id.current_time_tv)
    TextView current_time_tv;

    @BindView(R.id.bumen_tv)
    TextView bumen_tv;

    @BindView(R.id.apply_type_tv)
    TextView apply_type_tv;

    @BindView(R.id.apply_number_tv)
    TextView apply_number_tv;

    @BindView(R.id.edit_date)
    TextView edit_date;

    @BindView(R.id.apply_date_tv)
    TextView apply_date_tv;

    @BindView(R.id.apply_count_tv)
    TextView apply_count_tv;

    @BindView(R.id.apply_reason_tv)
    TextView apply_reason_tv;

    @BindView(R.id.agree)
    TextView agree;

    @BindView(R.id.refuse)
    TextView refuse;

    /**
     * Created only when approving; onDestroy dismisses it if it exists.
     */
    private ProgressDialog progressDialog;

    @BindView(R.id.arg_layout)
    RelativeLayout arg_layout;


    @BindView(R.id.entry_details_rv)
    RecyclerView entryDetailsRv;
    private SuccessDetailsAdapter1 successDetailsAdapter;
    /**
     * Each string in list becomes one SuccessBeans row in the horizontal entryDetailsRv; list is
     * filled by getImagePath and stays null until setData calls it.
     */
    private List<SuccessBeans> successList;
    List<String> list;

    @BindView(R.id.sdsdsw)
    RelativeLayout sdsdsw;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examination);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        showTitle("审批").withBack();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        // setData must run after ButterKnife.bind, because it writes straight into the bound
        // views.
        setData();
        registerMessageReceiver();
    mineHomeNetwork();

        intSetImage();
    }

    /**
     * Reads every extra as a string, and a missing or empty text extra is shown as an empty
     * string. Nothing is filled when there is no intent.
     */
    private void setData() {
        Intent intent=getIntent();
        if(intent!=null){
            String apply_type=intent.getStringExtra("apply_type");
            // Only the exact value "1" hides arg_layout; null or any other value leaves it
            // visible.
            if(apply_type!=null && apply_type.equals("1")){
                arg_layout.setVisibility(View.GONE);
            }
            String emvoName=intent.getStringExtra("emvoName");
            String pic=intent.getStringExtra("pic");
            String emvoDepname=intent.getStringExtra("emvoDepname");
            String time=intent.getStringExtra("applyTime");
            String type=intent.getStringExtra("type");
            String id=intent.getStringExtra("applyforid");
            // The number view shows the "applyforid" extra, and agree and refuse later send that
            // view's text, so it must hold the request id.
            String applyNumber=intent.getStringExtra("applyforid");
            String leaveTime=intent.getStringExtra("leaveTime");
            String appcontet=intent.getStringExtra("appcontet");
            String dayAndHour=intent.getStringExtra("dayAndHour");
            String  str=intent.getStringExtra("picture");
            // applyTime must be epoch milliseconds written as a decimal string, since
            // Long.parseLong throws on anything else. The same instant fills two views: the date
            // view gets the yyyy年MM月dd日 pattern and current_time_tv gets 24-hour HH:mm, so an
            // afternoon time shows as, say, 14:05.
            if(!TextUtils.isEmpty(time)){
                SimpleDateFormat y=new SimpleDateFormat("yyyy年MM月dd日");
                Date date = new Date(Long.parseLong(time));
                edit_date.setText(""+y.format(date));
                SimpleDateFormat h=new SimpleDateFormat("HH:mm");
                Date date0 = new Date(Long.parseLong(time));
                current_time_tv.setText(""+h.format(date0));
            }
            // Must come before the loop below: it replaces list, which the loop reads, and with no
            // picture extra it leaves list empty rather than null.
            getImagePath(str);
            apply_type_tv.setText(TextUtils.isEmpty(type)?"":type);
            apply_number_tv.setText(TextUtils.isEmpty(applyNumber)?"":applyNumber);
            apply_date_tv.setText(TextUtils.isEmpty(leaveTime)?"":leaveTime);
            apply_reason_tv.setText(TextUtils.isEmpty(appcontet)?"":appcontet);
            apply_count_tv.setText(TextUtils.isEmpty(dayAndHour)?"":dayAndHour);
            bumen_tv.setText(TextUtils.isEmpty(emvoDepname)?"":emvoDepname);
            name.setText(TextUtils.isEmpty(emvoName)?"":emvoName);
            if(!TextUtils.isEmpty(pic)){
                // pic is a relative path appended to RisConstants.IMAGE_BASE_URL; with no pic the
                // avatar keeps its layout default.
                ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL+pic, head_iv);

            }
             // For "a.jpg,b.jpg" this builds two SuccessBeans, each with type "2". An empty list
             // hides the sdsdsw section, but the adapter is still attached.
             successList=new ArrayList<>();
            for(int i=0;i<list.size();i++){
                SuccessBeans successBeans=new SuccessBeans();
                successBeans.setName(list.get(i));
                successBeans.setType("2");
                successList.add(successBeans);
            }
            if(successList.size()==0){
                sdsdsw.setVisibility(View.GONE);
            }
            successDetailsAdapter = new SuccessDetailsAdapter1(this);
            entryDetailsRv.setFocusable(false);
            // Horizontal, not reversed, so the entries scroll sideways.
            entryDetailsRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
            entryDetailsRv.setAdapter(successDetailsAdapter);
            successDetailsAdapter.freshData(successList);


        }

    }

    /**
     * Both buttons reach this handler through the view binding. Refuse passes the displayed
     * request number and type "2" to ApplyReasonActivity and closes this screen, while agree
     * starts agreeNetwork. The finish after the switch runs for either button.
     */
    @OnClick({R.id.agree,R.id.refuse})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.agree:
                agreeNetwork();
            break;
            case R.id.refuse:
                Intent intent=new Intent(this,ApplyReasonActivity.class);
                intent.putExtra("applyforid",apply_number_tv.getText().toString().trim());
                intent.putExtra("type","2");
                startActivity(intent);
                finish();
                break;
        }
        finish();
    }

    /**
     * Sends the session id stored under "sessionId" (empty string if absent), the literal "1" and
     * the displayed request number. The call runs on the io scheduler and its callbacks on the
     * main thread. Success closes the activity, and failure shows the server message in a toast.
     */
    private void agreeNetwork() {
        progressDialog = ProgressDialog.show(this, "请稍后", "");
        RisHttp.createApi(ExamineApi.class)
                .agree((String) SPUtils.get(BMapManager.getContext(),"sessionId",""),
                        "1",apply_number_tv.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(ExaminationActivity.this,""+msg,Toast.LENGTH_SHORT).show();

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with registerMessageReceiver in onCreate; the dialog is
        // dismissed so it does not outlive the window.
        if (progressDialog != null) progressDialog.dismiss();
        if (mMessageReceiver != null) LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }



    /**
     * Extra keys for the pushed-message broadcast; MessageReceiver reads KEY_MESSAGE and
     * KEY_EXTRAS.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * Static, so it is shared across instances and readable without one; it is true only between
     * onResume and onPause.
     */
    public static boolean isForeground = false;

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    /**
     * Turns a MESSAGE_RECEIVED_ACTION broadcast into a toast of the form "message : text", plus an
     * "extras : ..." line when ExampleUtil.isEmpty reports the extras as non-empty. Broadcasts
     * with other actions are ignored, and any exception thrown while building the toast is caught.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");

                    }
                    Toast.makeText(context,""+showMsg.toString(),Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {

            }
        }
    }

    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";

    private MessageReceiver mMessageReceiver;
    /**
     * Called once from onCreate; the receiver is kept in mMessageReceiver so that onDestroy can
     * unregister the same instance.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Only MESSAGE_RECEIVED_ACTION passes this filter.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    private void intSetImage() {
    }
    /**
     * Requests the MineHomeApi record for the stored session id on the io scheduler; both
     * callbacks are empty, so neither outcome changes this screen.
     */
    private void mineHomeNetwork() {

        RisHttp.createApi(MineHomeApi.class)
                .selectByEmid((String) SPUtils.get(BMapManager.getContext(),"sessionId",""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<MineHomeBean>() {
                    @Override
                    public void onSuccess(MineHomeBean t) {
                    }
                    @Override
                    public void onFail(String msg) {
                    }
                });
    }
    /**
     * Splits a comma-separated string into list and returns it. Null or empty input gives an empty
     * list, a string without commas gives a one-item list, and "a,b" gives [a, b]. String.split
     * drops trailing empty pieces, so "a,b," also gives [a, b], while "a,,b" keeps an empty middle
     * entry.
     */
    private List<String> getImagePath(String imagePaths){
        list=new ArrayList<String>();
        if(TextUtils.isEmpty(imagePaths)){
            return list;
        }
        if(imagePaths.indexOf(",")!=-1){
            String[] sourceStrArray = imagePaths.split(",");
            for (int i = 0; i < sourceStrArray.length; i++) {
                list.add(sourceStrArray[i]);
            }
        } else {
            list.add(imagePaths);
        }
        return list;
    }
}
