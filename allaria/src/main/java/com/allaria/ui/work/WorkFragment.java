/*
 * Drives a work screen that shows a notice ticker, an image banner, a fixed grid of four items and
 * a grid of organization entries, filling each from its own RxJava request. Each request runs on
 * the IO scheduler and its result is handled on the main thread, where it rewrites shared lists
 * (list1, bannerList, orlist) and feeds them to the bound views. onCreateView must run first,
 * because it binds the views, registers the event subscriptions and starts the requests. onResume
 * refreshes the notices and starts the ticker, onPause stops it, and onDestroy unregisters the
 * events. A self-contained helper turns a digit string into capital Chinese numerals.
 */
package com.allaria.ui.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.adapter.WorkAdapter;
import com.allaria.adapter.WorkAdapter1;
import com.allaria.api.MtApi;
import com.allaria.base.BaseApplication;
import com.allaria.base.BaseFragment;
import com.allaria.bean.KHomeBannerBean;
import com.allaria.bean.NoticeBean;
import com.allaria.bean.OrganizationBean;
import com.allaria.bean.WorkBannerBean;
import com.allaria.util.CommonUtil;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent4;
import com.allaria.util.event.collectEvent6;
import com.allaria.view.NoticeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkFragment extends BaseFragment {
    @BindView(R.id.notice_view)
    NoticeView notice_view;
    @BindView(R.id.banner)
    ConvenientBanner Banner;
    @BindView(R.id.workRv)
    RecyclerView workRv;
    @BindView(R.id.drpName)
    TextView drpName;
    @BindView(R.id.tglayout)
    RelativeLayout tglayout;
    @BindView(R.id.workRv1)
    RecyclerView workRv1;


    /**
     * Filled only by the banner request in setBanner and read by initImage, so it holds pages only
     * after a successful response.
     */
    List<KHomeBannerBean> bannerList;
    /**
     * Notices shown by notice_view; the click listener indexes into this same list, so a position
     * maps to the entry the ticker was given.
     */
    final List<NoticeBean.ListBean> list1 = new ArrayList<NoticeBean.ListBean>();
    List<OrganizationBean> orlist = new ArrayList<>();
    /**
     * The four strings "0" to "3" handed to workAdapter for the upper grid.
     */
    final List<String> list = new ArrayList<>();

    View viewContent;
    WorkAdapter workAdapter;
    WorkAdapter1 workAdapter1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment host adds the returned view to the
        // container itself.
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_work, container, false);
        ButterKnife.bind(this, viewContent);
        // Creates bannerList and starts the banner request; pages appear later, when the response
        // arrives.
        setBanner();
        // Placeholder so the ticker has text before the notice request answers; tapping it passes
        // its id, 1, as detailsId.
        list1.add(new NoticeBean.ListBean("暂无数据",1));
        notice_view.setNoticeList(list1);
        list.clear();
        for (int i = 0; i < 4; i++) {
            list.add("" + i);
        }
        // onCreateView can run again when the view is recreated, while unregistering happens only
        // in onDestroy, so the check avoids registering the same subscriber twice.
        if (!EventBusFactory.collectEvent4.isRegistered(this)) {
            EventBusFactory.collectEvent4.register(this);
        }
        if (!EventBusFactory.collectEvent6.isRegistered(this)) {
            EventBusFactory.collectEvent6.register(this);
        }
        workAdapter = new WorkAdapter(getContext());
        workRv.setLayoutManager(new GridLayoutManager(getContext(),4));
        workRv.setAdapter(workAdapter);
        workAdapter.freshData(list);
        // Together with the call in onResume, this makes the notice request run twice when the
        // fragment first appears.
        setHttp();
        notice_view.setOnItemClickListener(new NoticeView.OnItemClickListener() {
            @Override
            public void onItemClick(TextView view, int position) {
                // An empty list1 happens when a successful notice response has no entries, since
                // the success handler clears the list first.
                if(list1.size()==0){
                    Toast.makeText(getContext(),"暂无公告",Toast.LENGTH_SHORT).show();
                }else{
                    // The id is sent as a String extra, so the detail screen must read "detailsId"
                    // as a string.
                    String s = ""+list1.get(position).getId();
                    Intent intent=new Intent(getContext(),WorkAnnDetailsActivity.class);
                    intent.putExtra("detailsId",s);
                    getContext().startActivity(intent);
                }
            }
        });
        // The session id saved in SPUtils is sent with the request, with "" as the default when
        // none is stored.
        RisHttp.createApi(MtApi.class).isOrganizationList((String) SPUtils.get(BaseApplication.getInstance(),"sessionId",""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<OrganizationBean>>() {
                               @Override
                               public void onSuccess(List<OrganizationBean> t) {

                                   orlist.clear();
                                   // The grid always starts with the entry of id 100, even when
                                   // the response is empty.
                                   orlist.add(new OrganizationBean(100,"","",""));
                                   // Each response entry with id 25 adds one entry 25, and each
                                   // with id 10 adds one entry 10, so duplicates in the response
                                   // give duplicate tiles; other ids add nothing.
                                   for (int i = 0; i < t.size(); i++) {
                                       if(t.get(i).getOrganizationId()==25) {
                                           orlist.add(new OrganizationBean(25,"","",""));
                                       }
                                       if(t.get(i).getOrganizationId()==10){
                                           if(t.get(i).getOrganizationId()!=107){
                                               orlist.add(new OrganizationBean(10,"","",""));
                                           }else{
                                               orlist.add(new OrganizationBean(10,"","",""));
                                           }
                                       }
                                   }
                                   // A new adapter and layout manager are built on every success;
                                   // if the request fails, workRv1 never gets an adapter.
                                   workAdapter1 = new WorkAdapter1(getContext());
                                   workRv1.setLayoutManager(new GridLayoutManager(getContext(),4));
                                   workRv1.setAdapter(workAdapter1);
                                   workAdapter1.freshData(orlist);
                               }

                               @Override
                               public void onFail(String msg) {

                               }
                           }
                );

        return viewContent;
    }

    private void setHttp() {

        // The three string arguments go to the request unchanged, with the stored session id in
        // the middle.
        RisHttp.createApi(MtApi.class).noticeList("1",(String) SPUtils.get(BaseApplication.getInstance(),"sessionId",""),"10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<NoticeBean>() {
                               @Override
                               public void onSuccess(NoticeBean t) {
                                   // Cleared first so each successful response replaces the
                                   // notices rather than adding to them.
                                   list1.clear();
                                   for (int i = 0; i <t.getList().size() ; i++) {
                                       list1.add(new NoticeBean.ListBean(t.getList().get(i).getTitle(),t.getList().get(i).getId()));
                                       // Called after every add, so after the loop the ticker
                                       // holds the full list; an empty response skips the call.
                                       notice_view.setNoticeList(list1);
                                   }

                               }

                               @Override
                               public void onFail(String msg) {
                                   // On failure the placeholder with id 1 is added to list1 as it
                                   // stands and given to the ticker again.
                                   list1.add(new NoticeBean.ListBean("暂无数据",1));
                                   notice_view.setNoticeList(list1);
                               }
                           }

                );

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the notices every time the fragment resumes, then restarts the ticker, which
        // onPause stops.
        setHttp();
        notice_view.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        notice_view.pause();
    }

    private void setBanner() {
        // A new list on each call, so pages from an earlier response are not carried over.
        bannerList = new ArrayList<>();

        RisHttp.createApi(MtApi.class).getBanner((String) SPUtils.get(BaseApplication.getInstance(),"sessionId",""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<WorkBannerBean>() {
                               @Override
                               public void onSuccess(WorkBannerBean t) {
                                   // Only advId and advWebsite are copied; UpdateUI later loads
                                   // advWebsite as the image address.
                                   for (int i = 0; i < t.getList().size(); i++) {
                                       KHomeBannerBean bannerBean = new KHomeBannerBean();
                                       bannerBean.setAdvId(t.getList().get(i).getAdvId());
                                       bannerBean.setAdvWebsite(t.getList().get(i).getAdvWebsite());
                                       bannerList.add(bannerBean);

                                   }
                                   // An empty company name leaves drpName with the text it already
                                   // had.
                                   if(!TextUtils.isEmpty(t.getComName())){
                                       drpName.setText(t.getComName());
                                   }
                                   // Called only after bannerList is filled, so the banner is set
                                   // up once per successful response.
                                   initImage();
                               }

                               @Override
                               public void onFail(String msg) {

                               }
                           }

                );
    }

    private void initImage() {
        // Each page is drawn by a new LocalImageHolderView; the two drawables are the indicator
        // states, and pages change every 3000 ms.
        Banner.setPages(

                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, bannerList)

                .setPageIndicator(new int[]{R.mipmap.ic_whrit_d, R.mipmap.ic_blue_d1})
                .startTurning(3000)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        Banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });

    }

    /**
     * Each holder creates one ImageView in createView and reuses it in UpdateUI, so the imageView
     * field always belongs to the view this holder made.
     */
    public class LocalImageHolderView implements Holder<KHomeBannerBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches each image to fill the page, whatever its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, KHomeBannerBean data) {
            ImageLoader.getInstance().displayImage(data.getAdvWebsite(), imageView, CommonUtil.displayImageOptions);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded registration in onCreateView, so unregistering runs only for a
        // subscriber still on the bus.
        if (EventBusFactory.collectEvent4.isRegistered(this)) {
            EventBusFactory.collectEvent4.unregister(this);
        }
        if (EventBusFactory.collectEvent6.isRegistered(this)) {
            EventBusFactory.collectEvent6.unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent4 event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent6 event) {
    }

    //数字转化成数字大写
    private String[] HanDigiStr = {"零", "壹", "贰", "叁", "肆",
            "伍", "陆", "柒", "捌", "玖"};
    /**
     * Indexed by a digit's power of ten: 0 is the units place (empty), 4 and 12 give 万, 8 and 16
     * give 亿, and the places in between repeat 拾, 佰, 仟; for example, index 5 is 拾, the tens of 万.
     */
    private String[] HanDiviStr = {"", "拾", "佰", "仟", "万", "拾", "佰",
            "仟", "亿", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "万", "拾", "佰", "仟"};

    /**
     * Reads the digits from left to right while i counts each digit's power of ten, e.g. "1005"
     * becomes 壹仟 then 零伍, giving 壹仟零伍; strings longer than 15 and any non-digit give an error text
     * instead.
     */
    String PositiveIntegerToHanStr(String NumStr) // 输入的数字不带逗号，负数要去掉负号
    {
        String RMBStr = "";
        boolean lastzero = false;
        boolean hasvalue = false; // 亿、万进位前有数值标记
        int len, n;
        len = NumStr.length();
        if (len > 15) {
            return "数值过大!";
        }
        // i is how many places the current character sits from the right end, so it selects the
        // unit in HanDiviStr.
        for (int i = len - 1; i >= 0; --i) {
            if (NumStr.charAt(len - i - 1) == ' ') {
                continue;
            }
            // The character minus '0' gives the digit's value; any other character falls outside 0
            // to 9 and ends the method.
            n = NumStr.charAt(len - i - 1) - '0';
            if (n < 0 || n > 9) {
                return "输入含非数字字符!";
            }
            if (n != 0) {
                if (lastzero) {
                    RMBStr += HanDigiStr[0];  // 若干零后若跟非零值，只显示一个零
                }
                // A leading 1 in a tens place is not spoken, so "15" gives 拾伍 and "100000" gives
                // 拾万.
                if (!(n == 1 && (i % 4) == 1 && i == len - 1)) {    // 如十进位前有零也不发壹音用此行
                    RMBStr += HanDigiStr[n];
                }
                RMBStr += HanDiviStr[i]; // 非零值后加进位，个位为空
                hasvalue = true; // 置万进位前有值标记

            } else {
                // A zero on a 亿 place still writes 亿, but a zero on a 万 place writes 万 only if
                // that group of four had a nonzero digit, so "100000" gets its 万 from the earlier
                // 1.
                if ((i % 8) == 0 || ((i % 8) == 4 && hasvalue)) { // 亿万之间必须有非零值方显示万
                    RMBStr += HanDiviStr[i]; // “亿”或“万”
                }
            }
            if (i % 8 == 0) {
                hasvalue = false;    // 万进位前有值标记逢亿复位
            }
            // A zero on a group boundary (i a multiple of 4) does not set lastzero, so no 零 is
            // added across a 万 or 亿 unit.
            lastzero = (n == 0) && (i % 4 != 0);
        }
        // An empty result means no digit was written, as with "" or "0".
        if (RMBStr.length() == 0) {
            return HanDigiStr[0]; // 输入空字符或"0"，返回"零"
        }
        return RMBStr;
    }
}
