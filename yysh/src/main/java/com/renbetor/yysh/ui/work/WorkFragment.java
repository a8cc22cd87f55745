/*
 * Builds the work home screen: onCreateView inflates the layout once, fills placeholder lists,
 * attaches the adapters, requests the work summary through RisHttp and starts a thread that
 * fetches weather text. The summary reply arrives on the main thread and decides which of three
 * company layouts is visible, sets a day countdown, and trims the tour and leisure lists. Weather
 * text moves from GetThread through parseWeather, todayParse and showRes to MyHandler, which is
 * the only place temperatureTv is written. The adapters and the handler are fields that these
 * steps share, so setView must run before any reply arrives. onResume swaps the handler and
 * repeats the summary request.
 */
package com.renbetor.yysh.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.renbetor.yysh.adapter.work.RelaxationAdapter;
import com.renbetor.yysh.adapter.work.TourAroundAdapter;
import com.renbetor.yysh.adapter.work.WorkFrmWorkAdapter;
import com.renbetor.yysh.adapter.work.WorkGridViewAdapter;
import com.renbetor.yysh.api.work.WorkApi;
import com.renbetor.yysh.base.BaseFragment;
import com.renbetor.yysh.bean.work.ComplieRecommenBean;
import com.renbetor.yysh.bean.work.TourAroundBean;
import com.renbetor.yysh.bean.work.WorkBean;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.renbetor.yysh.ui.mine.MyCompanyActivity;
import com.renbetor.yysh.ui.mine.MyMsgActivity;
import com.renbetor.yysh.ui.mine.MySettingActivity;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.MyScrollview;
import com.renbetor.yysh.view.SodukuGridView;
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

