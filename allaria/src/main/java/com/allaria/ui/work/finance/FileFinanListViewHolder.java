/*
 * A list row for one attached file that shows its name with its suffix and, on tap, opens the
 * file. Image files ending in "jpg" or "png" go to ImageViewPagerActivity as a one-item picture
 * list. Any other file goes to FileDisplayActivity with a full path built from a fixed server
 * prefix plus the item's URL. On API 23 and above, a tap first checks storage and camera
 * permissions. When one is missing, that tap only asks for it and opens nothing.
 */
package com.allaria.ui.work.finance;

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

/**
 * Row holder bound to one FileListBean. It reads the tapped item back through the adapter's data
 * at getAdapterPosition().
 */
public class FileFinanListViewHolder extends RisViewHolder<FileListBean> {

    @BindView(R.id.listfileTv)
    TextView listfileTv;
    @BindView(R.id.listfileLayout)
    LinearLayout listfileLayout;
    /**
     * Adapter whose data list is indexed by getAdapterPosition() when the row is tapped.
     */
    FileFinanListAdapter adapter;
    /**
     * Request code passed with both the storage and the camera permission requests.
     */
    final int REQUEST_EXTERNAL_STORAGE = 100;

    public FileFinanListViewHolder(View itemView, FileFinanListAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
    }

    @Override
    public void bindData(FileListBean data) {
        // With a name of "report" and a suffix of "pdf", the row shows "report.pdf". With an empty
        // or null name it shows placeholder text and no suffix.
        if (!TextUtils.isEmpty(data.getName())) {
            listfileTv.setText(data.getName() + "." + data.getSuffix());
        } else {
            listfileTv.setText("暂无数据");
        }

        // A fresh listener is set on every bind, so a recycled row always acts on its current
        // position.
        listfileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runtime permissions only exist from API 23. Older devices skip the checks and
                // open the file straight away.
                if (Build.VERSION.SDK_INT >= 23) {
                    // The context is cast to FileFInanListActivity, so this row must be hosted by
                    // that activity or the cast throws.
                    if (ContextCompat.checkSelfPermission((FileFInanListActivity) getContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // Camera is checked only after storage is granted. A tap with neither
                        // permission therefore asks for storage first, and the camera request
                        // comes on a later tap.
                        if (ContextCompat.checkSelfPermission((FileFInanListActivity) getContext(),
                                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            // The match uses String.equals, so it is case-sensitive: "JPG" or
                            // "jpeg" takes the file viewer path. A null suffix would throw here.
                            if (adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg") || adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")) {
                                List<PictureBean> pictureBeanList = new ArrayList<>();
                                PictureBean pictureBean = new PictureBean();
                                if (adapter.getData().get(getAdapterPosition()).getSuffix().equals("jpg") || adapter.getData().get(getAdapterPosition()).getSuffix().equals("png")) {
                                    // The picture is tagged with type "2" and given the item's URL
                                    // as-is, with no server prefix added.
                                    pictureBean.setType("2");
                                    pictureBean.setUrl(adapter.getData().get(getAdapterPosition()).getUrl());
                                    pictureBeanList.add(pictureBean);
                                }
                                Intent intent = new Intent(getContext(), ImageViewPagerActivity.class);
                                intent.putExtra("pictureList", (Serializable) pictureBeanList);
                                // Position 0 opens the viewer on the single picture in the list.
                                intent.putExtra("position", 0);
                                getContext().startActivity(intent);
                            } else {
                                Intent intent = new Intent(getContext(), FileDisplayActivity.class);
                                // This branch takes the URL from the bound data object rather than
                                // from the adapter list. The server prefix is joined directly to
                                // it, so the item URL must supply any leading path separator.
                                intent.putExtra("filePath", "http://manage.example/app/appapply/uploadAppapply" + data.getUrl());
                                getContext().startActivity(intent);
                            }
                        } else {
                            //请求Camera权限
                            ActivityCompat.requestPermissions((FileFInanListActivity) getContext(),
                                    new String[]{Manifest.permission.CAMERA},
                                    REQUEST_EXTERNAL_STORAGE);
                        }
                    } else {
                        // 请求存储权限
                        ActivityCompat.requestPermissions((FileFInanListActivity) getContext(),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                REQUEST_EXTERNAL_STORAGE);
                    }

                } else {
                    // Same image-or-file choice as the permission-granted path above, used on
                    // devices below API 23.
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
                        intent.putExtra("filePath", "http://manage.example/app/appapply/uploadAppapply" + data.getUrl());
                        getContext().startActivity(intent);
                    }

                }

            }
        });

    }
}
