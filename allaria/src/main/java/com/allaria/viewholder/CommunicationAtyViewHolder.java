/*
 * Binds one DepDepListBean into a list row. It loads the row's avatar with Glide, fills three text
 * views with the name, position and account, and passes row taps to the owning adapter. Views are
 * bound in the constructor, so bindData only works after construction. A tap calls the adapter's
 * call field with the account string and the row position, so that callback must be set before any
 * row is tapped.
 */
package com.allaria.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.adapter.CommunicationAtyAdapter;
import com.allaria.bean.DepDepListBean;

public class CommunicationAtyViewHolder extends RisViewHolder<DepDepListBean> {


    @BindView(R.id.cirmineiv)
    ImageView cirmineiv;
    @BindView(R.id.minetext1)
    TextView minetext1;
    @BindView(R.id.minetext2)
    TextView minetext2;
    @BindView(R.id.minetext3)
    TextView minetext3;
    @BindView(R.id.comRalyout)
    LinearLayout comRalyout;
    @BindView(R.id.cirmineiv1)
    ImageView cirmineiv1;
 /**
  * Owning adapter. Its call field receives row taps.
  */
 CommunicationAtyAdapter communicationAtyAdapter;
    public CommunicationAtyViewHolder(View itemView, CommunicationAtyAdapter communicationAtyAdapter) {
        super(itemView);
        // Fills the @BindView fields, which stay null until this runs.
        ButterKnife.bind(this, itemView);
        this.communicationAtyAdapter=communicationAtyAdapter;
    }

    @Override
    public void bindData(DepDepListBean data) {
        // With an image name, the name is appended to the upload base path. Otherwise a fixed
        // default image is loaded, so a recycled row never keeps the previous entry's avatar. Both
        // requests show the same placeholder while loading and on error.
        if (!TextUtils.isEmpty(data.getImgUrl())){
            Glide.with(getContext()).load("http://manage.example/app/applogin/uploadAppLogin/"+data.getImgUrl()).asBitmap().fitCenter().placeholder(R.mipmap.ic_zanwei1).error(R.mipmap.ic_zanwei1).skipMemoryCache(false).dontAnimate().into(cirmineiv);
        }else {
            Glide.with(getContext()).load("http://m.qpic.cn/psc?/V13ODKY308LaUi/bqQfVz5yrrGYSXMvKr.cqXjrrxF0q4BWm0y68fAmFhbQbP3hPvo5F1uHSTM3clqY.HvOpLzX.eBZJln1rDu3H2kKQKC2iI46AePhC1Gam0w!/b&bo=lgCWAAAAAAADByI!&rf=viewer_4").asBitmap().fitCenter().placeholder(R.mipmap.ic_zanwei1).error(R.mipmap.ic_zanwei1).skipMemoryCache(false).dontAnimate().into(cirmineiv);;
        }
        // Each text field shows its value when non-empty and is cleared otherwise.
        if (!TextUtils.isEmpty(data.getPosition())){
            minetext2.setText(data.getPosition());
        }else {
            minetext2.setText("");
        }
        if (!TextUtils.isEmpty(data.getName())){
            minetext1.setText(data.getName());
        }else {
            minetext1.setText("");
        }
        if (!TextUtils.isEmpty(data.getAccount())){
            minetext3.setText(data.getAccount());
        }else {
            minetext3.setText("");
        }
        // A new listener is set on each bind and replaces the old one, so it captures the current
        // data. getAdapterPosition is read when the tap happens, and ""+account turns a null
        // account into the text "null".
        comRalyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                communicationAtyAdapter.call.call(""+data.getAccount(),getAdapterPosition());
            }
        });
    }


}
