/*
 * Binds one attached-file row of a finance list: it shows the file name, removes the row from its
 * FinanAdapter when the delete view is tapped, and opens the file when the look layout is tapped.
 * Opening is routed by the item's suffix. Exactly "jpg" or "png" goes to ImageViewPagerActivity as
 * a one-picture list, and anything else goes to FileDisplayActivity with a server path. On API 23
 * and later, write-storage and then camera permission must both be granted first; otherwise the
 * missing one is requested from the hosting FinanceApplicationActivity instead of opening.
 */
package com.allaria.ui.work.finance;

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

/**
 * Each bindData call replaces both click listeners, so only the most recently bound item is acted
 * on by this holder.
 */
public class FinanViewHolder extends RisViewHolder<FileBean> {

    @BindView(R.id.item_finanTv)
    TextView item_finanTv;
    @BindView(R.id.delfinanTv)
    TextView delfinanTv;
    @BindView(R.id.lookLayout)
    RelativeLayout lookLayout;
    /**
     * Permission request code 100. The look handler declares a local with the same name and value,
     * and its requests use that local.
     */
    final int REQUEST_EXTERNAL_STORAGE = 100;
    /**
     * Owning adapter, used both to remove the bound item and to look up the item at this holder's
     * adapter position when opening.
     */
    FinanAdapter adapter;

    public FinanViewHolder(View itemView, FinanAdapter adapter) {
        super(itemView);
        // Fills the three @BindView fields through FinanViewHolder_ViewBinding; bindData relies on
        // them being set here.
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
    }

    @Override
    public void bindData(final FileBean data) {
        item_finanTv.setText(data.getName());
        delfinanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal runs only when Utils.isFastClick() returns true. The captured final data
                // is the object removed, and the whole list is then refreshed rather than a single
                // row.
                if (Utils.isFastClick()) {
                    adapter.remove(data);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Opening reads the suffix and image URL from the adapter's list at getAdapterPosition(),
        // while the document path uses the bound data. The getContext() casts require the row to
        // live inside FinanceApplicationActivity.
        lookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Runtime permissions apply from API 23; below that, the else branch opens the
                // file directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    int REQUEST_EXTERNAL_STORAGE = 100;
                    //检测是否有写的权限
                    int permission = ContextCompat.checkSelfPermission((FinanceApplicationActivity) getContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // Write-storage is checked first. If it is denied, only that permission is
                    // requested and camera is not checked on this tap, so a later tap is needed to
                    // reach the camera check.
                    if (permission == PackageManager.PERMISSION_GRANTED) {
                        // 有读写的权限

                        int permission1 = ContextCompat.checkSelfPermission((FinanceApplicationActivity) getContext(),
                                Manifest.permission.CAMERA);
                        // With both permissions granted the file opens. Suffix matching is exact
                        // and case-sensitive, so "JPG" goes to the document viewer, and the suffix
                        // must be non-null.
                        if (permission1 == PackageManager.PERMISSION_GRANTED) {
                            //有调起相机拍照。
                            if (adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg") ||
                                    adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")) {
                                // Builds a single-entry list holding the item's URL with type "2",
                                // and passes position 0, the index of that only entry.
                                List<PictureBean> pictureBeanList = new ArrayList<PictureBean>();
                                PictureBean pictureBean = new PictureBean();
                                if (adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg") ||
                                        adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")
                                ) {
                                    pictureBean.setType("2");
                                    pictureBean.setUrl(adapter.getData().get(getAdapterPosition()).getUrl());
                                    pictureBeanList.add(pictureBean);
                                }
                                Intent intent = new Intent(getContext(), ImageViewPagerActivity.class);
                                intent.putExtra("pictureList", (Serializable) pictureBeanList);
                                intent.putExtra("position", 0);
                                getContext().startActivity(intent);

                            } else {
                                Intent intent = new Intent(getContext(), FileDisplayActivity.class);
                                // The path is a fixed server prefix followed directly by
                                // data.getUrl() with no separator added, so a URL of "/doc/a.pdf"
                                // yields the prefix plus "/doc/a.pdf".
                                intent.putExtra("filePath", "http://manage.example/app/appapply/uploadAppapply" + data.getUrl());
                                getContext().startActivity(intent);
                            }

                        } else {
                            //没有调起相机的权限
                            ActivityCompat.requestPermissions((FinanceApplicationActivity) getContext(),
                                    new String[]{Manifest.permission.CAMERA},
                                    REQUEST_EXTERNAL_STORAGE);
                        }

                    } else {
                        //没有写的权限，去申请写的权限，会弹出对话框
                        ActivityCompat.requestPermissions((FinanceApplicationActivity) getContext(),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                REQUEST_EXTERNAL_STORAGE);
                    }
                } else {

                    // Pre-23 path repeats the same suffix routing without any permission check.
                    if (adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg") ||
                            adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")) {
                        List<PictureBean> pictureBeanList = new ArrayList<PictureBean>();
                        PictureBean pictureBean = new PictureBean();
                        if (adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg") ||
                                adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")
                        ) {
                            pictureBean.setType("2");
                            pictureBean.setUrl(adapter.getData().get(getAdapterPosition()).getUrl());
                            pictureBeanList.add(pictureBean);
                        }
                        Intent intent = new Intent(getContext(), ImageViewPagerActivity.class);
                        intent.putExtra("pictureList", (Serializable) pictureBeanList);
                        intent.putExtra("position", 0);
                        getContext().startActivity(intent);

                    } else {
                        Intent intent = new Intent(getContext(), FileDisplayActivity.class);
                        intent.putExtra("filePath", "http://manage.example/app/appapply/uploadAppapply" + data.getUrl());
                        getContext().startActivity(intent);
                    }

                }
            }
        });
    }


}
