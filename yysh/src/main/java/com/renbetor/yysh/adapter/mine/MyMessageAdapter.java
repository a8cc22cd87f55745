/*
 * Creates RecyclerView rows for MyMsgBean messages, inflating item_my_message and passing the view
 * plus this adapter to MyMessageViewHolder.
 */
package com.renbetor.yysh.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.viewholder.MyMessageViewHolder;
import com.renbetor.yysh.bean.mine.MyMsgBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 我的消息
 */
public class MyMessageAdapter extends RisRecycleAdapter<MyMsgBean> {
    public MyMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false: parent supplies layout params, the RecyclerView does the attaching.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_my_message, parent, false);
        return new MyMessageViewHolder(view, this);
    }
}
