/*
 * Runs a form for filing a request about a missed clock-in. It loads the signed-in employee's name
 * and department, lets the user pick an approver, a date and a time, checks the inputs and posts
 * them. Every network call reads the stored sessionId through SPUtils, runs on an io thread and
 * reports back on the main thread. The approver and time pickers reuse one bottom dialog layout
 * whose list acts as endless, and both share the lv and selectPos fields. The chosen approver's id
 * waits in DepId until submission, which only happens after every yesTv check passes.
 */
package com.allaria.ui.work.toapplyfor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.bean.ApproverBean;
import com.allaria.bean.EmptyBean;
import com.allaria.bean.MineBean;
import com.allaria.util.ActivityManager1;
import com.allaria.util.SPUtils;
import com.allaria.view.DateTimeDialog;
import com.allaria.view.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also takes date callbacks from dateTimeDialog through onDateSet, since onCreate registers this
 * activity as that dialog's listener.
 */
public class FillTheAttendanceActivity extends BaseActivity implements DateTimeDialog.MyOnDateSetListener{
    @BindView(R.id.zhidingLayout)
    RelativeLayout zhidingLayout;
    @BindView(R.id.zhidingTv)
    TextView zhidingTv;
    @BindView(R.id.startTimeRlayout)
    RelativeLayout startTimeRlayout;
    @BindView(R.id.startTimeTv)
    TextView startTimeTv;
    @BindView(R.id.NameTv1)
    TextView NameTv1;
    @BindView(R.id.NameTv)
    TextView NameTv;
    @BindView(R.id.yesTv)
    TextView yesTv;
    @BindView(R.id.noTv)
    TextView noTv;
    @BindView(R.id.wdkBeiEt)
    EditText wdkBeiEt;
    @BindView(R.id.wdkEt)
    EditText wdkEt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.startTimeRlayout1)
    RelativeLayout startTimeRlayout1;
    @BindView(R.id.startTimeTv1)
    TextView startTimeTv1;

    /**
     * Approver id confirmed in showDialog1; it stays 0 until one is confirmed and is sent as a
     * string by setHttp.
     */
    int DepId=0;
    /**
     * Date part and time part of the last Date passed to onDateSet, as yyyy-MM-dd and HH:mm; both
     * start empty.
     */
    String StratTime="";
    String StratTime1="";



    /**
     * Built in onCreate with this activity as its date listener, so its results arrive in
     * onDateSet.
     */
    private DateTimeDialog dateTimeDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_the_attendance);
        // Binding has to follow setContentView because ButterKnife looks the views up in the
        // inflated layout, and every later step uses these fields.
        ButterKnife.bind(this);
        // The two fixed choices for the time dialog. contacts1 must be non-empty before
        // showDialog2 runs, because its adapter and its first selection both take a modulo by its
        // size.
        contacts1.add("08:30");
        contacts1.add("17:30");


        StatusBarUtil.setColor(FillTheAttendanceActivity.this, getResources().getColor(R.color.tx9));//需要设置的颜色

        dateTimeDialog = new DateTimeDialog(this, null, this);

        // Tapping the approver row fetches approvers first, and the dialog opens only if at least
        // one comes back.
        zhidingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setdephttp();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the fixed time list; no fetch is needed because contacts1 was filled above.
        startTimeRlayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog2();
            }
        });

        title.setText("补勤申请");

        // pvTime is only built at the end of onCreate. That is enough because this listener reads
        // it on tap, after onCreate has finished. The picker's callback casts its view to TextView
        // and writes the date there, so passing startTimeTv puts the date in that row.
        startTimeRlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                pvTime.show(startTimeTv);
            }
        });


        yesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, so only one toast shows. A
                // row whose text is still 请选择 counts as unset. The reason field counts as unset
                // when it is blank after trimming. wdkBeiEt is not checked.
                if (zhidingTv.getText().toString().trim().equals("请选择")){
                    Toast.makeText(FillTheAttendanceActivity.this,"请选择指定审批人",Toast.LENGTH_SHORT).show();
                }else if (startTimeTv.getText().toString().trim().equals("请选择")){
                    Toast.makeText(FillTheAttendanceActivity.this,"请选择未打卡日期",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(wdkEt.getText().toString().trim())){
                    Toast.makeText(FillTheAttendanceActivity.this,"请填写未打卡原因",Toast.LENGTH_SHORT).show();
                }else if (startTimeTv1.getText().toString().trim().equals("请选择")){
                    Toast.makeText(FillTheAttendanceActivity.this,"请选择未打卡时间",Toast.LENGTH_SHORT).show();
                }else{
                    setHttp();
                }
            }
        });

        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Fills the name and department once when the screen opens. An empty value leaves the
        // existing text as is, and a failure changes nothing.
        RisHttp.createApi(MtApi.class)
                .getEmployee(
                        (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<MineBean>() {
                    @Override
                    public void onSuccess(MineBean t) {
                        if (!TextUtils.isEmpty(t.getName())){
                            NameTv.setText(t.getName());
                        }
                        if (!TextUtils.isEmpty(t.getDepName())){
                            NameTv1.setText(t.getDepName());
                        }
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });

        // Calendar months count from zero, so the picker runs from 23 January 2013 to 28 December
        // 2029 and opens on the current date.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013,0,23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2029,11,28);

        // Built once and reused on every tap. It writes into whichever TextView it was shown for.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                TextView btn = (TextView) v;
                btn.setText(getTimes(date));
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true,false, false, false})
                .setLabel("年", "月", "日", "时    ", "分    ", "")
                .isCenterLabel(true)
                .setCancelColor(getResources().getColor(R.color.txt_32))
                .setSubmitColor(getResources().getColor(R.color.txt_32))
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setDecorView(null)
                .build();
    }

    /**
     * Both dialogs share these fields. lv is the list of whichever dialog was built last.
     * selectPos is the adapter position of the row drawn as selected, and it is -1 until the first
     * scroll callback.
     */
    ListView lv;
    TimePickerView pvTime;
    int selectPos = -1;
    /**
     * comdeps holds the approvers from the last successful fetch, and contacts1 holds the fixed
     * time choices.
     */
    private List<ApproverBean> comdeps = new ArrayList<>();
    private List<String> contacts1 = new ArrayList<>();
    /**
     * Shows a bottom sheet for picking one of the contacts1 times, then writes the confirmed
     * choice into startTimeTv1.
     */
    private void showDialog2() {
        final Dialog dialog = new Dialog(FillTheAttendanceActivity.this);
        //去除标题栏
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(10));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        //设置布局文件
        dialog.setContentView(R.layout.dialog_contacts);
        //设置Dialog的宽和位置
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();

        // The sheet is as wide as the screen and 30% of its height, for example 576 px on a 1920
        // px tall display, and sits at the bottom.
        params.width = d.getWidth();//获取屏幕的宽
        params.height = (int) (d.getHeight() * .3);
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);

        //初始化控件
        lv = (ListView) dialog.getWindow().findViewById(R.id.lv);//list
        TextView tvSure = (TextView) dialog.getWindow().findViewById(R.id.tv_sure);//确定
        TextView tvCancle = (TextView) dialog.getWindow().findViewById(R.id.tv_cancel);//取消
        TextView te = (TextView) dialog.getWindow().findViewById(R.id.tcv);
        te.setText("开始时间");

        //设置适配器
        final DialogAdapter2 myBaseAdapter = new DialogAdapter2();
        lv.setAdapter(myBaseAdapter);

        //添加点击事件
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectPos is a position in the huge virtual list, and getItemId folds it back to
                // a real index. For example, 1073741823 % 2 = 1, which picks 17:30.
                startTimeTv1.setText(contacts1.get((int)myBaseAdapter.getItemId(selectPos)));
                dialog.dismiss();
            }
        });
        /**
         * 设置list item的滑动监听
         */
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The highlighted row is the second visible one. notifyDataSetChanged redraws the
                // rows on every scroll callback so the highlight follows the list.
                selectPos = firstVisibleItem + 1;
                myBaseAdapter.notifyDataSetChanged();
            }
        });
        // Starts near the middle of the virtual list, at a multiple of the list size, so the user
        // can scroll far either way and the top row is index 0. MAX_VALUE/2 is 1073741823, and
        // 1073741823 % 2 is 1, so the list starts at 1073741822, which maps to 08:30.
        lv.setSelection(Integer.MAX_VALUE/2-Integer.MAX_VALUE/2%contacts1.size());
        //显示
        dialog.show();
    }
    //转换字符串
    private String getTimes(Date date) {//可根据需要自行截取数据显示、
        // Only the date part of the picked Date is kept; the time of day is dropped.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String datime = dateFormat.format(date);
        return datime;
    }

    /**
     * Fetches the approvers for this session, copies only each name and id into comdeps, and then
     * opens the approver dialog.
     */
    private void setdephttp(){
        RisHttp.createApi(MtApi.class)
                .selectDesignatedApproval(
                        (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<ApproverBean>>() {
                    @Override
                    public void onSuccess(List<ApproverBean> t) {
                        // Cleared first so that repeated taps don't stack entries from earlier
                        // fetches.
                        comdeps.clear();
                        for (int i =0;i<t.size();i++){
                            ApproverBean bannerBean = new ApproverBean();
                            bannerBean.setName(t.get(i).getName());
                            bannerBean.setId(t.get(i).getId());
                            comdeps.add(bannerBean);
                        }
                        // Returning here keeps showDialog1 from running with an empty list, where
                        // its modulo by comdeps.size() would divide by zero.
                        if (comdeps.isEmpty()){
                            Toast.makeText(FillTheAttendanceActivity.this,"暂无审批人",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        showDialog1();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(FillTheAttendanceActivity.this,""+msg,Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Same bottom list as showDialog2 but over comdeps. Confirming stores the approver name in
     * zhidingTv and the id in DepId.
     */
    private  void showDialog1() {
        final Dialog dialog = new Dialog(FillTheAttendanceActivity.this);
        //去除标题栏
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(10));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        //设置布局文件
        dialog.setContentView(R.layout.dialog_contacts);
        //设置Dialog的宽和位置
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();

        params.width = d.getWidth();//获取屏幕的宽
        params.height = (int) (d.getHeight() * .3);
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);

        //初始化控件
        lv = (ListView) dialog.getWindow().findViewById(R.id.lv);//list
        TextView tvSure = (TextView) dialog.getWindow().findViewById(R.id.tv_sure);//确定
        TextView tvCancle = (TextView) dialog.getWindow().findViewById(R.id.tv_cancel);//取消
        TextView te = (TextView) dialog.getWindow().findViewById(R.id.tcv);
        te.setText("指定审批人");

        //设置适配器
        final DialogAdapter1 myBaseAdapter = new DialogAdapter1();
        lv.setAdapter(myBaseAdapter);

        //添加点击事件
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name and the id are read through the same folded index, so they belong to
                // the same approver.
                zhidingTv.setText(comdeps.get((int)myBaseAdapter.getItemId(selectPos)).getName());
                DepId = comdeps.get((int)myBaseAdapter.getItemId(selectPos)).getId();

                dialog.dismiss();
            }
        });
        /**
         * 设置list item的滑动监听
         */
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                selectPos = firstVisibleItem + 1;
                myBaseAdapter.notifyDataSetChanged();
            }
        });
        // Same centring as in showDialog2. comdeps is non-empty here because setdephttp only calls
        // this method after that check.
        lv.setSelection(Integer.MAX_VALUE/2-Integer.MAX_VALUE/2%comdeps.size());
        //显示
        dialog.show();
    }





    @Override
    public void onDateSet(Date date) {
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");

        String a=format.format(date);
        startTimeTv.setText(a);

        SimpleDateFormat format1=new SimpleDateFormat("yyyy-MM-dd");
        StratTime = format1.format(date);

        SimpleDateFormat format2=new SimpleDateFormat("HH:mm");
        StratTime1 = format2.format(date);

    }


    /**
     * Sends, in this order, DepId, the reason text, the wdkBeiEt text, the date in startTimeTv,
     * the time in startTimeTv1 and the session id.
     */
    private void setHttp(){
        RisHttp.createApi(MtApi.class)
                .insertRepairOrders(DepId+"",wdkEt.getText().toString(),wdkBeiEt.getText().toString()
                        ,startTimeTv.getText().toString(),startTimeTv1.getText().toString(),
                        (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        // A type extra of 1 closes the two named activities, finishes this screen
                        // and opens ActivityForAskActivity1. Any other value only finishes this
                        // screen.
                        if (getIntent().getStringExtra("type").equals("1")){
                            Toast.makeText(FillTheAttendanceActivity.this,"已添加补勤申请",Toast.LENGTH_SHORT).show();
                            ActivityManager1.closeActivityByName("com.allaria.ui.calendar.activity.MainActivity111");
                            ActivityManager1.closeActivityByName("com.allaria.ui.work.toapplyfor.CardStatisticsDetailsActiivty1");
                            finish();
                            // Starting another screen after finish() still works, because finish
                            // only schedules this activity to close.
                            Intent intent = new Intent(FillTheAttendanceActivity.this, ActivityForAskActivity1.class);
                            startActivity(intent);

                        }else{
                            Toast.makeText(FillTheAttendanceActivity.this,"已添加补勤申请",Toast.LENGTH_SHORT).show();
                            finish();
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(FillTheAttendanceActivity.this,""+msg,Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Makes the approver list act as endless. It reports Integer.MAX_VALUE rows and maps each
     * position to an approver by taking it modulo comdeps.size(). With 3 approvers, position 7
     * shows approver 1.
     */
    private class DialogAdapter1 extends BaseAdapter {
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public String getItem(int position) {

            return comdeps.get((int) getItemId(position)).getName();
        }

        @Override
        public long getItemId(int position) {
            // The modulo needs at least one approver, which setdephttp guarantees before any
            // dialog uses this adapter.
            return position % comdeps.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder1 viewHolder;
            // Inflates a row only when no recycled view is given, and caches its TextView in the
            // tag. This way, scrolling the virtual list reuses a few views.
            if (convertView == null) {
                viewHolder = new ViewHolder1();
                convertView = LayoutInflater.from(FillTheAttendanceActivity.this).inflate(R.layout.dialog_contacts_item, parent, false);
                viewHolder.tv = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder1) convertView.getTag();
            }

            viewHolder.tv.setText(getItem(position));

            // Only the row at selectPos is drawn at size 20 in txt_32. Every other row, including
            // a recycled view that was highlighted before, is reset to size 15 in txt_86.
            if (selectPos != -1 && selectPos == position) {
                viewHolder.tv.setTextSize(20);
                viewHolder.tv.setTextColor(getResources().getColor(R.color.txt_32));
            } else {
                viewHolder.tv.setTextSize(15);
                viewHolder.tv.setTextColor(getResources().getColor(R.color.txt_86));
            }
            return convertView;
        }
    }

    /**
     * Holds the row's TextView so that recycled rows skip findViewById.
     */
    static class ViewHolder1 {
        TextView tv;
    }

    /**
     * Same endless mapping over contacts1. With its two entries, even positions show 08:30 and odd
     * ones show 17:30.
     */
    private class DialogAdapter2 extends BaseAdapter {
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public String getItem(int position) {

            return contacts1.get((int) getItemId(position));
        }

        @Override
        public long getItemId(int position) {
            return position % contacts1.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder2 viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder2();
                convertView = LayoutInflater.from(FillTheAttendanceActivity.this).inflate(R.layout.dialog_contacts_item, parent, false);
                viewHolder.tv = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder2) convertView.getTag();
            }

            viewHolder.tv.setText(getItem(position));

            // Same highlight rule as DialogAdapter1, driven by the shared selectPos.
            if (selectPos != -1 && selectPos == position) {
                viewHolder.tv.setTextSize(20);
                viewHolder.tv.setTextColor(getResources().getColor(R.color.txt_32));
            } else {
                viewHolder.tv.setTextSize(15);
                viewHolder.tv.setTextColor(getResources().getColor(R.color.txt_86));
            }
            return convertView;
        }
    }

    static class ViewHolder2 {
        TextView tv;
    }


}
