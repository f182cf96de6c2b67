/*
 * Pages through a list of image URLs in a ViewPager, each page a centre-cropped ImageView filled
 * by ImageLoader. The pager reports a huge page count and each position is mapped onto the list by
 * modulo, so swiping keeps cycling through the same images. Tapping a page opens
 * PhotoPreviewActivity with the page's position and the full URL list.
 */
package com.fenrolor.android.app.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.fenrolor.android.app.home.activity.PhotoPreviewActivity;

import java.util.List;

import unnamed.ImageLoader;

public class ImageVIewPagerAdapter extends PagerAdapter {
    public List<String> imageUrls;
    public Activity activity;

    public ImageVIewPagerAdapter(List<String> imageUrls, Activity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    public static List<String> getImageUrls(ImageVIewPagerAdapter adapter) {
        return adapter.imageUrls;
    }

    // Positions wrap around the image list, so paging is effectively endless
    @Override
    public int getCount() {
        // An empty list has no pages, so the modulo below is never reached.
        return imageUrls.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Maps the pager position to a list entry; with 3 URLs, position 7 gives index 1.
        int index = position % imageUrls.size();
        ImageLoader.load(imageView, imageUrls.get(index));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoPreviewActivity.launchPre(activity, position, imageUrls);
            }
        });
        // The page is added to the container here, and destroyItem removes the same view when the
        // pager drops the page.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public int getItemPosition(Object object) {
        //返回PagerAdapter.POSITION_NONE，表示数据发生了改变，需要重新生成ImageView显示新数据
        return POSITION_NONE;
    }
}
