/*
 * Builds the work tab: three icon grids, a recommendation list, today's date, a days-until count,
 * a weather line and the company header. Each showing of the tab (creation of the view or
 * un-hiding) rebuilds the grid data and adapters. It also starts a background thread that posts a
 * form request, parses today's weather from the text reply and hands the text through MyHandler to
 * temperatureTv on the main thread. setHttp runs on each resume and un-hide; it fetches the home
 * record and switches layouts, counters and adapters by its company status. askedToJoin is shared
 * between onHiddenChanged and the reply callback, so a repeated status 0 reply does not reopen the
 * create/join screen within one showing.
 */
package com.renbetor.yysh.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.JsonReader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.ComplieRecommendAdapter;
import com.renbetor.yysh.adapter.work.WorkGridViewAdapter;
import com.renbetor.yysh.adapter.work.WorkOrganizationChartAdapter;
import com.renbetor.yysh.adapter.work.WorkPurchaseAdapter;
import com.renbetor.yysh.api.work.WorkApi;
import com.renbetor.yysh.base.BaseFragment;
import com.renbetor.yysh.bean.work.WorkBean;
import com.renbetor.yysh.bean.work.WorkFragmentBean;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.renbetor.yysh.ui.mine.MyCompanyActivity;
import com.renbetor.yysh.ui.team.SelectEstablishActivity;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.MyScrollview;
import com.renbetor.yysh.view.SodukuGridView2;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkFragment1 extends BaseFragment implements View.OnClickListener {
    private View view;
    @BindView(R.id.grid_view)
    SodukuGridView2 gridView;
    @BindView(R.id.grid_view1)
    SodukuGridView2 grid_view1;
    @BindView(R.id.grid_view2)
    SodukuGridView2 grid_view2;
    @BindView(R.id.compile_recommend_rv)
    RecyclerView recommendRv;
    @BindView(R.id.temperature_tv)
    TextView temperatureTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.work_num_tv)
    TextView workNumTv;
    @BindView(R.id.myScrollview)
    MyScrollview myScrollview;
    @BindView(R.id.home_work_layout1)
    RelativeLayout home_work_layout1;
    @BindView(R.id.home_work_layout)
    RelativeLayout home_work_layout;
    @BindView(R.id.home_work_layout2)
    RelativeLayout home_work_layout2;
    @BindView(R.id.work_fragment_title)
    TextView work_fragment_title;
    @BindView(R.id.home_admin_layout)
    LinearLayout home_admin_layout;

    WorkGridViewAdapter workGridViewAdapter;
    WorkOrganizationChartAdapter workOrganizationChartAdapter;
    WorkPurchaseAdapter workPurchaseAdapter;
    ComplieRecommendAdapter complieRecommendAdapter;
    View viewContent;
    WorkBean data;
    /**
     * Recreated in onCreateView, onHiddenChanged and onResume; showRes posts to whichever instance
     * is current, and since each is created on the main thread its handleMessage runs there.
     */
    MyHandler handler;
    /**
     * Days in the current month, from getCurrentMonthDay; setHttp uses it to wrap the days-until
     * count past the end of the month.
     */
    int currentMaxDays;
    /**
     * Item lists for the three grids, rebuilt by setData and handed to the adapters by setView, so
     * setData has to run before setView.
     */
    private List<WorkGridViewBean> workGridViewBeanList;
    private List<WorkGridViewBean> workGridViewBeanList1;
    private List<WorkGridViewBean> workGridViewBeanList2;
    /** The create/join screen was opened for this showing of the tab: back from it stays here. */
    private boolean askedToJoin;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated only once per fragment instance; later calls return the same view tree.
        if (viewContent == null)
            viewContent = inflater.inflate(R.layout.fragment_work4, container, false);
        // A reused tree may still be attached to the old container, and adding a view that already
        // has a parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup) viewContent.getParent();
        if (parent != null) {
            parent.removeView(viewContent);

        }
        // Rebinds the @BindView fields to the tree every time, including a reused one.
        ButterKnife.bind(this, viewContent);
        // Scrolls to the top now and again after the next layout pass, when the content height is
        // known.
        myScrollview.smoothScrollTo(0, 0);
        myScrollview.post(new Runnable() {
            @Override
            public void run() {
                myScrollview.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        // setView reads the lists setData just built; setHttp is not called here because onResume,
        // which follows, calls it.
        setData();
        setView();
        data = new WorkBean();
        setOnClick();
        // The weather request runs off the main thread; its text reaches temperatureTv only
        // through handler.
        new GetThread().start();
        handler = new MyHandler();

        currentMaxDays = getCurrentMonthDay();
        return viewContent;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the change to visible refreshes; hiding does nothing beyond the superclass call.
        if (!hidden) {
            myScrollview.smoothScrollTo(0, 0);
            myScrollview.post(new Runnable() {
                @Override
                public void run() {
                    myScrollview.fullScroll(ScrollView.FOCUS_UP);
                }
            });
            setData();
            setView();
            data = new WorkBean();
            // Cleared before setHttp so the create/join screen may open once in this new showing.
            askedToJoin = false;
            setHttp();
            setOnClick();
            new GetThread().start();
            handler = new MyHandler();
            currentMaxDays = getCurrentMonthDay();
        }
        super.onHiddenChanged(hidden);
    }


    /**
     * Loads home info with the stored sessionId, which defaults to "" when none is saved.
     * Iscompany 0 opens SelectEstablishActivity while the tab shows, once a showing (again after
     * any other answer); 2 shows home_work_layout2; 1 shows home_work_layout, with the admin row
     * only when ismanager is nonzero. Any other value leaves the layouts as they were.
     */
    private void setHttp() {
        RisHttp.createApi(WorkApi.class).home((String) SPUtils.get(getContext(), "sessionId", "")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<WorkFragmentBean>() {
            @Override
            public void onSuccess(final WorkFragmentBean t) {
                // Keeps the flag only while the status stays 0. Example: a first reply of 0 opens
                // the screen and sets the flag; the onResume reload on return answers 0 again and,
                // with the flag still set, returns; a reply of 1 clears it, so a later 0 opens the
                // screen again.
                askedToJoin &= t.getIscompany() == 0;
                if(t.getIscompany()==0){
                    // Returning here skips the day count, adapter flags, recommendation list and
                    // title below, so they keep their earlier values.
                    if (isHidden() || askedToJoin) return;
                    askedToJoin = true;
                    Intent intent1 = new Intent(getContext(), SelectEstablishActivity.class);
                    intent1.putExtra("comName", "");
                    intent1.putExtra("depNmae", "");
                    intent1.putExtra("getIscompany", t.getIscompany() + "");
                    startActivity(intent1);
                    home_admin_layout.setVisibility(View.GONE);
                }else if(t.getIscompany()==2){
                    home_work_layout2.setVisibility(View.VISIBLE);
                    home_work_layout1.setVisibility(View.GONE);
                    home_work_layout.setVisibility(View.GONE);
                    // The listener captures this reply t; a null name becomes the text "null"
                    // through the + "" concatenation.
                    home_work_layout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent1 = new Intent(getContext(), MyCompanyActivity.class);
                            intent1.putExtra("comName", t.getComname() + "");
                            intent1.putExtra("depNmae", t.getDepname() + "");
                            intent1.putExtra("getIscompany", t.getIscompany() + "");
                            startActivity(intent1);
                        }
                    });
                    home_admin_layout.setVisibility(View.GONE);
                }else if(t.getIscompany()==1){
                    // Empty or null names are stored as "", so later reads of these keys get a
                    // string.
                    SPUtils.put(getContext(), "depname", TextUtils.isEmpty(t.getDepname())?"":t.getDepname());
                    SPUtils.put(getContext(), "emposname", TextUtils.isEmpty(t.getEmposname())?"":t.getEmposname());
                    home_work_layout2.setVisibility(View.GONE);
                    home_work_layout1.setVisibility(View.GONE);
                    home_work_layout.setVisibility(View.VISIBLE);
                    if (t.getIsmanager() == 0) {
                        home_admin_layout.setVisibility(View.GONE);
                    }else {
                        home_admin_layout.setVisibility(View.VISIBLE);
                    }
                }


                // Today's day of the month as two digits; parseInt turns "05" into 5.
                SimpleDateFormat sDateFormat = new SimpleDateFormat("dd");
                String date = sDateFormat.format(new Date());
                workNumTv.setText(""+t.getDate());
                // Counts days from today's day of the month to day t.getDate(), wrapping into next
                // month through currentMaxDays. Example: today 25 in a 31-day month, getDate 28
                // gives 3, and getDate 10 gives 31 - 25 + 10 = 16.
                if (t.getDate()>=Integer.parseInt(date)){
                    workNumTv.setText(""+(t.getDate()-Integer.parseInt(date)));
                }else {
                    workNumTv.setText(""+(currentMaxDays-Integer.parseInt(date)+t.getDate()));
                }



                // Hands the reply's flags to the adapters and redraws them; what the flags change
                // is decided inside the adapters.
                workGridViewAdapter.setIatt(t.getIscompany(), t.getIsatt(), t.getApplufor(), t.getIsmanager(),t.getAtttype());
                workGridViewAdapter.notifyDataSetChanged();

                workPurchaseAdapter.setIatt(t.getIsmanager(), t.getIscompany());
                workPurchaseAdapter.notifyDataSetChanged();

                complieRecommendAdapter.freshData(t.getPhonemessageList());
                work_fragment_title.setText(TextUtils.isEmpty(t.getComname())?"":t.getComname());
                // Stored under "Comname" through the application context, as "" when the reply has
                // no name.
                SPUtils.put(CommonUtil.getApplicationContext(),"Comname", TextUtils.isEmpty(t.getComname())?"":t.getComname());


            }

            // Failures are ignored: layouts, counters and adapters keep what they last showed.
            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void setOnClick() {
    }

    /**
     * Grid adapters are created and attached once and then only given the new lists; the
     * recommendation adapter is instead replaced on every call and stays empty until the next
     * setHttp reply fills it.
     */
    private void setView() {
        if (workGridViewAdapter == null) {
            workGridViewAdapter = new WorkGridViewAdapter(getContext());
            gridView.setAdapter(workGridViewAdapter);
        }
        workGridViewAdapter.setListPos(workGridViewBeanList);
        if (workOrganizationChartAdapter == null) {
            workOrganizationChartAdapter = new WorkOrganizationChartAdapter(getContext());
            grid_view1.setAdapter(workOrganizationChartAdapter);
        }
        workOrganizationChartAdapter.setListPos(workGridViewBeanList1);

        if (workPurchaseAdapter == null) {
            workPurchaseAdapter = new WorkPurchaseAdapter(getContext());
            grid_view2.setAdapter(workPurchaseAdapter);
        }
        workPurchaseAdapter.setListPos(workGridViewBeanList2);


        complieRecommendAdapter = new ComplieRecommendAdapter(getContext());
        recommendRv.setAdapter(complieRecommendAdapter);
        recommendRv.setLayoutManager(new LinearLayoutManager(getContext()));


        // Shows today's date as year-month-day in the default time zone.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = sDateFormat.format(new Date());
        yearTv.setText(date);

    }


    /**
     * Each list holds one shared bean added several times, so every cell of a grid carries the
     * same name; the list sizes are 4, 4 and 2.
     */
    private void setData() {
        workGridViewBeanList = new ArrayList<>();
        WorkGridViewBean workGridViewBean = new WorkGridViewBean();
        for (int i = 0; i < 4; i++) {
            workGridViewBean.setName("考勤打卡");
            workGridViewBeanList.add(workGridViewBean);
        }

        workGridViewBeanList1 = new ArrayList<>();
        WorkGridViewBean workGridViewBean1 = new WorkGridViewBean();
        for (int i = 0; i < 4; i++) {
            workGridViewBean1.setName("组织架构");
            workGridViewBeanList1.add(workGridViewBean1);
        }

        workGridViewBeanList2 = new ArrayList<>();
        WorkGridViewBean workGridViewBean2 = new WorkGridViewBean();
        for (int i = 0; i < 2; i++) {
            workGridViewBean2.setName("采购");
            workGridViewBeanList2.add(workGridViewBean2);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    //[{'d1':'周四','d2':'周四','type':'1','t1':'22','t2':'22','s1':'阴','link':'','items':[{}]}]

    private void parseWeather(String result) {
        // Takes the segment after the first ';', then the segment after its first '=', drops that
        // value's first and last characters and splits on '}'; only the first piece is parsed.
        // Example, in the style of the comment above: [{'d1':..,'t1':'22','t2':'30','s1':'X'}]
        // gives the piece {'d1':..,'t1':'22','t2':'30','s1':'X'.
        if (result != null) {
            if (result.split(";").length > 1) {
                String part = result.split(";")[1];
                if (part.split("=").length > 1) {
                    String value = part.split("=")[1];
                    String[] resultArr = value.substring(1, value.length() - 1).split("\\}");
                    if (resultArr.length > 0) {
                        todayParse(resultArr[0]);
                    }
                }
            }
        }

        //JSON解析json数组
        try {
            JsonReader reader = new JsonReader(new StringReader(resultData));
            //json数组的布局{
            reader.beginArray();
            //循环的起始和最终部分{}，相当于json数组中的item布局
            while (reader.hasNext()) {
                reader.beginObject();
                //循环查找的部分
                while (reader.hasNext()) {
                    //name布局
                    String tagName = reader.nextName();   //key键值对中的key
                    if (tagName.equals("s1")) {
                        System.out.println(reader.nextString());
                    }
                }
                reader.endObject();
            }
            //数组遍历while，endArray相当于}，包括了外层和内层
            reader.endArray();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void todayParse(String weather) {

        // Quotes are removed and the piece split on commas, so each part reads key:value, and
        // substring(3) drops the three-character key prefix. Example: parts t1:22, t2:30 and s1:X
        // give wd 22℃~30℃, and showRes gets X22℃~30℃.
        String[] tempArr = weather.replace("'", "").split(",");

        String wd = "";
        String tq = "";
        if (tempArr.length > 0) {
            for (int i = 0; i < tempArr.length; i++) {

                // t1 has to come before t2: t2 appends to whatever wd holds, and a later t1 would
                // overwrite the range.
                if (tempArr[i].indexOf("t1:") != -1) {//最低温度
                    wd = tempArr[i].substring(3, tempArr[i].length()) + "℃";
                } else if (tempArr[i].indexOf("t2:") != -1) {//最高温度
                    wd = wd + "~" + tempArr[i].substring(3, tempArr[i].length()) + "℃";
                } else if (tempArr[i].indexOf("d1:") != -1) {//时间
                    String time = tempArr[i].substring(3, tempArr[i].length());
                } else if (tempArr[i].indexOf("s1:") != -1) {//天气
                    tq = tempArr[i].substring(3, tempArr[i].length());
                }
            }
            // Called on the download thread, so the text goes through showRes rather than touching
            // the view.
            showRes(tq + wd);
        }


    }

    /**
     * Wraps the text in a Bundle under "res" and sends it to handler, whose handleMessage sets
     * temperatureTv on the main thread; handler has to be assigned before this runs.
     */
    public void showRes(String res) {
        Bundle bundle = new Bundle();
        bundle.putString("res", res);
        Message msg = handler.obtainMessage();
        msg.setData(bundle);
        handler.sendMessage(msg);
    }


    @Override
    public void onResume() {
        super.onResume();
        // A fresh handler on each resume, then the home record reload; onResume follows
        // onCreateView, so the first setHttp for a new view comes from here.
        handler = new MyHandler();
        setHttp();

    }


    /**
     * Created on the main thread, so its messages are handled there, where views may be changed.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            // 此处可以更新UI
            temperatureTv.setText(bundle.getString("res"));
        }
    }


    private String baseUrl = "http://php.weather.sina.com.cn/iframe/index/w_cl.php?code=js&day=2&city=%E6%B2%88%E9%98%B3&dfc=3";


    /**
     * Connection state shared with GetThread; each new thread overwrites these fields.
     */
    HttpURLConnection urlConn = null;
    URL url = null;
    String resultData = "";


    class GetThread extends Thread {
        @Override
        public void run() {
            try {
                url = new URL(baseUrl);
                urlConn = (HttpURLConnection) url.openConnection();

                //设置输入输出流
                urlConn.setDoInput(true);
                // Enables output so a form body can be written; getOutputStream below fails on a
                // connection without it.
                urlConn.setDoOutput(true);
                //设置请求方法，为POST
                urlConn.setRequestMethod("POST");
                //Post请求不能使用缓存
                urlConn.setUseCaches(false);
                //配置本次连接的Content-type，配置为application/x-www-form-urlencoded的
                urlConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

                urlConn.setRequestProperty("Charset", "utf-8");

                urlConn.connect();//连接，从postUrl.openConnection()至此的配置必须要在connect之前完成，

                //此处的urlConnection.getOutputStream()会隐含的进行connect。
                DataOutputStream dos = new DataOutputStream(urlConn.getOutputStream());
                // Writes the form fields as bytes of a single body, with each value URL-encoded as
                // UTF-8; the reply is then read as GBK.
                dos.writeBytes("tqpadmac=" + URLEncoder.encode("B407F9D67C80", "utf-8"));
                dos.writeBytes("tqpadver=" + URLEncoder.encode("1", "utf-8"));
                dos.flush();
                dos.close();
                //获取响应的输入流对象
                BufferedReader br = new BufferedReader(new InputStreamReader(urlConn.getInputStream(), "gbk"));

                // Lines are joined with no separator, so line breaks in the reply are gone before
                // parsing.
                String result = "";
                String line = null;
                while ((line = br.readLine()) != null) {
                    result = result + line;
                }
                System.out.println("接到的数据: " + result);

                // Parsing runs on this worker thread; only showRes crosses over to the main
                // thread.
                parseWeather(result);
                br.close();
                //关闭连接，disconnect
                urlConn.disconnect();//断开连接，实际上是个归还并非真正断开....
            } catch (Exception e) {
                // Any network or parse error is printed, and temperatureTv keeps its current text.
                e.printStackTrace();
            }
        }
    }

    /**
     * Example: on any day of a non-leap February, the date is set to the 1st and rolled back one
     * day; roll wraps within the month instead of moving to January, so the result is 28.
     */
    public static int getCurrentMonthDay() {

        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }
}
