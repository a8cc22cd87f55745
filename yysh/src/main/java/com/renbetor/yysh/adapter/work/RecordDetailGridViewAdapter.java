/*
 * Shows a grid of attendance photos, given as relative path strings, in recycled cells. Tapping a
 * cell rebuilds the whole list as PictureBean objects. It then opens ImageViewPagerActivity with
 * that list and the tapped index, so the pager starts at the tapped photo and can page through the
 * rest.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.work.PictureBean;
import com.renbetor.yysh.ui.work.ImageViewPagerActivity;
import com.renbetor.yysh.util.ImageLoaderUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 考勤详情图片适配器
 */

public class RecordDetailGridViewAdapter extends BaseAdapter {


    /**
     * Paths are relative to the image server. getCount, getView and the click handler all read
     * this list by reference.
     */
    private List<String> list;
    private Context mContext ;

    public RecordDetailGridViewAdapter(Context context,List<String> list){
        mContext = context ;
        this.list = list ;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i1, View view, ViewGroup viewGroup) {
        MyViewHolder holder;
        if(view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_record_detail_gridview,viewGroup,false);
            holder = new MyViewHolder(view) ;
            view.setTag(holder);
        }else {
            holder = (MyViewHolder) view.getTag();
        }
        // Each stored path is appended to a fixed server prefix and loaded with the shared display
        // options.
        ImageLoader.getInstance().displayImage("http://app.example:8080/"+list.get(i1),
                holder.image, ImageLoaderUtils.displayImageOptions);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean list is built when the cell is tapped, so it reflects the list contents
                // at that moment. Every entry gets type "1" and keeps the raw relative path. For
                // example, in a three-photo grid, tapping the second cell sends three beans and
                // position 1.
                List<PictureBean> pictureBeanList = new ArrayList<PictureBean>() ;
                for (int i = 0 ;i < list.size() ;i++){
                    PictureBean pictureBean = new PictureBean() ;
                    pictureBean.setType("1");
                    pictureBean.setUrl(list.get(i));
                    pictureBeanList.add(pictureBean) ;
                }
                Intent intent = new Intent(mContext, ImageViewPagerActivity.class);
                // The cast selects the Serializable overload of putExtra, so the whole list
                // travels as a single extra.
                intent.putExtra("pictureList", (Serializable) pictureBeanList);
                intent.putExtra("position", i1);
                mContext.startActivity(intent);
            }
        });
        return view;
    }
    class MyViewHolder{
        private ImageView image ;
        public MyViewHolder(View view){
            image = (ImageView) view.findViewById(R.id.image);
        }
    }
}
