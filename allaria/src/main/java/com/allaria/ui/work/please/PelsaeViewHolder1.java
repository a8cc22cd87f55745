/*
 * Shows one attached file in a list row with its name, a delete button and a tap area that opens
 * it, working against PelsaeAdapter1 and hosted by PelsaeSubActivityNew. Each bindData call
 * replaces both listeners: delete drops the bound FileBean from the adapter and refreshes every
 * row, and open reads the row's current entry by getAdapterPosition. From Android M onward,
 * storage and camera permissions must both be granted; a missing one is requested from the
 * activity and the tap ends there. A jpg or png suffix opens an image pager with a single picture,
 * and any other suffix opens a document viewer on a built URL.
 */
package com.allaria.ui.work.please;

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
 * The views are set by PelsaeViewHolder1_ViewBinding, which assigns these package-visible fields
 * directly.
 */
public class PelsaeViewHolder1 extends RisViewHolder<FileBean> {
    @BindView(R.id.item_finanTv)
    TextView item_finanTv;

    @BindView(R.id.delfinanTv)
    TextView delfinanTv;

    @BindView(R.id.lookLayout)
    RelativeLayout lookLayout;

    /**
     * Adapter owning the row data; delete changes it and open reads this row's entry from it.
     */
    PelsaeAdapter1 adapter;

    public PelsaeViewHolder1(View itemView, PelsaeAdapter1 adapter) {
        super(itemView);
        // Binding has to happen before bindData, which uses all three views.
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
    }
    /**
     * Both permission requests use this one code, so the hosting activity's result handler
     * receives the same number for either.
     */
    final int REQUEST_EXTERNAL_STORAGE = 100;
    @Override
    public void bindData(final FileBean data) {
        item_finanTv.setText(data.getName());

        // data is final so the listener keeps the item bound on this call, even after the row
        // scrolls.
        delfinanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal happens only when Utils.isFastClick() returns true; other taps are
                // dropped.
                if (Utils.isFastClick()) {
                    adapter.remove(data);
                    // Refreshing the whole set rebinds rows whose positions moved up after the
                    // removal.
                    adapter.notifyDataSetChanged();
                }
            }
        });

        lookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The permission flow only applies from API 23; earlier versions skip to opening
                // the file.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    // getContext() must be a PelsaeSubActivityNew, since the cast throws
                    // ClassCastException for any other host.
                    int permission = ContextCompat.checkSelfPermission((PelsaeSubActivityNew) getContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (permission == PackageManager.PERMISSION_GRANTED) {
                        // We have permission do whatever you want to do
                        int cameraPermission = ContextCompat.checkSelfPermission((PelsaeSubActivityNew) getContext(),
                                Manifest.permission.CAMERA);
                        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
                            // Only the exact lowercase strings "jpg" and "png" count as images, so
                            // "PNG" goes to the document viewer, and a null suffix throws.
                            if (adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg") || adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")) {
                                List<PictureBean> pictureBeanList = new ArrayList<>();
                                PictureBean pictureBean = new PictureBean();

                                if (adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg") || adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")) {
                                    pictureBean.setType("2");
                                    pictureBean.setUrl(adapter.getData().get(getAdapterPosition()).getUrl());


                                    pictureBeanList.add(pictureBean);
                                }

                                Intent intent = new Intent(getContext(), ImageViewPagerActivity.class);
                                // The one-item list is sent as Serializable, which requires
                                // PictureBean to be serializable.
                                intent.putExtra("pictureList", (Serializable) pictureBeanList);
                                // The pager starts at index 0, the single picture.
                                intent.putExtra("position", 0);
                                getContext().startActivity(intent);
                            } else {
                                Intent intent = new Intent(getContext(), FileDisplayActivity.class);
                                // The viewer gets a full URL made of a fixed server prefix
                                // followed by the item's url.
                                intent.putExtra("filePath","http://manage.example/app/appapply/uploadAppapply"+ data.getUrl());
                                getContext().startActivity(intent);
                            }
                        } else {
                            // Camera is not granted, so it is requested and the file stays closed
                            // until the next tap.
                            ActivityCompat.requestPermissions((PelsaeSubActivityNew) getContext(),
                                    new String[]{Manifest.permission.CAMERA},
                                    REQUEST_EXTERNAL_STORAGE);
                        }

                    } else {
                        //We do not have the permission..

                        ActivityCompat.requestPermissions((PelsaeSubActivityNew) getContext(),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                REQUEST_EXTERNAL_STORAGE);
                    }

                } else {

                    // Before M no checks apply, and the same image or document branch runs
                    // directly.
                    if (adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg") || adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")) {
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
                    } else {
                        Intent intent = new Intent(getContext(), FileDisplayActivity.class);
                        intent.putExtra("filePath","http://manage.example/app/appapply/uploadAppapply"+ data.getUrl());
                        getContext().startActivity(intent);
                    }
                }


            }
        });

    }

}
