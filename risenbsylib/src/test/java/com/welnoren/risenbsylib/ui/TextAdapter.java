/*
 * Each row is a TextView created with the adapter's context at a fixed 100px height, so row sizes
 * are known without measuring text, and binding sets the item string as its text.
 */
package com.welnoren.risenbsylib.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A RisRecycleAdapter of strings, one 100px TextView row each, for the tests.
 */
class TextAdapter extends RisRecycleAdapter<String> {

    TextAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        // Typed for String so bindData receives the adapter's item without a cast.
        return new RisViewHolder<String>(view) {
            @Override
            public void bindData(String data) {
                ((TextView) itemView).setText(data);
            }
        };
    }
}
