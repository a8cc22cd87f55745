/*
 * Shows the signed-in user's bank cards as a swipeable ViewPager with a page counter, under a
 * header with the stored avatar and name. onCreate binds views, fills the header, wires the tab
 * and page listeners, then attaches an empty pager adapter. Each onResume fetches the card list
 * with the stored sessionId and swaps it into that adapter. The fetched size is kept in count,
 * which the success callback and the page-change listener both use to render the "current/total"
 * text in deizi.
 */
package com.renbetor.yysh.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.MyQueryBankCardAdapter;
import com.renbetor.yysh.api.mine.MyBankApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.mine.MyQueryBankCardBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.renbetor.yysh.view.ZoomOutPageTransformer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyQueryBankCardActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.query_bank_card_rv)
    RecyclerView queryBankRv;
    @BindView(R.id.query_my_bankcard_viewPager)
    ViewPager queryMyBankCardViewPager;
    @BindView(R.id.deizi)
    TextView deizi;
    @BindView(R.id.my_bank_card_layout)
    LinearLayout myBankCardLayout;
    @BindView(R.id.my_debit_card)
    LinearLayout myDebittCardLayout;
    @BindView(R.id.my_pay_card_layout)
    LinearLayout myPayCardLayout;
    @BindView(R.id.my_bank_card_iv)
    ImageView myBankCardIv;
    @BindView(R.id.my_debit_iv)
    ImageView mydebitIv;
    @BindView(R.id.my_pay_card_iv)
    ImageView mtPayCardIv;
    @BindView(R.id.my_bank_card_tv)
    TextView myBankCardTv;
    @BindView(R.id.my_debit_tv)
    TextView myDebitTv;
    @BindView(R.id.my_pay_card_tv)
    TextView myPayCardTv;
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;

    MyQueryBankCardAdapter myQueryBankCardAdapter;
    /**
     * Pager adapter created empty in onCreate and refilled by the network callback.
     */
    MyViewPagerAdapter mAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_my_bankcard);
        ButterKnife.bind(this);
        showTitle("我的银行卡").withBack();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.title_yellow));
        setView();
        setOnclick();
        queryMyBankCardViewPager.setOffscreenPageLimit(3);
        // true makes ViewPager draw pages from last to first while the transformer scales them.
        queryMyBankCardViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        queryMyBankCardViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.page_margin));
        mAdapter =  new MyViewPagerAdapter(new ArrayList<MyQueryBankCardBean>() );

        queryMyBankCardViewPager.setAdapter(mAdapter);
        // Replaces the limit of 3 set above with the adapter's size at this moment, which is 0
        // because the list is still empty; ViewPager raises values below 1 to 1.
        queryMyBankCardViewPager.setOffscreenPageLimit(mAdapter.getCount());

    }


    /**
     * All three tab layouts share this activity's onClick, which tells them apart by view id.
     */
    private void setOnclick() {
        myDebittCardLayout.setOnClickListener(this);
        myBankCardLayout.setOnClickListener(this);
        myPayCardLayout.setOnClickListener(this);
    }

    private List<MyQueryBankCardBean> myQueryBankCardBeanList = new ArrayList<MyQueryBankCardBean>();

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so returning from AddBankCardActivity
        // reloads the list.
        myBankNetwork();
    }

    private void myBankNetwork() {
       // The request runs on the io scheduler and the result is delivered on the main thread,
       // which the view updates in onSuccess need.
       RisHttp.createApi(MyBankApi.class).selectEmRemuneration((String) SPUtils.get(getApplicationContext(),"sessionId","")).subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new RisSubscriber<List<MyQueryBankCardBean>>() {
                   @Override
                   public void onSuccess(List<MyQueryBankCardBean> t) {
                       // count is kept for onPageSelected, which reads it to build the same
                       // counter text.
                       count = t.size();
                       mAdapter.freshData(t);
                       if (count == 0){
                           deizi.setVisibility(View.GONE);
                       }else{
                           deizi.setVisibility(View.VISIBLE);
                           // Inside this branch count is positive, so the text is always
                           // "1/count", matching the pager's first page; three cards give "1/3".
                           deizi.setText((count > 0 ? 1 : 0) + "/" + count);
                       }

                   }

                   @Override
                   public void onFail(String msg) {

                   }
               });
    }

    @OnClick(R.id.change_card1)
    public void onclick() {
        startActivity(new Intent(this, AddBankCardActivity.class));
    }
    private int count = 0;

    /**
     * Fills the header from the values stored in SPUtils under "picture" and "name", and sets up
     * the horizontal card list.
     */
    private void setView() {
        String picture = (String) SPUtils.get(getApplicationContext(), "picture", "");
        String name = (String) SPUtils.get(getApplicationContext(), "name", "");
        // The stored picture is a path appended to IMAGE_BASE_URL to form the image address.
        ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + picture, head_iv);
        name_tv.setText(TextUtils.isEmpty(name) ? "" : name);

        myQueryBankCardAdapter = new MyQueryBankCardAdapter(this);
        queryBankRv.setAdapter(myQueryBankCardAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        queryBankRv.setLayoutManager(linearLayoutManager);
        LinearSnapHelper helper = new LinearSnapHelper();
        // LinearSnapHelper makes a fling in the horizontal list come to rest with one item snapped
        // into place.
        helper.attachToRecyclerView(queryBankRv);

        myQueryBankCardAdapter.freshData(myQueryBankCardBeanList);
        queryMyBankCardViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the second of three pages shows "2/3"; count comes
                // from the last successful load.
                deizi.setText((position + 1) + "/" + count);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Highlights the tapped tab: its text turns title_yellow and the other two turn txt_32, and
     * each of the three icons gets the image that case assigns.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_debit_card:
                myBankCardIv.setImageResource(R.mipmap.ic_my_band_card_1);
                mtPayCardIv.setImageResource(R.mipmap.ic_my_pay_card);
                mydebitIv.setImageResource(R.mipmap.ic_my_debit_card);

                myBankCardTv.setTextColor(getResources().getColor(R.color.txt_32));
                myDebitTv.setTextColor(getResources().getColor(R.color.title_yellow));
                myPayCardTv.setTextColor(getResources().getColor(R.color.txt_32));

                break;
            case R.id.my_bank_card_layout:
                myBankCardIv.setImageResource(R.mipmap.ic_my_band_card);
                mtPayCardIv.setImageResource(R.mipmap.ic_my_pay_card);
                mydebitIv.setImageResource(R.mipmap.ic_my_debit_card_1);

                myBankCardTv.setTextColor(getResources().getColor(R.color.title_yellow));
                myDebitTv.setTextColor(getResources().getColor(R.color.txt_32));
                myPayCardTv.setTextColor(getResources().getColor(R.color.txt_32));

                break;
            case  R.id.my_pay_card_layout:
                mydebitIv.setImageResource(R.mipmap.ic_my_debit_card_1);
                myBankCardIv.setImageResource(R.mipmap.ic_my_band_card_1);
                mtPayCardIv.setImageResource(R.mipmap.ic_my_pay_card_1);

                myBankCardTv.setTextColor(getResources().getColor(R.color.txt_32));
                myDebitTv.setTextColor(getResources().getColor(R.color.txt_32));
                myPayCardTv.setTextColor(getResources().getColor(R.color.title_yellow));

                break;
        }
    }


    /**
     * Builds one page per card from list and keeps pages removed by destroyItem in mViewCache, so
     * instantiateItem can reuse them instead of inflating new ones.
     */
    class MyViewPagerAdapter extends PagerAdapter {
        private LinkedList<View> mViewCache = null;
        private List<MyQueryBankCardBean> list;

        public MyViewPagerAdapter(List<MyQueryBankCardBean> totalBeanList) {
            mViewCache = new LinkedList<>();
            list  = totalBeanList;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity works here because instantiateItem returns the page view itself as its key
            // object.
            return view == object;
        }

        /**
         * Replaces the list reference rather than copying it, so later changes to the caller's
         * list are seen by getCount.
         */
        public void freshData(List<MyQueryBankCardBean> totalBeanList ){
            list  = totalBeanList;
            notifyDataSetChanged();
        }
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View  view = null;
            ViewHolder holder = null;
            // Inflates and builds a holder only when no cached page is waiting; otherwise it takes
            // the oldest cached view and the holder stored in its tag.
            if (mViewCache.size() == 0) {
                view = View.inflate(MyQueryBankCardActivity.this, R.layout.item_my_query_bank_card, null);

                holder = new ViewHolder();
                holder.tvName = (TextView) view.findViewById(R.id.bank_number_tv);
                holder.bank_name = (TextView) view.findViewById(R.id.bank_name);
                view.setTag(holder);
            } else {
                view = mViewCache.removeFirst();
                holder = (ViewHolder) view.getTag();//复用了以前的控件
            }
            if (!TextUtils.isEmpty(list.get(position).getEmremBankno())) {
                // Only the last seven characters of a number longer than seven are shown, so
                // "6222021234567890123" becomes "7890123"; shorter or empty numbers leave the text
                // as it was.
                if (list.get(position).getEmremBankno().length() > 7) {
                    holder.tvName.setText(list.get(position).getEmremBankno().substring(list.get(position).getEmremBankno().length() - 7, list.get(position).getEmremBankno().length()));
                }

            }
            holder.bank_name.setText(list.get(position).getEmremBank());

            //测量卡号文本的宽度
            holder.tvName.measure(0, 0);
            // measure(0, 0) above passes UNSPECIFIED specs, so this is the number text's
            // unconstrained width.
            int width = holder.tvName.getMeasuredWidth();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, 1);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL); //水平居中

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // Detaches the page and appends it to the cache for the next instantiateItem.
            container.removeView((View) object);
            mViewCache.add((View) object);
        }

        /**
         * 缓存卡片条目中的控件
         *
         */
        public final class ViewHolder {
            /**
             * tvName holds the card number and bank_name the bank name; these are the only holder
             * fields instantiateItem fills.
             */
            public TextView tvName;
            public TextView bank_name;
            public TextView tvNum;
            public ImageView ivPic;
            public View vLine;

        }
    }

}
