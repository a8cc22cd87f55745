/*
 * Renders one comment of a colleague message as a list row and handles taps on it. bindData first
 * attaches a row click listener, then writes the comment text and colors its author prefix with
 * R.color.tx4. On a tap, the listener compares the holder's id with the comment's getCommentId. On
 * a match it opens a PopUpView whose yes button sends a delComment request; otherwise it posts
 * collectEvent2 for another component to handle. The popUpView field is shared by the click that
 * creates the popup and the button and network callbacks that dismiss it.
 */
package com.allaria.viewholder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseApplication;
import com.allaria.bean.ColleaBean;
import com.allaria.bean.ZanBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.util.event.collectEvent2;
import com.allaria.view.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ItemCollViewHolder extends RisViewHolder<ColleaBean.ColleagueMessageVoListBean.CommentListBean> {
    @BindView(R.id.timeCardLayout)
    LinearLayout timeCardLayout;
    @BindView(R.id.tttid)
    TextView tttid;
    @BindView(R.id.tttid1)
    TextView tttid1;
    /**
     * Reassigned on every matching row tap; the no button and both network callbacks dismiss
     * whichever popup this field holds at the moment they run.
     */
    PopUpView popUpView;
    ItemCollAdapter adapter;
    /**
     * Compared as a string against each comment's getCommentId to choose between the delete popup
     * and the collectEvent2 branch.
     */
    String id;
    @BindView(R.id.item_coll_layout)
    RelativeLayout item_coll_layout;

    /**
     * Views are bound before the adapter and id are stored, so every annotated field is set by the
     * time bindData runs.
     */
    public ItemCollViewHolder(View itemView, ItemCollAdapter adapter, String id) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
        this.id = id;
    }

    @Override
    public void bindData(ColleaBean.ColleagueMessageVoListBean.CommentListBean data) {
        // The listener captures data, so a tap acts on the comment most recently bound to this
        // row.
        item_coll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (id.toString().equals("" + data.getCommentId())) {
                    // Own comment: ask for confirmation before deleting it
                    View.OnClickListener itemsOnClick = new View.OnClickListener() {
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.yes_ppp_tv:
                                    // Deletes by the comment's getId and getMsgId, using the
                                    // session id kept in SPUtils (an empty string when none is
                                    // stored). The request runs on an io thread and its callbacks
                                    // run on the main thread, where dismissing the popup and
                                    // showing a toast can happen.
                                    RisHttp.createApi(MtApi.class)
                                            .delComment("" + data.getId(), "" + data.getMsgId(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new RisSubscriber<ZanBean>() {
                                                @Override
                                                public void onSuccess(ZanBean t) {
                                                    // Success is announced through collectEvent1 rather
                                                    // than by changing the adapter here; the popup
                                                    // closes in both outcomes.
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
                                default:
                                    break;
                            }
                        }
                    };
                    // Created only after itemsOnClick exists, because the popup receives that
                    // listener for its yes and no buttons; it is then shown anchored to
                    // timeCardLayout.
                    popUpView = new PopUpView(getContext(), R.layout.popup_time1, itemsOnClick);
                    popUpView.getInsideViewById(R.id.yes_ppp_tv);
                    popUpView.getInsideViewById(R.id.no_ppp_tv);
                    popUpView.show(timeCardLayout);
                }else {
                    // A tap on a comment whose id does not match sends that comment's id and
                    // message id out through collectEvent2.
                    EventBusFactory.collectEvent2.post(new collectEvent2("" + data.getId(), "" + data.getMsgId()));
                }
            }
        });

        // Reply case: the text reads commenter, the literal 回复了, the replied-to name, a colon with
        // two spaces, then the content. If the content is empty, the text view is left unchanged.
        if (data.getCommentedId() != null) {
            if (!TextUtils.isEmpty(data.getContent())) {
                tttid1.setText(data.getCommentName() + "回复了" + data.getCommentedName() + ":  " + data.getContent());
                // The span covers exactly the prefix length. For example, names "A" and "B" give
                // the prefix "A回复了B:  " of 1+3+1+3 = 8 characters, so characters 0 to 8 take color
                // tx4 and the content keeps the default color.
                SpannableStringBuilder builder = new SpannableStringBuilder(tttid1.getText().toString());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.tx4));
                String prefix = data.getCommentName() + "回复了" + data.getCommentedName() + ":  ";
                builder.setSpan(colorSpan, 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tttid1.setText(builder);
            }
        } else {
            // Plain comment: only the author name and ":  " are colored. Unlike the reply branch,
            // this runs without any emptiness check on the content.
            tttid1.setText(data.getCommentName() + ":  " + data.getContent());
            SpannableStringBuilder builder = new SpannableStringBuilder(tttid1.getText().toString());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.tx4));
            String prefix=data.getCommentName() + ":  ";
            builder.setSpan(colorSpan, 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tttid1.setText(builder);
        }
    }

    private void showDialog2() {
    }
}