public class WorkFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Root view kept for the fragment instance's lifetime, so later onCreateView calls reuse it
     * instead of inflating again.
     */
    View viewContent;

    private View view;

    @BindView(R.id.year_tv)
    TextView yearTv;

    @BindView(R.id.work_num_tv)
    TextView workNumTv;

    @BindView(R.id.temperature_tv)
    TextView temperatureTv;

    @BindView(R.id.grid_view)
    SodukuGridView gridView;

    @BindView(R.id.frm_work_rv)
    RecyclerView workRv;

    @BindView(R.id.compile_recommend_layout)
    LinearLayout compileRecommendLayout;

    @BindView(R.id.compile_recommend_rv)
    RecyclerView recommendRv;

    @BindView(R.id.around_more_layout)
    LinearLayout aroundMoreLayout;

    @BindView(R.id.tour_around_rv)
    RecyclerView tourAroundRv;

    @BindView(R.id.relaxation_more_layout)
    LinearLayout relaxationMoreLayout;

    @BindView(R.id.relaxation_rv)
    RecyclerView relaxationRv;

    @BindView(R.id.work_msg_iv)
    RelativeLayout work_msg_iv;

    @BindView(R.id.work_set_iv)
    LinearLayout work_set_iv;

    /**
     * Placeholder list built in setData and handed to workFrmWorkAdapter in setView.
     */
    private List<WorkGridViewBean> BeanList;
    /**
     * Placeholder list built in setData and handed to the grid adapter through setListPos.
     */
    private List<WorkGridViewBean> workGridViewBeanList;
    WorkGridViewAdapter workGridViewAdapter;
    WorkFrmWorkAdapter workFrmWorkAdapter;

    List<ComplieRecommenBean> complieRecommenBeanList;
    ComplieRecommendAdapter complieRecommendAdapter;

    List<TourAroundBean> tourAroundBeanList;
    TourAroundAdapter tourAroundAdapter;

    RelaxationAdapter relaxationAdapter;


    /**
     * Weather request target; GetThread opens a POST connection to it.
     */
    private String baseUrl = "http://php.weather.sina.com.cn/iframe/index/w_cl.php?code=js&day=2&city=%E6%B2%88%E9%98%B3&dfc=3";
    /**
     * Written by GetThread on its worker thread, not on the main thread.
     */
    HttpURLConnection urlConn = null;
    URL url = null;
    //数据解析
    String resultData = "";


    /**
     * 获取天气数据
     */
    MyHandler handler;

    @BindView(R.id.myScrollview)
    MyScrollview myScrollview;

    @BindView(R.id.home_work_layout)
    LinearLayout home_work_layout;

    @BindView(R.id.home_work_layout1)
    LinearLayout home_work_layout1;

    @BindView(R.id.home_work_layout2)
    LinearLayout home_work_layout2;

    /**
     * Number of days in the current month; setHttp's callback uses it to wrap the countdown past
     * the month's end.
     */
    int currentMaxDays;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused fragment keeps its earlier view, so inflation happens only the first time.
        if (viewContent == null) {
            viewContent = inflater.inflate(R.layout.fragment_work, container, false);
        }

        // A View can have only one parent, and the container would throw IllegalStateException
        // when adding a view that is still attached, so the cached view is detached first.
        ViewGroup parent = (ViewGroup) viewContent.getParent();
        if (parent != null) {
            parent.removeView(viewContent);
        }
        // Binding runs on every call, so the annotated fields always point into viewContent.
        ButterKnife.bind(this, viewContent);


        myScrollview.smoothScrollTo(0, 0);  //滚动到顶部
        // The posted runnable runs after the pending layout pass, so fullScroll acts on measured
        // children and the page opens at the top.
        myScrollview.post(new Runnable() {
            @Override
            public void run() {
                myScrollview.fullScroll(ScrollView.FOCUS_UP);
            }
        });

        // Order matters: setView passes the lists that setData builds, and setHttp's callback uses
        // adapters that setView creates.
        setData();
        setView();
        data = new WorkBean();
        setHttp();

        setOnClick();

        // The worker thread ends in showRes, which needs handler to be non-null; handler is
        // assigned right after the thread starts.
        GetThread getThread = new GetThread();
        getThread.start();

        handler = new WorkFragment.MyHandler();

        // setHttp was called earlier, but its callback goes through AndroidSchedulers.mainThread()
        // and runs after this method returns, so the value is set before onSuccess reads it.
        currentMaxDays=getCurrentMonthDay();


        return viewContent;
    }


    /**
     * Reads the stored sessionId (empty string if absent), runs the homeWork call on the io
     * scheduler and delivers the WorkBean or a failure on the main thread.
     */
    private void setHttp() {

        RisHttp.createApi(WorkApi.class)
                .homeWork((String) SPUtils.get(getContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<WorkBean>() {
                    @Override
                    public void onSuccess(final WorkBean t) {

                        // The three branches each show exactly one of the three layouts; any other
                        // getIscompany value leaves visibility unchanged.
                        if (t.getIscompany()==0) {
                            home_work_layout.setVisibility(View.GONE);
                            home_work_layout1.setVisibility(View.VISIBLE);
                            home_work_layout2.setVisibility(View.GONE);

                            // The listener captures t, so the extra it sends is the status this
                            // reply carried (0 in this branch).
                            home_work_layout1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent1 = new Intent(getContext(), MyCompanyActivity.class);
                                    intent1.putExtra("comName", "");
                                    intent1.putExtra("depNmae", "");
                                    /**
                                     * 0是加入公司 1是已加入的 2是待审核中
                                     */
                                    intent1.putExtra("getIscompany", t.getIscompany());
                                    startActivity(intent1);
                                }
                            });

                        } else if (t.getIscompany()==2) {
                            home_work_layout2.setVisibility(View.VISIBLE);
                            home_work_layout1.setVisibility(View.GONE);
                            home_work_layout.setVisibility(View.GONE);

                            home_work_layout2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent2 = new Intent(getContext(), MyCompanyActivity.class);
                                    intent2.putExtra("comName", "");
                                    intent2.putExtra("depNmae", "");
                                    /**
                                     * 0是加入公司 1是已加入的 2是待审核中
                                     */
                                    intent2.putExtra("getIscompany", t.getIscompany());
                                    startActivity(intent2);
                                }
                            });
                        } else if (t.getIscompany()==1) {

                            // Department and position names are stored only for a company member;
                            // a missing value is saved as an empty string.
                            SPUtils.put(getContext(),"depname",TextUtils.isEmpty(t.getDepname())?"":t.getDepname());
                            SPUtils.put(getContext(),"emposname",TextUtils.isEmpty(t.getEmposname())?"":t.getEmposname());

                            home_work_layout2.setVisibility(View.GONE);
                            home_work_layout1.setVisibility(View.GONE);
                            home_work_layout.setVisibility(View.VISIBLE);
                        }

                        // Formats today's day of month as two digits, for example "05"; parseInt
                        // turns it into 5.
                        SimpleDateFormat sDateFormat = new SimpleDateFormat("dd");
                        String date = sDateFormat.format(new Date());
                        // This text is always overwritten by one of the two branches below.
                        workNumTv.setText(""+t.getDate());

                        // Counts days until the day number from getDate. For example, if today is
                        // 10 and getDate is 25, 25 - 10 = 15. If today is 28 in a 31-day month and
                        // getDate is 5, the else branch gives 31 - 28 + 5 = 8.
                        if (t.getDate()>=Integer.parseInt(date)){
                            workNumTv.setText(""+(t.getDate()-Integer.parseInt(date)));
                        }else{
                            workNumTv.setText(""+(currentMaxDays-Integer.parseInt(date)+t.getDate()));
                        }

                        // The last two arguments are always 1. After this, the tour list is cut to
                        // at most 4 items and the leisure list to at most 2. Math.min keeps
                        // subList inside bounds when fewer items arrive, and an empty list gives
                        // an empty view.
                        workGridViewAdapter.setIatt(t.getIscompany(), t.getIsatt(), t.getApplufor(),1,1);
                        workGridViewAdapter.notifyDataSetChanged();

                        // 游周边
                        tourAroundAdapter.freshData(t.getTourList2().subList(0,Math.min(4,t.getTourList2().size())));

                        // 休闲娱乐
                        relaxationAdapter.freshData(t.getTourList3().subList(0,Math.min(2,t.getTourList3().size())));

                    }

                    @Override
                    public void onFail(String msg) {

                    }

                });
    }



    /**
     * All five views report to this fragment's onClick, which tells them apart by view id.
     */
    private void setOnClick() {

        compileRecommendLayout.setOnClickListener(this);
        aroundMoreLayout.setOnClickListener(this);
        relaxationMoreLayout.setOnClickListener(this);
        work_msg_iv.setOnClickListener(this);
        work_set_iv.setOnClickListener(this);

    }

    WorkBean data;

    /**
     * The grid adapter is created only once per fragment instance and keeps its list across calls.
     * The other four adapters are created again on each call, so they start empty until freshData
     * runs.
     */
    private void setView() {

        if (workGridViewAdapter == null) {
            workGridViewAdapter = new WorkGridViewAdapter(getContext());
            gridView.setAdapter(workGridViewAdapter);
        }
        workGridViewAdapter.setListPos(workGridViewBeanList);

        workFrmWorkAdapter = new WorkFrmWorkAdapter(getContext());
        workRv.setAdapter(workFrmWorkAdapter);
        workRv.setLayoutManager(new LinearLayoutManager(getContext()));
        workFrmWorkAdapter.freshData(BeanList);

        complieRecommendAdapter = new ComplieRecommendAdapter(getContext());
        recommendRv.setAdapter(complieRecommendAdapter);
        recommendRv.setLayoutManager(new LinearLayoutManager(getContext()));

        relaxationAdapter = new RelaxationAdapter(getContext());
        relaxationRv.setAdapter(relaxationAdapter);
        relaxationRv.setLayoutManager(new LinearLayoutManager(getContext()));

        tourAroundAdapter = new TourAroundAdapter(getContext());
        tourAroundRv.setAdapter(tourAroundAdapter);
        // The tour list uses a two-column grid, so its four items appear as two rows.
        tourAroundRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        tourAroundRv.setFocusable(false);


        // Shows today's date as year-month-day in yearTv.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = sDateFormat.format(new Date());

        yearTv.setText(date);

    }

    /**
     * Each loop adds the same bean instance each time, so the grid list holds five references to
     * one object; setting a name on any entry changes all five.
     */
    private void setData() {

        workGridViewBeanList = new ArrayList<>();
        WorkGridViewBean workGridViewBean = new WorkGridViewBean();
        for (int i = 0; i < 5; i++) {
            workGridViewBean.setName("考勤打卡");
            workGridViewBeanList.add(workGridViewBean);
        }

        BeanList = new ArrayList<>();
        WorkGridViewBean workGridViewBean1 = new WorkGridViewBean();
        for (int i = 0; i < 1; i++) {
            workGridViewBean1.setName("考勤打卡");
            BeanList.add(workGridViewBean1);
        }


        complieRecommenBeanList = new ArrayList<>();
        ComplieRecommenBean complieRecommenBean1 = new ComplieRecommenBean();
        for (int i = 0; i < 2; i++) {
            complieRecommenBean1.setTitle("6969");
            complieRecommenBeanList.add(complieRecommenBean1);
        }

        tourAroundBeanList = new ArrayList<>();
        TourAroundBean tourAroundBean = new TourAroundBean();
        for (int i = 0; i < 4; i++) {
            tourAroundBean.setName("6969");
            tourAroundBeanList.add(tourAroundBean);
        }

    }

    /**
     * Dispatches the clicks wired in setOnClick. The three "more" entries open WorkMoreActivity
     * with type "1", "2" or "3" to pick the section.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.compile_recommend_layout://每日推荐点击更多
                Intent intent = new Intent(getContext(), WorkMoreActivity.class);
                intent.putExtra("type", "1");
                getContext().startActivity(intent);
                break;


            case R.id.around_more_layout://游周边点击更多
                Intent intent1 = new Intent(getContext(), WorkMoreActivity.class);
                intent1.putExtra("type", "2");
                getContext().startActivity(intent1);
                break;

            case R.id.relaxation_more_layout://休闲娱乐点击更多
                Intent intent2 = new Intent(getContext(), WorkMoreActivity.class);
                intent2.putExtra("type", "3");
                getContext().startActivity(intent2);
                break;

            case R.id.work_msg_iv://消息
                startActivity(new Intent(getActivity(), MyMsgActivity.class));
                break;
            case R.id.work_set_iv://设置
                startActivity(new Intent(getActivity(), MySettingActivity.class));
                break;
        }
    }


    /**
     * Runs the weather request off the main thread, because Android rejects network calls on the
     * main thread. Any exception is printed, and no weather text is shown for that run.
     */
    class GetThread extends Thread {
        @Override
        public void run() {
            try {
                url = new URL(baseUrl);
                urlConn = (HttpURLConnection) url.openConnection();
                urlConn.setDoInput(true);//允许输入流，即允许下载
                // Output must be enabled for getOutputStream to send the form body that follows.
                urlConn.setDoOutput(true);//允许输出流，即允许上传
                urlConn.setRequestMethod("POST");
                urlConn.setUseCaches(false);//不使用缓冲
                urlConn.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded");
                urlConn.setRequestProperty("Charset", "utf-8");
                urlConn.connect();
                DataOutputStream dos = new DataOutputStream(urlConn.getOutputStream());
                dos.writeBytes("tqpadmac=" + URLEncoder.encode("B407F9D67C80", "utf-8"));
                dos.writeBytes("tqpadver=" + URLEncoder.encode("1", "utf-8"));
                dos.flush();
                dos.close();
                // The response body is decoded as GBK.
                BufferedReader br = new BufferedReader(new InputStreamReader(urlConn.getInputStream(), "gbk"));
                String line = "";
                String result = "";
                // Lines are joined with no separator, so parseWeather receives the body as one
                // line.
                while ((line = br.readLine()) != null) {
                    result = result + line;
                }
                System.out.println("接到的数据: " + result);
                parseWeather(result);
                br.close();
                urlConn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Runs on the worker thread. It takes the second ';'-separated segment and the text after its
     * first '=', drops that text's first and last characters, and splits the rest on '}'. For
     * example, x=[{s1:'a'},{s1:'b'}] becomes {s1:'a' and ,{s1:'b', and only the first piece goes
     * to todayParse.
     */
    private void parseWeather(String result) {
        if (result != null) {
            //解析天气数据
            if (result.split(";").length > 1) {
                String segment = result.split(";")[1];
                if (segment.split("=").length > 1) {
                    String temp = segment.split("=")[1];
                    String[] resultArr = temp.substring(1, temp.length() - 1).split("\\}");
                    if (resultArr.length > 0) {
                        //只解析今日天气，这里也可以做数据列表解析
                        todayParse(resultArr[0]);
                    }
                }
            }
        }


        // A second pass reads resultData as a JSON array of objects and prints each s1 value.
        // Failures are caught and printed, so they do not affect the text todayParse has already
        // sent.
        try {
            JsonReader reader = new JsonReader(new StringReader(resultData));
            reader.beginArray();
            while (reader.hasNext()) {
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (name.equals("s1")) {
                        System.out.println(reader.nextString());
                    }
                }
                reader.endObject();
            }
            reader.endArray();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Strips single quotes, splits on commas and finds each field by its three-character key,
     * which substring(3) removes. For example, pieces s1:sunny, t1:5 and t2:12 give "sunny5℃~12℃".
     * A t1 entry replaces wd, so the range comes out right only when t1 comes before t2.
     */
    private void todayParse(String weather) {
        String[] tempArr = weather.replace("'", "").split(",");
        String wd = "";
        String tq = "";
        if (tempArr.length > 0) {
            for (int i = 0; i < tempArr.length; i++) {
                if (tempArr[i].indexOf("t1:") != -1) {
                    wd = tempArr[i].substring(3, tempArr[i].length()) + "℃";
                } else if (tempArr[i].indexOf("t2:") != -1) {

                    wd = wd + "~" + tempArr[i].substring(3, tempArr[i].length()) + "℃";
                } else if (tempArr[i].indexOf("d1:") != -1) {

                    tempArr[i].substring(3, tempArr[i].length());
                } else if (tempArr[i].indexOf("s1:") != -1) {
                    tq = tempArr[i].substring(3, tempArr[i].length());
                }
            }
            // Called on the worker thread; showRes hands the text over to the handler's thread.
            showRes(tq + wd);
        }
    }

    /**
     * Wraps the text in a Bundle under the key "res" and queues it, so the TextView update runs on
     * the handler's looper thread instead of the caller's thread.
     */
    public void showRes(String res) {
        Bundle bundle = new Bundle();
        bundle.putString("res", res);
        Message msg = handler.obtainMessage();
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * Created with no arguments on the main thread, so it is bound to the main looper and
     * handleMessage may safely touch views.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            temperatureTv.setText("天气情况：" + bundle.getString("res"));
        }
    }

    /**
     * onResume also runs right after the first onCreateView, so the summary request goes out twice
     * when the fragment first appears, and again each time it returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        handler = new WorkFragment.MyHandler();
        setHttp();
    }

    /**
     * 获取当前月的最大日期
     * @return 当前月的最大日
     */
    public static int getCurrentMonthDay() {
        // Sets the date to day 1, then rolls the day back by one. roll wraps within the month
        // without changing the month or year, so the result is the month's last day: 30 in a
        // 30-day month, 29 in a leap-year February.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;
    }

}
