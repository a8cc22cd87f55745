/*
 * Binds one colleague-circle post into a reused RecyclerView row: author name and avatar, text,
 * relative post time, attached files, likers and comments. bindData runs on every bind and rewires
 * every click handler, so each handler captures the post now shown in the row. Delete and like go
 * to MtApi through RisHttp with the stored session id, and on success they post a collectEvent1 on
 * EventBusFactory instead of editing the row. The go_pyq2 toggle and the comment entry change
 * flags on the owning ColleaguesAdapter's shared data list or call its call callback. The toggle
 * then calls notifyDataSetChanged so every row rebinds from those flags.
 */
package com.allaria.viewholder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.adapter.ColleaguesAdapter;
import com.allaria.adapter.CommunityAtyAdapter;
import com.allaria.adapter.CommunityAtyAdapter123;
import com.allaria.api.MtApi;
import com.allaria.base.BaseApplication;
import com.allaria.bean.ColleaBean;
import com.allaria.bean.EmptyBean;
import com.allaria.bean.ZanBean;
import com.allaria.ui.mine.OthersDetailsActivity;
import com.allaria.util.CommonUtil;
import com.allaria.util.FormatCurrentData;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.PopUpView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ColleaguesViewHolder extends RisViewHolder<ColleaBean.ColleagueMessageVoListBean> {
    @BindView(R.id.item_colleaguesRv)
    RecyclerView item_colleaguesRv;
    @BindView(R.id.item_colleaguesRv1)
    RecyclerView item_colleaguesRv1;
    @BindView(R.id.text1111)
    TextView text1111;
    @BindView(R.id.colleNameTv)
    TextView colleNameTv;
    @BindView(R.id.item_colleagues_iv)
    ImageView item_colleagues_iv;
    @BindView(R.id.pinl_layout)
    LinearLayout pinl_layout;
    @BindView(R.id.collRLayout)
    RelativeLayout collRLayout;
    @BindView(R.id.colleItemTv)
    TextView colleItemTv;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.item_collgaguesRv1)
    RecyclerView item_collgaguesRv1;
    @BindView(R.id.tv_xian)
    TextView tv_xian;
    @BindView(R.id.go_pyq2)
    TextView go_pyq2;
    @BindView(R.id.go_pyq1)
    LinearLayout go_pyq1;
    @BindView(R.id.go_pyq3)
    LinearLayout go_pyq3;
    @BindView(R.id.zanlayout)
    LinearLayout zanlayout;
    @BindView(R.id.item_pinglun)
    LinearLayout item_pinglun;

    @BindView(R.id.delPYQ)
    TextView delPYQ;
    @BindView(R.id.item_colleagues_iv1)
    ImageView item_colleagues_iv1;

    /**
     * Liker tags for the current post. bindData rebuilds the list, init1's TagAdapter reads it,
     * and the tag click listener indexes into it.
     */
    private ArrayList<User> list;
    /**
     * The TagAdapter that init1 last set on flowLayout. Each bind with a non-null like list
     * replaces it.
     */
    TagAdapter mAdapter;
    int kType = 1;
    /**
     * Field initializers run after super(itemView), so getContext() is called only after
     * RisViewHolder has its itemView. Each of these adapters is created once per holder and
     * refilled on every bind.
     */
    CommunityAtyAdapter communityAtyAdapter = new CommunityAtyAdapter(getContext());
    CommunityAtyAdapter123 communityAtyAdapter123 = new CommunityAtyAdapter123(getContext());
    ItemCollAdapter itemCollAdapter = new ItemCollAdapter(getContext());
    int tyyy = 11000;

    /**
     * Owning adapter; the go_pyq2 toggle edits its data list, and the comment click calls its call
     * callback.
     */
    ColleaguesAdapter adapter;
    /**
     * Kept in a field so the confirm listener, created before the popup exists, can dismiss it on
     * either button or after the delete request returns.
     */
    PopUpView popUpView;
    /**
     * Forwarded to itemCollAdapter through setId on each bind that has a comment list.
     */
    String id;

    /**
     * Views must be bound by ButterKnife before any field below is used. Here item_collgaguesRv1,
     * the comment list, gets its vertical layout and itemCollAdapter once. Disabling change
     * animations stops the cross-fade when items are changed in place.
     */
    public ColleaguesViewHolder(View itemView, ColleaguesAdapter adapter, String id) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
        this.id=id;
        item_collgaguesRv1.setLayoutManager(new LinearLayoutManager(getContext()));
        item_collgaguesRv1.setAdapter(itemCollAdapter);
        ((DefaultItemAnimator) item_collgaguesRv1.getItemAnimator()).setSupportsChangeAnimations(false);

    }

    /**
     * Every view is set on both branches of each check, because a reused row would otherwise keep
     * the previous post's text, visibility or images.
     */
    @Override
    public void bindData(ColleaBean.ColleagueMessageVoListBean data) {
        // Both avatar views open OthersDetailsActivity with the author's employee id as the string
        // extra "emid".
        item_colleagues_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), OthersDetailsActivity.class);
                intent.putExtra("emid", "" + data.getEmpId());
                getContext().startActivity(intent);
            }
        });
        item_colleagues_iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), OthersDetailsActivity.class);
                intent.putExtra("emid", "" + data.getEmpId());
                getContext().startActivity(intent);
            }
        });
        // For isMy 1 the view shows "删除", and for 0 it is blanked. Any other value keeps whatever
        // text the reused row had. The click listener below is attached in every case.
        if (data.getIsMy() == 1) {
            delPYQ.setText("删除");
        } else if (data.getIsMy() == 0) {
            delPYQ.setText("");
        }

        delPYQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One listener serves both popup buttons and tells them apart by view id.
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.yes_ppp_tv:
                                // The request runs on the io scheduler, and its result is
                                // delivered on the main thread because the callbacks show a Toast
                                // and dismiss the popup. The session id defaults to an empty
                                // string when none is stored.
                                RisHttp.createApi(MtApi.class).delMessage("" + data.getId(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new RisSubscriber<EmptyBean>() {
                                            @Override
                                            public void onSuccess(EmptyBean bean) {
                                                Toast.makeText(getContext(), "删除同事圈成功", Toast.LENGTH_SHORT).show();
                                                // The row is not removed here; removal is left to
                                                // whatever listens for collectEvent1.
                                                EventBusFactory.collectEvent1.post(new collectEvent1());
                                                popUpView.dismiss();
                                            }

                                            @Override
                                            public void onFail(String msg) {

                                                Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                                                popUpView.dismiss();
                                            }
                                        });
                                break;
                            case R.id.no_ppp_tv:
                                popUpView.dismiss();
                                break;
                        }
                    }
                };
                // A new popup is created on each click and shown anchored to collRLayout.
                popUpView = new PopUpView(getContext(), R.layout.popup_time2, listener);
                popUpView.getInsideViewById(R.id.yes_ppp_tv);
                popUpView.getInsideViewById(R.id.no_ppp_tv);
                popUpView.show(collRLayout);
            }
        });

        // Images use a three-column grid; the single-file list uses a one-column grid. Both are
        // reset on every bind.
        item_colleaguesRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        item_colleaguesRv.setAdapter(communityAtyAdapter123);
        ((DefaultItemAnimator) item_colleaguesRv.getItemAnimator()).setSupportsChangeAnimations(false);
        item_colleaguesRv1.setLayoutManager(new GridLayoutManager(getContext(), 1));
        item_colleaguesRv1.setAdapter(communityAtyAdapter);
        ((DefaultItemAnimator) item_colleaguesRv1.getItemAnimator()).setSupportsChangeAnimations(false);

        // A new list per bind, so tags from a previously bound post never carry over.
        list = new ArrayList<>();
        if (!TextUtils.isEmpty(data.getContent())) {
            colleItemTv.setText(data.getContent());
        } else {
            colleItemTv.setText("");
        }
        if (!TextUtils.isEmpty(data.getEmpName())) {
            colleNameTv.setText(data.getEmpName());
        } else {
            colleNameTv.setText("暂无数据");
        }
        // A non-empty avatar path is appended to a fixed base address; otherwise a fixed default
        // image is loaded. ic_zanwei1 covers both loading and failure.
        if (!TextUtils.isEmpty(data.getHeadImgUrl())) {
            Glide.with(getContext())
                    .load("http://manage.hr.example/app/applogin/uploadAppLogin/" + data.getHeadImgUrl()).asBitmap()
                    .fitCenter()
                    .placeholder(R.mipmap.ic_zanwei1)
                    .error(R.mipmap.ic_zanwei1)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .into(item_colleagues_iv);
        } else {
            Glide.with(getContext())
                    .load("http://m.qpic.cn/psc?/V13ODKY308LaUi/bqQfVz5yrrGYSXMvKr.cqXjrrxF0q4BWm0y68fAmFhbQbP3hPvo5F1uHSTM3clqY.HvOpLzX.eBZJln1rDu3H2kKQKC2iI46AePhC1Gam0w!/b&bo=lgCWAAAAAAADByI!&rf=viewer_4").asBitmap()
                    .fitCenter()
                    .placeholder(R.mipmap.ic_zanwei1)
                    .error(R.mipmap.ic_zanwei1)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .into(item_colleagues_iv);
        }
        // isDel 0 shows go_pyq3 and hides go_pyq1; any other value does the reverse.
        if (data.getIsDel() == 0) {
            go_pyq3.setVisibility(View.VISIBLE);
            go_pyq1.setVisibility(View.GONE);
        } else {
            go_pyq3.setVisibility(View.GONE);
            go_pyq1.setVisibility(View.VISIBLE);
        }
        go_pyq2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: isDel 0 and type 1. A click takes the else branch, shows go_pyq1 and
                // sets isDel 1 and type 2. The next click takes this branch, clears isDel on every
                // item and sets type back to 1.
                if (data.getType() == 2) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        adapter.getData().get(i).setIsDel(0);
                    }
                    go_pyq3.setVisibility(View.VISIBLE);
                    go_pyq1.setVisibility(View.GONE);
                    data.setType(1);
                    adapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        adapter.getData().get(i).setIsDel(0);
                    }
                    if (data.getIsDel() == 0) {
                        go_pyq3.setVisibility(View.GONE);
                        go_pyq1.setVisibility(View.VISIBLE);
                        data.setIsDel(1);
                        data.setType(2);
                        kType = 2;
                    } else {
                        go_pyq3.setVisibility(View.VISIBLE);
                        go_pyq1.setVisibility(View.GONE);
                        data.setIsDel(0);
                        data.setType(1);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // addDate must match yyyy-MM-dd HH:mm:ss. If parsing fails, the error is only printed and
        // times stays 0, but the label is still derived from that 0. Only an empty addDate gives
        // "无数据".
        DateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        long times = 0;
        try {
            if (!TextUtils.isEmpty(data.getAddDate())) {
                times = dt.parse(data.getAddDate()).getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(data.getAddDate())) {
            text1111.setText(FormatCurrentData.getTimeRange(CommonUtil.dataFormat12(times)));
        } else {
            text1111.setText("无数据");
        }
        // Shows go_pyq3 again, then passes the post id and this row's current adapter position to
        // the adapter's callback.
        item_pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                go_pyq3.setVisibility(View.VISIBLE);
                go_pyq1.setVisibility(View.GONE);
                kType = 1;
                adapter.call.call("" + data.getId(), getAdapterPosition());
            }
        });
        zanlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like request. Success only posts collectEvent1; failure shows the server
                // message.
                RisHttp.createApi(MtApi.class).addLike("" + data.getId(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<ZanBean>() {
                            @Override
                            public void onSuccess(ZanBean bean) {

                                EventBusFactory.collectEvent1.post(new collectEvent1());
                            }

                            @Override
                            public void onFail(String msg) {

                                Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
        // A null or empty file list hides both lists. Exactly one file shows only the one-column
        // list; two or more show only the grid. For example, three files fill
        // communityAtyAdapter123, and item_colleaguesRv1 is hidden.
        if (data.getFileList() != null) {
            if (data.getFileList().size() != 0) {
                item_colleaguesRv.setVisibility(View.VISIBLE);
                item_colleaguesRv1.setVisibility(View.VISIBLE);
                communityAtyAdapter123.freshData(data.getFileList());
                if (data.getFileList().size() == 1) {
                    kType = 1;
                    item_colleaguesRv.setVisibility(View.GONE);
                    communityAtyAdapter.freshData(data.getFileList());
                } else if (data.getFileList().size() >= 2) {
                    kType = 1;
                    item_colleaguesRv1.setVisibility(View.GONE);
                    communityAtyAdapter123.freshData(data.getFileList());
                }
            } else {
                item_colleaguesRv.setVisibility(View.GONE);
                item_colleaguesRv1.setVisibility(View.GONE);
            }
        } else {
            item_colleaguesRv.setVisibility(View.GONE);
            item_colleaguesRv1.setVisibility(View.GONE);
        }
        // Each liker becomes a tag with a leading space and a trailing "、". init1 then sets the
        // adapter once, also for an empty list, so a reused row shows no likers of another post.
        if (data.getLikeList() != null) {
            flowLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.getLikeList().size(); i++) {
                if (!TextUtils.isEmpty(data.getLikeList().get(i).getEmpName())) {
                    list.add(new User(" " + data.getLikeList().get(i).getEmpName() + "、", "111"));
                } else {
                    list.add(new User("暂无、", "111"));
                }
            }
            init1();
        } else {
            flowLayout.setVisibility(View.GONE);
        }
        // Comments are refreshed whenever the list is non-null, but the view stays visible only
        // when it has at least one entry.
        if (data.getCommentList() != null) {
            itemCollAdapter.freshData(data.getCommentList());
            itemCollAdapter.setId(id);
            item_collgaguesRv1.setVisibility(View.VISIBLE);
            if (data.getCommentList().size() > 0) {
                item_collgaguesRv1.setVisibility(View.VISIBLE);
            } else {
                item_collgaguesRv1.setVisibility(View.GONE);
            }
        } else {
            item_collgaguesRv1.setVisibility(View.GONE);
        }
        //是否显示分割线
        if (data.getLikeList() != null && data.getCommentList() != null) {
            // The divider depends only on both lists being non-null, so it is shown even when both
            // lists are empty.
            if (data.getLikeList() != null && data.getCommentList() != null) {
                tv_xian.setVisibility(View.VISIBLE);
            } else {
                tv_xian.setVisibility(View.GONE);
            }
        } else {
            tv_xian.setVisibility(View.GONE);
        }
    }

    /**
     * Each call installs a new TagAdapter over list, with one inflated TextView per liker.
     */
    private void init1() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Returning true consumes the tag click, so it has no further effect.
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                list.get(position).getName();
                return true;
            }
        });
        flowLayout.setAdapter(mAdapter = new TagAdapter<User>(list) {

            @Override
            public View getView(FlowLayout parent, int position, User s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        flowLayout, false);
                Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_xin);
                // Bounds are raw pixels and are not scaled by density: x from 0 to 40 and y from 3
                // to 35 give a 40 by 32 icon shifted down 3 px.
                drawable.setBounds(0, 3, 40, 35);
                tv.setCompoundDrawables(drawable, null, null, null);
                tv.setText(s.getName());
                return tv;
            }
        });
    }
}
