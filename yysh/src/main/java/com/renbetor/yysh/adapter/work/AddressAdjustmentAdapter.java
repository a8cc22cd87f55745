/*
 * Lists Baidu map POI results, each showing a name and an address, with a check mark on one
 * selected row. The selected index is kept in position. It starts at 0, so the first row is
 * marked, and setFlag moves it and redraws the list. Tapping a row hands its coordinates, name,
 * address and index to the listener set through setItemClick; the adapter does not move the mark
 * itself.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.renbetor.yysh.R;

import java.util.List;

public class AddressAdjustmentAdapter extends BaseAdapter {
    private Context mContext;
    private List<PoiInfo> dataList;
    /**
     * Index of the marked row; it is not range-checked, so an index outside the list simply marks
     * no row.
     */
    private int position;
    private AddressAdjustmentAdapter.ItemClick itemClick;

    public AddressAdjustmentAdapter(Context context, List<PoiInfo> dataList) {
        mContext = context;
        this.dataList = dataList;
    }

    /**
     * Keeps the new list by reference and leaves the marked index as it was, so after a refresh
     * the mark stays on the same position, e.g. index 3 of the new results.
     */
    public void fresh(List<PoiInfo> data){
        this.dataList = data;
        notifyDataSetChanged();
    }

    // Marks the item at this position as the selected one
    public void setFlag(int position){
        this.position = position;
        notifyDataSetChanged();
    }

    public int getFlag(){
        return position;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AddressAdjustmentAdapter.MyViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_address_adjustment, parent, false);
            vh = new AddressAdjustmentAdapter.MyViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (AddressAdjustmentAdapter.MyViewHolder) convertView.getTag();
        }
        final PoiInfo poiInfo = dataList.get(position);

        // A null or empty name or address shows as blank text.
        vh.names.setText(TextUtils.isEmpty(poiInfo.name)?"":poiInfo.name);
        vh.addresss.setText(TextUtils.isEmpty(poiInfo.address)?"":poiInfo.address);


        // Both branches set visibility, so a recycled row never keeps a stale mark.
        if (getFlag()==position){
            vh.xuanzhong.setVisibility(View.VISIBLE);
        }else {
            vh.xuanzhong.setVisibility(View.GONE);
        }



        vh.Adjustment_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // location is read at tap time, so each result needs a non-null location, and
            // setItemClick must have been called before any row is tapped.
            itemClick.onclick(poiInfo.location.latitude,poiInfo.location.longitude,poiInfo.name,poiInfo.address,position);
            }
        });

        return convertView;
    }
    public void setItemClick(ItemClick Click){
        itemClick = Click;
    }

    public interface ItemClick {
        void onclick(double dimen, double longt, String namess, String addresss, int position);
    }

    class MyViewHolder {
        private TextView names,addresss;
        private ImageView xuanzhong;
        private LinearLayout Adjustment_layout;
        public MyViewHolder(View itemView) {
            names = (TextView) itemView.findViewById(R.id.name);
            addresss = (TextView) itemView.findViewById(R.id.address);
            xuanzhong = (ImageView) itemView.findViewById(R.id.xuanzhong);
            Adjustment_layout = (LinearLayout) itemView.findViewById(R.id.Adjustment_layout);
        }
    }

}
