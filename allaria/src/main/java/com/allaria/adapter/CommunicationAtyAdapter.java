/*
 * Recycler adapter for department entries. It creates a CommunicationAtyViewHolder per row and
 * hands it this adapter, which also holds the PhoneCall given to setPhoneCall.
 */
package com.allaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.DepDepListBean;
import com.allaria.viewholder.CommunicationAtyViewHolder;

public class CommunicationAtyAdapter extends RisRecycleAdapter<DepDepListBean> {

    public CommunicationAtyAdapter(Context context) {
        super(context);
    }

    /**
     * Typed as ColleaguesAdapter.PhoneCall, not the PhoneCall nested below. Callers therefore pass
     * the colleagues interface. Null until set.
     */
    public ColleaguesAdapter.PhoneCall call;

    public void setPhoneCall(ColleaguesAdapter.PhoneCall phoneCall) {
        call=phoneCall;
    }

    public interface PhoneCall {
        void call(String phoneNumber, int index);
    }
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup viewGroup, int i) {
        // The null parent means item_communication_aty's root layout params are not resolved
        // against the list.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_communication_aty, null);
        return new CommunicationAtyViewHolder(view,this);
    }

}
