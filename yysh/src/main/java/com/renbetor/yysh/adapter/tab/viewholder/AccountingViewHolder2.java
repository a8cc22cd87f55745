/*
 * Row holder for a single accounting entry inside a group. bindData turns raw string fields of an
 * AccountListBean into display text and an icon. The epoch-millisecond date becomes a day of
 * month, the acctype code sets the amount's sign, and the types code sets a payment label. The
 * remark text both labels the row and picks an icon. Any field whose check fails leaves its view
 * unchanged.
 */
package com.renbetor.yysh.adapter.tab.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.tab.AccountingAdapter2;
import com.renbetor.yysh.bean.tab.AccountBean;
import com.welnoren.risenbsylib.ui.RisViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AccountingViewHolder2 extends RisViewHolder<AccountBean.AccountListBeanX.ListBean.AccountListBean> {

    @BindView(R.id.date_tv)
    TextView date;
    @BindView(R.id.img)
    ImageView img;  //记账item图片
    @BindView(R.id.method_tv)
    TextView method_tv;  //记账方式
    @BindView(R.id.price_tv)
    TextView price_tv;  //金额
    @BindView(R.id.pay_type)
    TextView pay_type;  //支付方式
    /**
     * The owning inner adapter is given by the constructor and stored here.
     */
    private AccountingAdapter2 adapter;


    public AccountingViewHolder2(View itemView, AccountingAdapter2 adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
    }

    @Override
    public void bindData(final AccountBean.AccountListBeanX.ListBean.AccountListBean data) {
        //日期
        if (data.getAccdate() != null) {
            // The pattern "dd" keeps only the two-digit day of month, formatted in the device's
            // default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("dd");
            // Accdate must hold epoch milliseconds as a decimal string. A non-numeric value makes
            // Long.parseLong throw NumberFormatException.
            Date dates = new Date(Long.parseLong(data.getAccdate()));
            date.setText(sdf.format(dates) + "日");
        }
        // 金额
        if (data.getAcctype() != null) {
            // Acctype "0" shows the amount as is. Any other non-null code prefixes a minus sign,
            // so "1" with amount "12.5" gives "-12.5". An empty amount shows "" in both cases.
            if (data.getAcctype().equals("0")) {
                price_tv.setText(!TextUtils.isEmpty(data.getAmount()) ? data.getAmount() : "");
            } else {
                price_tv.setText(!TextUtils.isEmpty(data.getAmount()) ? "-" + data.getAmount() : "");
            }
        }

        //支付方式
        if (data != null && !TextUtils.isEmpty(data.getTypes())) {
            // Only the codes "2" and "1" set a label. Any other value, like an empty one, leaves
            // pay_type as it was.
            if (data.getTypes().equals("2")) {
                pay_type.setText("(信用卡)");
            } else if (data.getTypes().equals("1")) {
                pay_type.setText("(现金)");
            }
        }
        //记账方式
        if (data.getRemark() != null) {
            // The remark text is shown before the icon lookup, so an unknown remark still appears
            // as text but leaves the icon unchanged.
            method_tv.setText(data.getRemark());
            // String equality picks the icon, so a remark must match one of these labels exactly,
            // with no trimming or case folding.
            if (data.getRemark().equals("一般")) {
                img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_yiban));
            } else if (data.getRemark().equals("兼职")) {
                img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_jianzhi));
            } else if (data.getRemark().equals("投资")) {
                img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_touzhi));
            } else if (data.getRemark().equals("意外收入")) {
                img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_yiwai));
            } else if (data.getRemark().equals("其他")) {
                img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_other));
            } else if (data.getRemark().equals("餐饮")) {
                img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_canyin));
            } else if (data.getRemark().equals("购物")) {
                img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_gouwu));
            } else if (data.getRemark().equals("娱乐")) {
                img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_yule));
            } else if (data.getRemark().equals("住房")) {
                img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_zhufang));
            } else if (data.getRemark().equals("交通")) {
                img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_jiaotong));
            } else if (data.getRemark().equals("学习")) {
                img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_xuexi));
            } else if (data.getRemark().equals("运动")) {
                img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_yundong));
            } else if (data.getRemark().equals("生活用品")) {
                img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_life));
            } else if (data.getRemark().equals("母婴")) {
                img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_muying));
            } else if (data.getRemark().equals("话网费")) {
                img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_huafei));
            } else if (data.getRemark().equals("水电")) {
                img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_shuidian));
            } else if (data.getRemark().equals("工资")) {
                // This chain covers seventeen labels. Adding a category means adding a branch and
                // its mipmap drawable here.
                img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_gongzi));
            }

        }
    }
}
