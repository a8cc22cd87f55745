/*
 * Shows a full-screen, zoomable pager of pictures passed in the intent's "pictureList" extra,
 * starting at the "position" extra, with a CircleIndicator tracking the page. Each page is a
 * PhotoView created on demand and loaded through ImageLoader, either from the server or from a
 * local file depending on its url. Tapping any image closes the screen.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.PictureBean;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.view.CircleIndicator;
import com.renbetor.yysh.view.PhotoView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ImageViewPagerActivity extends BaseActivity {

    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.indicator)
    CircleIndicator circleIndicator;

    private List<PictureBean> list;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_iamge);
        ButterKnife.bind(this);
        // Unchecked cast of the serialized extra; getCount reads list.size(), so the extra must be
        // present.
        list = (List<PictureBean>) getIntent().getSerializableExtra("pictureList");
        // Defaults to the first picture when no position is passed.
        position = getIntent().getIntExtra("position", 0);
        // A 15 dp gap between pages converted to pixels; at density 2.0 this is 30 px.
        mPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // Each page's key object is the PhotoView itself, so identity comparison suffices.
                return arg0 == arg1;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {

                PhotoView img = new PhotoView(ImageViewPagerActivity.this);
                img.enable();
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A url containing "upload" is loaded relative to the server base address; any
                // other url is treated as a local file path.
                if (list.get(position).getUrl().indexOf("upload") != -1){
                    ImageLoader.getInstance().displayImage("http://app.example:8080/"+list.get(position).getUrl(),img,CommonUtil.displayImageOptions);
                }else{
                    ImageLoader.getInstance().displayImage("file:///"+list.get(position).getUrl(),img,CommonUtil.displayImageOptions);
                }
                // The pager expects instantiateItem to add the view to the container itself.
                container.addView(img);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       finish();
                    }
                });

                return img;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page's PhotoView, which is the object returned from instantiateItem.
                container.removeView((View) object);
            }

        });
        // The starting page is set after the adapter, since setCurrentItem needs the page count.
        mPager.setCurrentItem(position);
        circleIndicator.setViewPager(mPager);
    }

}
