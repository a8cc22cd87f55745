/*
 * Shows the user's messages in a RecyclerView whose rows are swipeable SlidingMenuView items with
 * a delete button. Each row reports to the adapter through SlidingListener. The adapter keeps the
 * menu last reported open, closing it when another row moves or when the delete button or a row's
 * content is tapped. Tapping delete stores the message ID and index in fields and opens a
 * confirmation popup. Confirming sends the delete request, and only on success is the item removed
 * and the popup dismissed.
 */
package com.renbetor.yysh.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.mine.MyMsgApi;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.mine.MyMsgBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.util.Utils;
import com.renbetor.yysh.view.PopUpView;
import com.renbetor.yysh.view.SlidingMenuView;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyMsgAdapter extends RecyclerView.Adapter<MyMsgAdapter.MyMsgViewHolder> implements SlidingMenuView.SlidingListener {

    /**
     * The list passed in is held by reference, so addAll and clear change the caller's list as
     * well.
     */
    private List<MyMsgBean> lists;
    private Context context;
    private PopUpView popUpView;
    /**
     * ID and index of the message awaiting delete confirmation. The delete button sets them and
     * getDeleteMessage reads them.
     */
    private String id = "";
    private int pos;
    /**
     * The menu last reported open. Nothing in this adapter resets it to null.
     */
    public SlidingMenuView slidingMenuView;

    public MyMsgAdapter(Context context, List<MyMsgBean> mList) {
        this.context = context;
        lists = mList;
    }

    public void updateListView(List<MyMsgBean> list) {
        this.lists = list;
        notifyDataSetChanged();
    }


    public void addAll(List<MyMsgBean> list) {
        // Null or empty input is ignored. lists must already be non-null here.
        if (list == null || list.size() == 0) return;
        lists.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        // Notifies only when items were actually removed.
        if (lists != null && lists.size() > 0) {
            lists.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public MyMsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, then its content part is given the full screen
        // width.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_msgs, null);
        MyMsgViewHolder viewHolder = new MyMsgViewHolder(view);
        ViewGroup.LayoutParams layoutParams = viewHolder.rvContent.getLayoutParams();
        layoutParams.width = Utils.getScreenWidth(context);
        viewHolder.rvContent.setLayoutParams(layoutParams);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyMsgViewHolder myMsgViewHolder, final int position) {
        MyMsgBean data = lists.get(position);

        myMsgViewHolder.msg_tv.setText(!TextUtils.isEmpty(data.getTitle()) ? data.getTitle() : "");

        myMsgViewHolder.msg_content.setText(!TextUtils.isEmpty(data.getContents()) ? data.getContents() : "");

        // releasedate holds epoch milliseconds as text and is shown as yyyy-MM-dd in the device
        // time zone. A non-numeric value makes parseLong throw.
        myMsgViewHolder.msg_date.setText(!TextUtils.isEmpty(data.getReleasedate()) ?
                new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(data.getReleasedate()))) : "");

        // An isread of "0" shows the unread dot, and any other non-empty value hides it. An empty
        // value leaves the dot as the recycled view last had it.
        if (!TextUtils.isEmpty(data.getIsread())) {
            if (data.getIsread().equals("0")) {
                myMsgViewHolder.red_p.setVisibility(View.VISIBLE);
            } else {
                myMsgViewHolder.red_p.setVisibility(View.INVISIBLE);
            }
        }

        // Replaces the listener set in the holder's constructor. position is captured at bind
        // time, so id and pos point to where the row was when it was last bound.
        myMsgViewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id = lists.get(position).getEmId();
                pos = position;
                showDeletePopView(v);
                slidingMenuView.closeMenu();
            }
        });

        myMsgViewHolder.rvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public void onMenuIsOpen(SlidingMenuView view) {
        slidingMenuView = view;
    }

    /**
     * When a different row starts moving, the previously opened menu is closed, so only one stays
     * open.
     */
    @Override
    public void onMove(SlidingMenuView view) {
        if (slidingMenuView != view && slidingMenuView != null) {
            slidingMenuView.closeMenu();
        }
    }

    public void closeMenu() {
        if (slidingMenuView != null) {
            slidingMenuView.closeMenu();
        }
    }

    class MyMsgViewHolder extends RecyclerView.ViewHolder {
        TextView delete;
        @BindView(R.id.bsns_job_item_icdrl)
        RelativeLayout rvContent;
        @BindView(R.id.msg_iv)
        ImageView msg_iv;
        @BindView(R.id.msg_tv)
        TextView msg_tv;
        @BindView(R.id.msg_content)
        TextView msg_content;
        @BindView(R.id.msg_date)
        TextView msg_date;
        @BindView(R.id.red_p)
        ImageView red_p;

        /**
         * itemView must be a SlidingMenuView, or the cast throws. The row registers this adapter
         * as its sliding listener.
         */
        public MyMsgViewHolder(View itemView) {
            super(itemView);
            SlidingMenuView view = (SlidingMenuView) itemView;
            view.setSlidingListener(MyMsgAdapter.this);
            ButterKnife.bind(this, itemView);
            delete = (TextView) itemView.findViewById(R.id.tv_delete_item_my_message);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeMenu();
                }
            });
        }
    }

    /**
     * The popup is built once and reused, so it keeps the first listener created. That listener
     * reads id and pos at click time.
     */
    private void showDeletePopView(View v) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.rl_dialog:
                        popUpView.dismiss();
                        break;
                    case R.id.tv_confirm_delete_pop:
                        // Confirming leaves the popup open. It is dismissed only after the server
                        // accepts the delete.
                        if (lists.size() > 0) {
                            getDeleteMessage();
                        }
                        break;
                    case R.id.tv_cancel_delete_pop:
                        popUpView.dismiss();
                        break;
                }
            }
        };
        if (popUpView == null) {
            popUpView = new PopUpView(context, R.layout.pop_delete_message, onClickListener);
        }
        popUpView.show(v);
    }

    private void getDeleteMessage() {
        // The request runs on an IO thread and its result is handled on the main thread, where
        // lists can be changed. onFail does nothing, so after a failure the item and the popup
        // stay as they are.
        RisHttp.createApi(MyMsgApi.class).deleteMessage((String) SPUtils.get(context, "sessionId", ""), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onFail(String error) {

                    }

                    @Override
                    public void onSuccess(EmptyBean bean) {
                        // Removes by index, using the pos stored when delete was tapped.
                        lists.remove(pos);
                        notifyDataSetChanged();
                        popUpView.dismiss();
                    }

                });
    }
}
