package com.renbetor.yysh.adapter.mine.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.MyMessageAdapter;
import com.renbetor.yysh.api.mine.MyMsgApi;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.mine.MyMsgBean;
import com.renbetor.yysh.ui.mine.MsgDetailActivity;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.PopUpView;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisHttpResult;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.welnoren.risenbsylib.ui.RisViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Row holder for one message. It shows the date, title, content and unread dot, opens the detail
 * screen on tap, and deletes the message through a confirmation popup.
 */
public class MyMessageViewHolder extends RisViewHolder<MyMsgBean> {
    @BindView(R.id.tv_menu)
    TextView tv_menu;  //删除
    @BindView(R.id.msg_tv)
    TextView msg_tv;  //消息标题
    @BindView(R.id.msg_content)
    TextView msg_content; //消息内容
    @BindView(R.id.msg_date)
    TextView msg_date; //消息时间
    @BindView(R.id.red_p)
    ImageView red_p;
    @BindView(R.id.messagee_aty_layout)
    RelativeLayout messagee_aty_layout;  //消息点击item
    private MyMessageAdapter adapter;
    /**
     * Holds the id of the row whose menu was tapped last. The delete request sends this field, not
     * the bound data.
     */
    private String id = "";

    public MyMessageViewHolder(View itemView, MyMessageAdapter adapter) {
        super(itemView);
        //绑定
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
    }

    /**
     * Releasedate is epoch milliseconds held as a string and is formatted in the device's default
     * time zone. An empty or null value shows no date, and a non-numeric value throws
     * NumberFormatException.
     */
    @Override
    public void bindData(final MyMsgBean data) {
        //消息时间
        msg_date.setText(!TextUtils.isEmpty(data.getReleasedate()) ?
                new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(data.getReleasedate()))) : "");

        tv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read when the menu is tapped, so a recycled holder deletes the row it
                // shows at that moment.
                id = data.getEmId();
                showDeletePopView(v);
            }
        });
        //消息标题
        msg_tv.setText(!TextUtils.isEmpty(data.getTitle()) ?
                data.getTitle() : "");
        //消息内容
        msg_content.setText(!TextUtils.isEmpty(data.getContents()) ?
                data.getContents() : "");
        // If isread is empty, the dot keeps the visibility left from the last row this holder
        // showed. "0" shows it, and any other value hides it while keeping its space.
        if (!TextUtils.isEmpty(data.getIsread())) {
            if (data.getIsread().equals("0")) {
                //红点
                red_p.setVisibility(View.VISIBLE);
            } else {
                //没有
                red_p.setVisibility(View.INVISIBLE);
            }
        }
        //item点击
        messagee_aty_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), MsgDetailActivity.class);
                // Both extras come from the adapter list at the current position and are sent as
                // strings. For example, position 3 is sent as "3".
                i.putExtra("id", adapter.getData().get(getAdapterPosition()).getMsgId() + "");
                i.putExtra("pos", getAdapterPosition() + "");
                getContext().startActivity(i);
            }
        });
    }

    /**
     * The popup is built on the first menu tap and reused afterwards. Its listener carries no
     * per-row state because the id lives in a field.
     */
    private PopUpView popUpView;

    /**
     * 删除
     *
     * @param view
     */
    private void showDeletePopView(View view) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    /**
                     * 删除按钮
                     */
                    case R.id.tv_confirm_delete_pop:
                        // A request is sent only while the list is non-empty. The popup stays open
                        // until the delete succeeds.
                        if (adapter.getData().size() > 0) {
                            getDeleteMessage();
                        }
                        break;

                    /**
                     * 取消
                     */
                    case R.id.tv_cancel_delete_pop:
                        popUpView.dismiss();
                        break;

                    // Tapping the rl_dialog view closes the popup in the same way as cancel.
                    case R.id.rl_dialog:
                        popUpView.dismiss();
                        break;


                }
            }
        };
        if (popUpView == null) {
            popUpView = new PopUpView(getContext(), R.layout.pop_delete_message, onClickListener);
        }
        popUpView.show(view);
    }


    /**
     * 删除
     */
    private void getDeleteMessage() {
        MyMsgApi myMsgApi = RisHttp.createApi(MyMsgApi.class);
        // Sends the sessionId kept in SPUtils together with the id captured at the menu tap.
        Observable<RisHttpResult<EmptyBean>> observable = myMsgApi.deleteMessage((String) SPUtils.get(getContext(), "sessionId", ""), id);
        // The network call runs on the io scheduler. The result comes back on the main thread so
        // the list and popup can be changed.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        // The row is removed by the holder's position at the time of success, then
                        // the whole list is refreshed. On failure nothing changes and the popup
                        // stays open.
                        adapter.getData().remove(getAdapterPosition());
                        adapter.notifyDataSetChanged();
                        popUpView.dismiss();
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

}
