/*
 * Binds one attached-file row for FinanceApplicationActivityNew: it shows the file name, removes
 * the row from its FinanAdapter1 on the delete view, and opens the file from the look layout. A
 * suffix of exactly "jpg" or "png" opens ImageViewPagerActivity with a one-picture list; any other
 * suffix opens FileDisplayActivity with a server path. From API 23, opening needs write-storage
 * and then camera permission. A missing one is requested from the host activity and the file is
 * not opened on that tap.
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
 * Every bindData call installs fresh delete and open listeners, replacing those of the item bound
 * before.
 */
public class FinanViewHolder1 extends RisViewHolder<FileBean> {

    @BindView(R.id.item_finanTv)
    TextView item_finanTv;
    @BindView(R.id.delfinanTv)
    TextView delfinanTv;
    @BindView(R.id.lookLayout)
    RelativeLayout lookLayout;
    /**
     * Request code 100 for permission prompts. The open handler shadows it with an equal local,
     * which its requests pass.
     */
    final int REQUEST_EXTERNAL_STORAGE = 100;
    /**
     * FinanAdapter1 that owns the rows; it is used for removal and for reading the item at
     * getAdapterPosition() when opening.
     */
    FinanAdapter1 adapter;

    public FinanViewHolder1(View itemView, FinanAdapter1 adapter) {
        super(itemView);
        // Populates the view fields via FinanViewHolder1_ViewBinding before any bindData call uses
        // them.
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
    }

    @Override
    public void bindData(final FileBean data) {
        item_finanTv.setText(data.getName());
        delfinanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion happens only when Utils.isFastClick() returns true. It removes the
                // captured data object and then refreshes the entire list.
                if (Utils.isFastClick()) {
                    adapter.remove(data);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Suffix and image URL come from the adapter list at the current adapter position, while
        // the document path uses the bound data. getContext() must be a
        // FinanceApplicationActivityNew or the casts throw.
        lookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // API 23 and later check permissions at runtime; older versions skip straight to
                // opening.
                if (Build.VERSION.SDK_INT >= 23) {
                    int REQUEST_EXTERNAL_STORAGE = 100;
                    //检测是否有写的权限
                    int permission = ContextCompat.checkSelfPermission((FinanceApplicationActivityNew) getContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // If write-storage is missing, only it is requested and the camera check is
                    // skipped, so the user must tap again after granting.
                    if (permission == PackageManager.PERMISSION_GRANTED) {
                        // 有读写的权限

                        int permission1 = ContextCompat.checkSelfPermission((FinanceApplicationActivityNew) getContext(),
                                Manifest.permission.CAMERA);
                        // Both permissions granted: route by suffix. Comparison is exact, so "PNG"
                        // or "jpeg" go to the document viewer, and a null suffix is not allowed.
                        if (permission1 == PackageManager.PERMISSION_GRANTED) {
                            //有调起相机拍照。
                            if (adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg") ||
                                    adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")) {
                                // One PictureBean with type "2" and the item's URL is wrapped in a
                                // list, and position 0 points at that single entry.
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
                                // The server prefix and data.getUrl() are joined with no
                                // separator, so a URL of "/x.doc" becomes the prefix ending in
                                // "/x.doc".
                                intent.putExtra("filePath", "http://manage.example/app/appapply/uploadAppapply" + data.getUrl());
                                getContext().startActivity(intent);
                            }

                        } else {
                            //没有调起相机的权限
                            ActivityCompat.requestPermissions((FinanceApplicationActivityNew) getContext(),
                                    new String[]{Manifest.permission.CAMERA},
                                    REQUEST_EXTERNAL_STORAGE);
                        }

                    } else {
                        //没有写的权限，去申请写的权限，会弹出对话框
                        ActivityCompat.requestPermissions((FinanceApplicationActivityNew) getContext(),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                REQUEST_EXTERNAL_STORAGE);
                    }
                } else {

                    // Below API 23 the same suffix routing runs with no permission checks.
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
