package com.renbetor.yysh.adapter.work.viewholder;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.ChoosePhotoAdapter;
import com.renbetor.yysh.bean.work.PictureBean;
import com.renbetor.yysh.ui.work.ImageViewPagerActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.ui.RisViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChoosePhotoViewHolder extends RisViewHolder<String> {

    @BindView(R.id.item_success_details_iv)
    ImageView item_success_details_iv;
    @BindView(R.id.del_image_item)
    ImageView del_image_item;
    private ChoosePhotoAdapter adapter;

    public ChoosePhotoViewHolder(View itemView,ChoosePhotoAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

    }



    @Override
    public void bindData(final String data) {
        // The substring may appear anywhere in the path: /sdcard/water_1.jpg is decoded
        // synchronously inside bindData, while /sdcard/a.jpg is handed to ImageLoader.
        if (data.indexOf("water") != -1){
            item_success_details_iv.setImageBitmap(BitmapFactory.decodeFile(data));
        }else {
            ImageLoader.getInstance().displayImage("file:///" + data.toString(), item_success_details_iv);
        }
        del_image_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens rather than when the row is bound,
                // so the entry removed is the one this row shows at that moment, even after
                // earlier rows have shifted.
                adapter.photoRemove.remove(getAdapterPosition());
            }
        });

        item_success_details_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<PictureBean> pictureBeanList = new ArrayList<>();
                // The list is rebuilt from the adapter's current data on each tap, so the pager
                // always matches what the grid holds at that time.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    PictureBean pictureBean = new PictureBean();
                    pictureBean.setType("1");
                    pictureBean.setUrl(adapter.getData().get(i));
                    pictureBeanList.add(pictureBean);
                }
                Intent intent = new Intent(getContext(), ImageViewPagerActivity.class);
                // The ArrayList is cast to Serializable so the whole list travels as a single
                // extra, which requires PictureBean to be serializable too.
                intent.putExtra("pictureList", (Serializable) pictureBeanList);
                intent.putExtra("position", getAdapterPosition());
                getContext().startActivity(intent);
            }
        });
    }

}
