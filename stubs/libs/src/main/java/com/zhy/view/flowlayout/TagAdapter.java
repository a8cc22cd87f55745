// Stand-in for the flow layout library's tag adapter (no registry serves it).
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/** Makes one tag view for each item of its list. */
public abstract class TagAdapter<T> {
    private final List<T> tagDatas;

    public TagAdapter(List<T> datas) {
        tagDatas = datas;
    }

    public int getCount() {
        return tagDatas == null ? 0 : tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
