/*
 * Supplies ViewPager pages for a list of ImageInfo entries, inflating one preview layout per page
 * and showing the image in one of two views. A path ending in ".gif" is loaded into photoView
 * through ImageLoader, and any other path is shown in bigImage from a parsed Uri. instantiateItem
 * adds each page root to the container and returns it as the page key, and destroyItem removes it
 * again.
 */
package com.fenrolor.android.app.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.fenrolor.android.app.home.model.ImageInfo;
import com.fenrolor.android.databinding.ItemPreviewPhotoBinding;

import java.util.List;

import unnamed.ImageLoader;

/**
 * viewpager  适配器
 */
public class PhotoPreviewAdapter extends PagerAdapter {

    public Context context;
    /**
     * The list is kept as passed in and getCount reads its size live, so any change to it must be
     * followed by notifyDataSetChanged.
     */
    public List<ImageInfo> images;

    public PhotoPreviewAdapter(Context context, List<ImageInfo> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
        // The key returned by instantiateItem is the page root view itself, so an identity check
        // matches a view to its page.
        return arg0 == arg1;
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager destroy and rebuild every page on notifyDataSetChanged, so
        // edits to the list show up even at unchanged positions.
        return POSITION_NONE;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }


    /**
     * The layout is inflated with attachToParent false and then added explicitly, because a
     * PagerAdapter must add the page to the container itself.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, @SuppressWarnings("AlibabaUndefineMagicConstant") final int position) {
        final ImageInfo image = images.get(position);
        ItemPreviewPhotoBinding binding = ItemPreviewPhotoBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        // The suffix test is case-sensitive: "a.gif" goes to photoView, while "a.GIF" goes to
        // bigImage.
        if (image.getPath().endsWith(".gif")) {
            binding.photoView.setVisibility(View.VISIBLE);
            binding.bigImage.setVisibility(View.GONE);
            ImageLoader.load(binding.photoView, image.getPath());
        } else {
            binding.photoView.setVisibility(View.GONE);
            binding.bigImage.setVisibility(View.VISIBLE);
            binding.bigImage.showImage(Uri.parse(image.getPath()));
        }
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

}
