/*
 * Reads a serializable picture list and a start index from the launching intent and shows them
 * through an inline PagerAdapter that builds one ImageView per page. A counter text is kept in
 * step with the selected page. getImageUri turns each PictureBean into an address the image loader
 * understands. The list field is shared by the adapter, the counter and getImageUri, and it is
 * never null once onCreate has run. showIndicator runs once after setup and then on every page
 * change.
 */
package com.allaria.ui.colleagues;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.allaria.R;
import com.allaria.base.BaseActivity;
import com.allaria.base.PictureBean;
import com.allaria.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the "pictureList" extra (PictureBean: type "1" a local file, type "2" a
 * server picture), opening at the "position" extra. A tap on a picture closes the viewer.
 */
public class ImageViewPagerActivity extends BaseActivity {
    ViewPager mPager;
    TextView indicatorTv;

    /**
     * Set once in onCreate and only read afterwards; getCount, instantiateItem and showIndicator
     * all depend on it being non-null.
     */
    private List<PictureBean> list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_image);
        mPager = (ViewPager) findViewById(R.id.pager);
        indicatorTv = (TextView) findViewById(R.id.indicatorTv);
        list = (List<PictureBean>) getIntent().getSerializableExtra("pictureList");
        // A missing extra becomes an empty list, so the pager shows no pages and the counter shows
        // its empty-list text instead of failing.
        if (list == null) {
            list = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);
        // The 15 dp gap is converted to pixels through the screen density, so at density 2.0
        // neighbouring pictures sit 30 px apart.
        mPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView itself, returned from instantiateItem,
                // so an identity comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView img = new ImageView(ImageViewPagerActivity.this);
                // Every page view gets the same id, so a lookup by this id only finds the page
                // that is searched in.
                img.setId(R.id.pagerImageIv);
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The loader fills the view asynchronously with the shared display options, so the
                // page appears before its picture has arrived.
                ImageLoader.getInstance().displayImage(getImageUri(list.get(position)), img, CommonUtil.displayImageOptions);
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
                // Mirrors the addView in instantiateItem; without it, pages the pager drops would
                // stay in the container.
                container.removeView((View) object);
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        mPager.setCurrentItem(position);
        // Reads the index back from the pager instead of reusing the extra. Opening at position 0
        // is not a page change, so onPageSelected would not set the counter for the first page.
        showIndicator(mPager.getCurrentItem());
    }

    private void showIndicator(int position) {
        // The counter is one-based: index 2 in a five-picture list reads 3/5.
        indicatorTv.setText(list.isEmpty() ? "暂无图片" : (position + 1) + "/" + list.size());
    }

    /**
     * Local pictures are read from the file; server pictures keep a full address and a bare name
     * is looked up under IMAGE_BASE_URL.
     */
    private String getImageUri(PictureBean bean) {
        // A null url is treated as empty, so the startsWith check below cannot throw.
        String url = bean.getUrl() == null ? "" : bean.getUrl();
        if ("1".equals(bean.getType())) {
            // Type "1" is a path on the device, so it is given the file scheme for the loader.
            return "file:///" + url;
        }
        // Any other type, including null, is treated as a server picture; an address already
        // starting with http (https included) is used unchanged.
        if (url.startsWith("http")) {
            return url;
        }
        // A bare name such as a.jpg is appended directly to IMAGE_BASE_URL.
        return RisConstants.IMAGE_BASE_URL + url;
    }
}
