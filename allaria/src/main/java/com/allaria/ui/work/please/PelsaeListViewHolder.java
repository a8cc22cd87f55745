/*
 * Shows one uploaded file as a row and opens it on tap. bindData writes the label from the item's
 * name and suffix and sets a click listener on the row. On Android 6.0 and later the listener
 * first needs storage and then camera permission, and asks for whichever is missing with request
 * code 100. Once both are granted, or at once on older versions, a jpg or png item goes to an
 * image pager and any other suffix goes to a file display screen. The holder casts its context to
 * PelsaeListActivity, so it works only inside that activity.
 */
package com.allaria.ui.work.please;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.base.PictureBean;
import com.allaria.bean.FileListBean;
import com.allaria.tbs.FileDisplayActivity;
import com.allaria.ui.colleagues.ImageViewPagerActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PelsaeListViewHolder extends RisViewHolder<FileListBean> {

    @BindView(R.id.listfileTv)
    TextView listfileTv;
    @BindView(R.id.listfileLayout)
    LinearLayout listfileLayout;

    /**
     * Adapter whose list is read at click time, by the row's current adapter position, to find the
     * item's suffix and picture URL.
     */
    PelsaeListAdapter adapter;

    /**
     * The same request code is used for both permission requests, so a result handler cannot tell
     * them apart by code.
     */
    final int REQUEST_EXTERNAL_STORAGE = 100;
    public PelsaeListViewHolder(View itemView, PelsaeListAdapter adapters) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        adapter=adapters;
    }


    @Override
    public void bindData(FileListBean data) {
        if (!TextUtils.isEmpty(data.getName())){
            // An item with name "report" and suffix "pdf" shows "report.pdf"; an empty or null
            // name shows the placeholder even when a suffix exists.
            listfileTv.setText(data.getName()+"."+data.getSuffix());
        }else{
            listfileTv.setText("暂无数据");
        }
        // A new listener replaces the old one on every bind, so a recycled row opens its current
        // item.
        listfileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {
                    //检查是否有存储和拍照权限
                    if (ContextCompat.checkSelfPermission((PelsaeListActivity) getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // Only one permission is requested per tap. After granting storage the
                        // user must tap again to be asked for camera, and again to open the file.
                        if (ContextCompat.checkSelfPermission((PelsaeListActivity) getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                            // The suffix comparison is exact and case sensitive, so "JPG" or
                            // "jpeg" goes to the file display screen instead of the image pager.
                            if (adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg")||adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")){
                                List<PictureBean> pictureBeanList = new ArrayList<>();
                                PictureBean pictureBean =  new PictureBean();
                                    // This check repeats the outer one and is always true here, so
                                    // the list holds exactly one picture carrying this item's URL.
                                    if (adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg")||adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")){
                                        pictureBean.setType("2");
                                        pictureBean.setUrl(adapter.getData().get(getAdapterPosition()).getUrl());
                                        pictureBeanList.add(pictureBean);
                                    }
                                // The pager receives a one-element list, so it starts at
                                // index 0.
                                Intent i = new Intent(getContext(), ImageViewPagerActivity.class);
                                i.putExtra("pictureList", (Serializable) pictureBeanList);
                                i.putExtra("position", 0);
                                getContext().startActivity(i);
                            }else{
                                Intent intent = new Intent(getContext(), FileDisplayActivity.class);
                                // The viewer gets a URL made by appending data.getUrl() to a fixed
                                // base, with no separator added.
                                intent.putExtra("filePath", "http://files.example/app/appapply/uploadAppapply" + data.getUrl());
                                getContext().startActivity(intent);
                            }
                        }else{
                            ActivityCompat.requestPermissions((PelsaeListActivity) getContext(), new String[]{Manifest.permission.CAMERA}, REQUEST_EXTERNAL_STORAGE);
                        }
                    }else{
                        ActivityCompat.requestPermissions((PelsaeListActivity) getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE);
                    }
                }else {
                    // Below Android 6.0 permissions are granted at install, so the same suffix
                    // dispatch runs without checks.
                    if (adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg")||adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")){
                        List<PictureBean> pictureBeanList = new ArrayList<>();
                        PictureBean pictureBean =  new PictureBean();
                            if (adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg")||adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")){
                                pictureBean.setType("2");
                                pictureBean.setUrl(adapter.getData().get(getAdapterPosition()).getUrl());
                            pictureBeanList.add(pictureBean);
                        }
                        Intent i = new Intent(getContext(), ImageViewPagerActivity.class);
                        i.putExtra("pictureList", (Serializable) pictureBeanList);
                        i.putExtra("position", 0);
                        getContext().startActivity(i);
                    }else{
                        Intent intent = new Intent(getContext(), FileDisplayActivity.class);
                        intent.putExtra("filePath", "http://files.example/app/appapply/uploadAppapply" + data.getUrl());
                        getContext().startActivity(intent);
                    }
                }


            }
        });
    }

}
