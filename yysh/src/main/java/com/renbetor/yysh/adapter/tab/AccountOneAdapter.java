/*
 * Binds AccountOneBean categories to cells built from item_account_one: a label from getContent
 * and an icon from getDrawable. Each cell's ViewHolder is kept in its tag, so recycled cells skip
 * the lookups. updateAdapter points the adapter at a new list object and redraws.
 */
package com.renbetor.yysh.adapter.tab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.tab.AccountOneBean;

import java.util.List;

/**
 * 记一笔: grid of income or expense categories, each a label and an icon. The screen reads the
 * tapped cell's textView1 and img back into its header.
 */
public class AccountOneAdapter extends BaseAdapter {
    private Context mContext;
    private List<AccountOneBean> list;

    public AccountOneAdapter(Context mContext, List<AccountOneBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Shows the given categories in place of the current ones.
     */
    public void updateAdapter(List<AccountOneBean> list) {
        // The reference is stored, not copied, so later edits the caller makes to this list appear
        // at the next redraw.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The cell count always follows the current list; an empty list gives an empty grid.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_account_one, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        AccountOneBean data = list.get(position);
        // Both label and icon are set on every bind, so a recycled cell never keeps the previous
        // category.
        vh.textView.setText(data.getContent());
        vh.img.setImageDrawable(data.getDrawable());
        return convertView;
    }

    class ViewHolder {
        private TextView textView;
        private ImageView img;

        public ViewHolder(View itemView) {
            textView = (TextView) itemView.findViewById(R.id.textView1);
            img = (ImageView) itemView.findViewById(R.id.img);
        }
    }
}
