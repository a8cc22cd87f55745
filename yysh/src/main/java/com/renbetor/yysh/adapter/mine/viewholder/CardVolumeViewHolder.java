/*
 * Shows one coupon in a list and lets the user claim it. bindData fills the row from a
 * MyCardVolumeBean and installs two listeners: a long press opens the claim-confirmation popup
 * directly, and a tap opens a detail popup whose confirm button leads to that same claim popup.
 * Confirming sends the claim request with the stored session id; on success, the coupon is removed
 * from the shared adapter's list. Both popups are kept in fields of the holder, so opening one
 * replaces whichever instance was stored before.
 */
package com.renbetor.yysh.adapter.mine.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.CardVolumeAdapter;
import com.renbetor.yysh.api.mine.MyCardVolumeApi;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.mine.MyCardVolumeBean;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.CircleImageView;
import com.renbetor.yysh.view.PopUpView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.welnoren.risenbsylib.ui.RisViewHolder;

import java.text.SimpleDateFormat;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CardVolumeViewHolder extends RisViewHolder<MyCardVolumeBean> {
    @BindView(R.id.item_card_volume_iv)
    CircleImageView itemCardVolumeIv;
    @BindView(R.id.item_card_volume_address_tv)
    TextView item_card_volume_address_tv;
    @BindView(R.id.aaa)
    TextView aaa;
    @BindView(R.id.businessname)
    TextView businessname;
    @BindView(R.id.item_time_tv)
    TextView item_time_tv;
    @BindView(R.id.card_volume_big_l)
    LinearLayout card_volume_big_layout;
    @BindView(R.id.card_volume_Layout)
    LinearLayout card_volume_Layout;
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.contrnts)
    TextView contrnts;

    /**
     * Adapter that owns the row list; the claim callback removes the claimed bean from it and
     * refreshes the whole list.
     */
    private CardVolumeAdapter adapter;
    /**
     * Claim-confirmation popup, rebuilt on every popup call; the claim handler dismisses whichever
     * instance is stored here.
     */
    PopUpView popUpView;
    /**
     * Detail popup, assigned only by popup1, so it stays null until a row in this holder has been
     * tapped.
     */
    PopUpView popUpView1;

    public CardVolumeViewHolder(View itemView, CardVolumeAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(final MyCardVolumeBean data) {
        // The remaining count is the total minus the number already taken; for example, getNums 10
        // and getGetnums 3 show 7.
        int Num = data.getNums() - data.getGetnums();
        aaa.setText("剩余" + Num + "张");
        item_card_volume_address_tv.setText("地址：" + data.getAddress());
        ImageLoader.getInstance().displayImage(
                RisConstants.IMAGE_BASE_URL + data.getPic(), itemCardVolumeIv,
                CommonUtil.displayImageOptions);
        businessname.setText(data.getBusinessname());
        titles.setText(data.getTitles());
        contrnts.setText(data.getContrnts());
        // The begin and end values pass through Long.valueOf and are formatted as milliseconds
        // since the epoch, in the device's default time zone, as a year-month-day string. If the
        // getters return text, it must be a decimal number or Long.valueOf throws and the row
        // fails to bind.
        SimpleDateFormat timeafter = new SimpleDateFormat("yyyy年MM月dd日");

        String dateString = timeafter.format(Long.valueOf(data.getBegindate()));
        String date = timeafter.format(Long.valueOf(data.getEnddate()));
        item_time_tv.setText("有效期：" + dateString + "~" + date);
        // Listeners are reset on every bind, so a recycled row always acts on the bean it
        // currently shows; the captured data supplies the coupon id.
        card_volume_big_layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                popup(String.valueOf(data.getCpId()));
                return true;
            }
        });
        card_volume_big_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail popup receives the strings already shown in the row, so it repeats
                // their prefixes, such as the address and validity labels, rather than
                // reformatting the bean; only the image URL is rebuilt from the bean.
                popup1(String.valueOf(data.getCpId()), item_time_tv.getText().toString(),
                        aaa.getText().toString(), item_card_volume_address_tv.getText().toString(),
                        RisConstants.IMAGE_BASE_URL + data.getPic(), businessname.getText().toString(),
                        titles.getText().toString(), contrnts.getText().toString());
            }
        });
    }

    /**
     * Shows the claim confirmation for the given coupon id. The confirm button starts the claim
     * request, and the other button only closes this popup.
     */
    private void popup(final String id) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.ppp_card_tv:
                        // The request runs on the io scheduler and its callbacks on the main
                        // thread, so the toast and the adapter changes below happen on the UI
                        // thread. The session id is read from SPUtils with an empty-string
                        // default.
                        RisHttp.createApi(MyCardVolumeApi.class)
                                .drawcoupon((String) SPUtils.get(getContext(), "sessionId", ""), id)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RisSubscriber<EmptyBean>() {
                                    @Override
                                    public void onSuccess(EmptyBean t) {
                                        Toast.makeText(getContext(), "优惠券领取成功", Toast.LENGTH_SHORT).show();
                                        // The claimed coupon is looked up by its id when the
                                        // response arrives.
                                        for (MyCardVolumeBean bean : adapter.getData()) {
                                            if (id.equals(String.valueOf(bean.getCpId()))) {
                                                // Only the first bean with a matching id is removed,
                                                // and the loop stops right after, so the list is not
                                                // iterated further once it has changed.
                                                adapter.remove(bean);
                                                break;
                                            }
                                        }
                                        // The whole list is refreshed rather than one item,
                                        // because the removed position is not tracked.
                                        adapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();

                                    }
                                });
                        // The popups close as soon as the request is sent, before any response
                        // arrives, so a failure is reported only by the toast in onFail.
                        popUpView.dismiss();
                        // the detail popup is absent when this one was opened by a long click
                        if (popUpView1 != null) {
                            popUpView1.dismiss();
                        }
                        break;
                    case R.id.ppp_card_no_tv:
                        popUpView.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };
        // A fresh popup is built on each call and stored in popUpView, replacing any earlier
        // instance, then shown anchored on card_volume_Layout.
        popUpView = new PopUpView(getContext(), R.layout.popup_card_volume, onClickListener);
        popUpView.getInsideViewById(R.id.ppp_card_tv);
        popUpView.getInsideViewById(R.id.ppp_card_no_tv);
        popUpView.show(card_volume_Layout);

    }

    /**
     * Builds and shows the detail popup from ready-made strings and the full image URL. Its
     * confirm button hands the same id to popup, and its dismiss button closes only this popup.
     */
    private void popup1(final String id, String validity, String num, String address, String pic, String businessname, String titles, String content) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ppp_card_dis:
                        popUpView1.dismiss();
                        break;
                    case R.id.ppp_card_yes:
                        popup(id);
                        break;
                    default:
                        break;
                }
            }
        };
        popUpView1 = new PopUpView(getContext(), R.layout.popup_card_layout, onClickListener);
        popUpView1.getInsideViewById(R.id.ppp_card_dis);
        popUpView1.getInsideViewById(R.id.ppp_card_yes);

        TextView popup_validity = (TextView) popUpView1.getInsideViewById(R.id.popup_validity);
        popup_validity.setText(validity);
        TextView ppp_card_sum = (TextView) popUpView1.getInsideViewById(R.id.ppp_card_sum);
        ppp_card_sum.setText(num);
        TextView popup_card_address = (TextView) popUpView1.getInsideViewById(R.id.popup_card_address);
        popup_card_address.setText(address);
        CircleImageView ppp_card_cirImage = (CircleImageView) popUpView1.getInsideViewById(R.id.ppp_card_cirImage);
        ImageLoader.getInstance().displayImage(pic, ppp_card_cirImage,
                CommonUtil.displayImageOptions);
        TextView popup_card_businessname = (TextView) popUpView1.getInsideViewById(R.id.popup_card_businessname);
        popup_card_businessname.setText(businessname);
        TextView popup_card_title = (TextView) popUpView1.getInsideViewById(R.id.popup_card_title);
        popup_card_title.setText(titles);
        TextView popup_card_title1 = (TextView) popUpView1.getInsideViewById(R.id.popup_card_title1);
        // The title is written into two separate labels of the detail layout.
        popup_card_title1.setText(titles);
        TextView popup_content_tv = (TextView) popUpView1.getInsideViewById(R.id.popup_content_tv);
        popup_content_tv.setText(content);
        popUpView1.show(card_volume_Layout);
    }


}
