/*
 * Shows the details of one tour record, fetched by id through WorkApi.selectinformationbyid: text
 * fields, a three-picture banner, a praise count with a like button, and a location row. onCreate
 * binds the views, attaches the back and location listeners, reads "id" from the intent and then
 * requests the record. On success the screen fills in the text, stores the coordinates that the
 * location click reads, builds the banner and configures the like button from isBooleanX. A
 * successful praise call raises the shown count by one and sets isClack, so later taps only show a
 * toast.
 */
package com.renbetor.yysh.ui.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.BMapManager;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.renbetor.yysh.R;
import com.renbetor.yysh.api.work.WorkApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.work.WorkDetailsBean;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.renbetor.yysh.view.XLHRatingBar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkMoreDetailsActivity extends BaseActivity {
    @BindView(R.id.more_details_left_iv)
    ImageView moreDetailsIv;
    @BindView(R.id.more_details_Banner)
    ConvenientBanner Banner;
    @BindView(R.id.details_ratingBar)
    XLHRatingBar details_ratingBar;
    @BindView(R.id.details_address)
    TextView details_address;
    @BindView(R.id.tourProposal)
    TextView tourProposal;
    @BindView(R.id.tourOpentime)
    TextView tourOpentime;
    @BindView(R.id.tourEvaluate)
    TextView tourEvaluate;
    @BindView(R.id.like_layout)
    ImageView like_layout;
    @BindView(R.id.detailes_name)
    TextView detailes_name;
    @BindView(R.id.tourPraise)
    TextView tourPraise;
    @BindView(R.id.location)
    RelativeLayout location;

    List<String> imageList;
    String id;

    /**
     * 0 until a praise request succeeds on this screen, then 1; while it is 1, further taps send
     * no request.
     */
    int isClack=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_more_details);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(WorkMoreDetailsActivity.this, getResources().getColor(R.color.title_yellow));
        setData();
        setView();
        // Must be set before setHttp and setPraise run, since both send this field as the record
        // id.
        id=getIntent().getStringExtra("id");
        setHttp();
    }

    /**
     * These stay empty strings until the detail response arrives, so a location tap made earlier
     * takes the toast branch.
     */
    private String lng="";
    private String lat="";

    private void setHttp() {
        RisHttp.createApi(WorkApi.class)
                .selectinformationbyid((String) SPUtils.get(BMapManager.getContext(), "sessionId", ""), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<WorkDetailsBean>() {

                    @Override
                    public void onSuccess(WorkDetailsBean t) {
                        lng=t.getTour().getLongitude();
                        lat=t.getTour().getLatitude();
                        details_address.setText(t.getTour().getTourAddress());
                        tourProposal.setText(t.getTour().getTourProposal());
                        tourOpentime.setText(t.getTour().getTourOpentime());
                        tourEvaluate.setText(t.getTour().getTourEvaluate());
                        detailes_name.setText(t.getTour().getTourName());
                        // A new list is built on each success, and the banner shows the pictures
                        // in the order pic1, pic2, pic3.
                        imageList=new ArrayList<>();
                        imageList.add(t.getTour().getTourPic1());
                        imageList.add(t.getTour().getTourPic2());
                        imageList.add(t.getTour().getTourPic3());
                        initImage();
                        tourPraise.setText(t.getTour().getTourPraise());
                       // setOnClick treats false as already praised and true as still praisable.
                       setOnClick(t.isBooleanX());

                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(BMapManager.getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });

    }
    /**
     * The flag is captured as final, so the icon and the tap behaviour are fixed for this
     * response. When it is false, taps only show a toast. When it is true, taps send praise while
     * isClack is 0.
     */
    private void setOnClick(final boolean click){
        if (!click){//已经点赞过
            like_layout.setImageResource(R.mipmap.ic_red_bang);
        }else {
            like_layout.setImageResource(R.mipmap.ic_microcheiria);
        }
        like_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!click){//已经点赞过
                    Toast.makeText(WorkMoreDetailsActivity.this, "您已经点过赞", Toast.LENGTH_SHORT).show();
                }else {
                    if (isClack==0){
                        setPraise();
                    }else {
                        Toast.makeText(WorkMoreDetailsActivity.this, "您已经点过赞", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Sends the session id and the record id; success switches the icon to ic_red_bang and updates
     * the count locally, without reloading the record.
     */
    private void setPraise() {
        RisHttp.createApi(WorkApi.class)
                .praise((String) SPUtils.get(BMapManager.getContext(), "sessionId", ""), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {

                    @Override
                    public void onSuccess(EmptyBean t) {

                        like_layout.setImageResource(R.mipmap.ic_red_bang);
                        // Parses the shown count and adds one, for example "12" becomes "13".
                        // parseInt throws NumberFormatException if the text is not a plain
                        // integer, such as an empty string.
                        tourPraise.setText(""+(Integer.parseInt(tourPraise.getText().toString())+1));
                        Toast.makeText(WorkMoreDetailsActivity.this, "点赞成功", Toast.LENGTH_SHORT).show();
                        isClack=1;

                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(BMapManager.getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setView() {

        moreDetailsIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The toast appears only when both values are empty. If only one is set,
               // LocationActivity still opens, and the other extra is an empty string.
               if (TextUtils.isEmpty(lat)&&TextUtils.isEmpty(lng)){
                   Toast.makeText(WorkMoreDetailsActivity.this, "当前位置信息不准确，导致无法定位！抱歉！！！", Toast.LENGTH_SHORT).show();
               }else{
                   Intent intent=new Intent(WorkMoreDetailsActivity.this,LocationActivity.class);

                   // LocationActivity receives both coordinates as strings under the keys "lng"
                   // and "lat".
                   intent.putExtra("lng", lng);
                   intent.putExtra("lat", lat);
                   startActivity(intent);

               }
            }
        });

    }

    private void setData() {

    }

    private void initImage() {

        // Each banner page gets its own LocalImageHolderView. The indicator uses two icons
        // (unselected, selected), pages turn automatically every 2000 ms, and the indicator is
        // centred horizontally.
        Banner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, imageList).setPageIndicator(new int[]{R.mipmap.ic_no_select_banner, R.mipmap.ic_select_banner})
                .startTurning(2000)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // Tapping a banner page has no effect.
        Banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }

    /**
     * The banner first calls createView, which builds a FIT_XY ImageView and keeps it in the
     * field. UpdateUI then loads into that same view, so createView must run before UpdateUI on
     * each holder.
     */
    public class LocalImageHolderView implements com.bigkoo.convenientbanner.holder.Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);

            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String date) {

            // Each list entry is a path appended to RisConstants.IMAGE_BASE_URL to form the full
            // image URL, and ImageLoader loads it asynchronously with the shared display options.
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL+date, imageView, CommonUtil.displayImageOptions);

        }
    }
}
