/*
 * Binds one attached-file row of a BorrowingAdapter1 list: it shows the name, deletes the item
 * through the adapter, and opens the file when the row is tapped. It behaves like the holder for
 * BorrowingAdapter, except that its getContext() casts expect the host to be
 * BorrowingGoGoActivity1, so it fails with a ClassCastException in any other host. On Android 6.0
 * and later, a tap checks write storage and then camera, and requests the first missing one with
 * code 100. With both held, or on earlier versions, jpg and png go to ImageViewPagerActivity as a
 * one-item list. Every other suffix goes to FileDisplayActivity with a prefixed url.
 */
package com.allaria.ui.work.borrowing;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.base.PictureBean;
import com.allaria.bean.FileBean;
import com.allaria.tbs.FileDisplayActivity;
import com.allaria.ui.colleagues.ImageViewPagerActivity;
import com.allaria.ui.work.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BorrowingViewHolder1 extends RisViewHolder<FileBean> {
    @BindView(R.id.delfinanTv)
    TextView delfinanTv;
    @BindView(R.id.item_finanTv)
    TextView item_finanTv;
    @BindView(R.id.lookLayout)
    RelativeLayout lookLayout;
    /**
     * Holds the list that the delete listener edits and that the open listener indexes with
     * getAdapterPosition().
     */
    BorrowingAdapter1 adapter;

    /**
     * One shared request code for the storage and camera requests; the result callback must check
     * the permission names to tell them apart.
     */
    final int REQUEST_EXTERNAL_STORAGE = 100;

    public BorrowingViewHolder1(View itemView, BorrowingAdapter1 adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
    }

    @Override
    public void bindData(FileBean data) {
        item_finanTv.setText(data.getName());
        // The listener is rebuilt on each bind and closes over the current data, so after
        // recycling it deletes the newly bound item. The removal runs only when
        // Utils.isFastClick() returns true, and then the whole list is refreshed.
        delfinanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    adapter.remove(data);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        lookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permissions are requested at runtime only from API 23. Below that, the tap opens
                // the file with no checks.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The camera check is nested inside the storage check, so camera is requested
                    // only after storage is granted. A first-time user needs two separate taps
                    // before anything opens.
                    if (ContextCompat.checkSelfPermission((BorrowingGoGoActivity1) getContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        //获取到了权限，执行读写操作
                        if (ContextCompat.checkSelfPermission((BorrowingGoGoActivity1) getContext(),
                                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            //获取到了权限，执行读写操作
                            if (!adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg") && !adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")) {
                                // Any suffix other than exactly "jpg" or "png" (case matters) is
                                // shown by the file viewer.
                                Intent intent = new Intent(getContext(), FileDisplayActivity.class);
                                // The viewer path is the fixed prefix with data.getUrl() appended
                                // as is.
                                intent.putExtra("filePath", "http://server.example/app/appapply/uploadAppapply" + data.getUrl());
                                getContext().startActivity(intent);
                            } else {
                                List<PictureBean> pictureBeanList = new ArrayList<>();
                                PictureBean pictureBean = new PictureBean();
                                // Always true inside this else branch, so exactly one PictureBean
                                // is added.
                                if (adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg") || adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")) {
                                    pictureBean.setType("2");
                                    // Unlike the file-viewer path, the picture url is passed
                                    // without the server prefix.
                                    pictureBean.setUrl(adapter.getData().get(getAdapterPosition()).getUrl());
                                    pictureBeanList.add(pictureBean);
                                }
                                Intent intent = new Intent(getContext(), ImageViewPagerActivity.class);
                                intent.putExtra("pictureList", (Serializable) pictureBeanList);
                                // Starts the pager at the sole picture.
                                intent.putExtra("position", 0);
                                getContext().startActivity(intent);
                            }
                        } else {
                            //进入到这里代表没有权限.
                            ActivityCompat.requestPermissions((BorrowingGoGoActivity1) getContext(), new String[]{Manifest.permission.CAMERA},
                                    REQUEST_EXTERNAL_STORAGE);
                        }
                    } else {
                        //进入到这里代表没有权限.
                        ActivityCompat.requestPermissions((BorrowingGoGoActivity1) getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                REQUEST_EXTERNAL_STORAGE);
                    }
                } else {

                    // The same suffix dispatch as above, reached without checks on versions before
                    // M.
                    if (!adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg") && !adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")) {
                        Intent intent = new Intent(getContext(), FileDisplayActivity.class);
                        intent.putExtra("filePath", "http://server.example/app/appapply/uploadAppapply" + data.getUrl());
                        getContext().startActivity(intent);
                    } else {
                        List<PictureBean> pictureBeanList = new ArrayList<>();
                        PictureBean pictureBean = new PictureBean();
                        if (adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg") || adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")) {
                            pictureBean.setType("2");
                            pictureBean.setUrl(adapter.getData().get(getAdapterPosition()).getUrl());
                            pictureBeanList.add(pictureBean);
                        }
                        Intent intent = new Intent(getContext(), ImageViewPagerActivity.class);
                        intent.putExtra("pictureList", (Serializable) pictureBeanList);
                        intent.putExtra("position", 0);
                        getContext().startActivity(intent);
                    }
                }
            }
        });
    }
}
