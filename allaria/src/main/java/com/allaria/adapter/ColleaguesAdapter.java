/*
 * Recycler adapter for colleague entries. The host sets an id and two phone callbacks on it. Each
 * created holder receives the adapter itself and the current id, so setId has to come before rows
 * are created for them to get it.
 */
package com.allaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.ColleaBean;
import com.allaria.viewholder.ColleaguesViewHolder;

public class ColleaguesAdapter extends RisRecycleAdapter<ColleaBean.ColleagueMessageVoListBean> {
    /**
     * Null until setPhoneCall is called. It is held publicly on the adapter that every holder
     * receives.
     */
    public PhoneCall call;
    public PhoneCall1 call1;
    String id;

    public ColleaguesAdapter(Context context) {
        super(context);
    }
    public void setId(String id) {
        this.id=id;
    }

    public void setPhoneCall(PhoneCall phoneCall) {
        call = phoneCall;
    }

    public void setPhoneCall1(PhoneCall1 phoneCall1) {
        call1 = phoneCall1;
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the root layout params of item_colleagues are not
        // resolved against the RecyclerView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_colleagues, null);
        return new ColleaguesViewHolder(view, this, id);
    }

    public interface PhoneCall {
        /**
         * Both callbacks receive a phone number and a row index.
         */
        void call(String phoneNumber, int index);
    }

    public interface PhoneCall1 {
        void call1(String phoneNumber, int index);
    }
}
