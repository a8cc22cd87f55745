/*
 * Shows one attached file per list row and opens it when the row is tapped. bindData writes the
 * file name into the row and installs a click listener. On Android 6.0 and later, that listener
 * first checks that storage and camera permissions are granted, asking for one missing permission
 * per tap and doing nothing else on that tap. Once both are allowed, a jpg or png item is wrapped
 * in a one-element picture list and sent to the image pager, and any other suffix goes to the file
 * display screen with a full download path.
 */
package com.allaria.ui.work.borrowing;

import android.Manifest;
import android.content.Intent;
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

/**
 * Row holder created by BorrowingListAdapter. It keeps the adapter so a click can look up the
 * current item by adapter position as well as use the item bound earlier.
 */
public class BorrowingListViewHolder extends RisViewHolder<FileListBean> {
    BorrowingListAdapter adapter;
    /**
     * Request code passed with both the storage and the camera permission prompts.
     */
    final int REQUEST_EXTERNAL_STORAGE = 100;

    @BindView(R.id.listfileTv)
    TextView listfileTv;
    @BindView(R.id.listfileLayout)
    LinearLayout listfileLayout;

    /**
     * ButterKnife.bind fills listfileTv and listfileLayout from itemView, so it must run before
     * bindData touches them.
     */
    public BorrowingListViewHolder(View itemView, BorrowingListAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
    }

    @Override
    public void bindData(FileListBean data) {
        // TextUtils.isEmpty covers both null and empty names. A name of report with suffix pdf is
        // shown as report.pdf, while a blank name shows a fixed placeholder text without the
        // suffix.
        if (!TextUtils.isEmpty(data.getName())) {
            listfileTv.setText(data.getName() + "." + data.getSuffix());
        } else {
            listfileTv.setText("暂无数据");
        }

        // A new listener replaces the old one on every bind, so a recycled row never keeps a
        // previous item's handler.
        listfileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Runtime permission checks exist only from API 23. Below that, the else branch
                // opens the file directly, since permissions are granted at install.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // getContext() is cast to BorrowingListActivity, so this holder may only be
                    // used inside that activity. The value 0 is PackageManager.PERMISSION_GRANTED.
                    // Trace on a fresh install: the first tap asks for storage and returns, the
                    // next tap after granting asks for camera, and only the third tap opens the
                    // file.
                    int permission = ContextCompat.checkSelfPermission((BorrowingListActivity)getContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (permission == 0) {
                        int permission1 = ContextCompat.checkSelfPermission((BorrowingListActivity)getContext(),
                                Manifest.permission.CAMERA);
                        if (permission1==0) {

                            // The suffix match is exact and case sensitive, so jpg and png open
                            // the image pager while JPG or jpeg fall through to the file display
                            // screen.
                            if (adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg") ||
                                    adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")) {

                                List<PictureBean> pictureBeanList = new ArrayList<>();
                                PictureBean pictureBean = new PictureBean();
                                // This repeats the outer test, so it holds here and the list
                                // carries exactly one picture.
                                if (adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg") || adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")) {
                                    pictureBean.setType("2");
                                    pictureBean.setUrl(adapter.getData().get(getAdapterPosition()).getUrl());
                                    pictureBeanList.add(pictureBean);
                                }
                                Intent intent = new Intent(getContext(), ImageViewPagerActivity.class);
                                // The ArrayList is cast to Serializable so the whole list travels
                                // in the intent as a single extra.
                                intent.putExtra("pictureList", (Serializable) pictureBeanList);
                                // Position 0 points the pager at the single picture in the list.
                                intent.putExtra("position", 0);
                                getContext().startActivity(intent);

                            } else {
                                Intent intent = new Intent(getContext(), FileDisplayActivity.class);
                                // Unlike the image branch, this uses the item captured when the
                                // row was bound, and it prefixes a fixed server base to that
                                // item's relative url.
                                intent.putExtra("filePath", "http://files.example/app/appapply/uploadAppapply" + data.getUrl());
                                getContext().startActivity(intent);
                            }

                        } else {
                            ActivityCompat.requestPermissions((BorrowingListActivity)getContext(),
                                    new String[]{Manifest.permission.CAMERA},
                                    REQUEST_EXTERNAL_STORAGE);
                        }

                    } else {
                        ActivityCompat.requestPermissions((BorrowingListActivity)getContext(),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                REQUEST_EXTERNAL_STORAGE);
                    }

                } else {
                    // Same dispatch as the permitted branch above: images go to the pager,
                    // everything else goes to the file display screen.
                    if (adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg") ||
                            adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")) {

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
                        intent.putExtra("filePath", "http://files.example/app/appapply/uploadAppapply" + data.getUrl());
                        getContext().startActivity(intent);
                    }

                }
            }
        });
    }
}
