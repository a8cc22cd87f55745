/*
 * Supplies a recycler adapter over photo strings. It inflates each item and hands the item,
 * together with this adapter, to ChoosePhotoViewHolder for binding. The PhotoRemove callback sits
 * in a public field that code holding this adapter can reach and call with an item position.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.ChoosePhotoViewHolder;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class ChoosePhotoAdapter extends RisRecycleAdapter<String> {
    public PhotoRemove photoRemove;

    public ChoosePhotoAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_photo, parent, false);
        return new ChoosePhotoViewHolder(view,this);
    }


    public interface PhotoRemove{
        void remove(int position);
    }

    public void setPhotoRemove(PhotoRemove photoRemoves){
        photoRemove = photoRemoves;
    }
}
