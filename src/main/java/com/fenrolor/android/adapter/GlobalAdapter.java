/*
 * Feeds ActiveInfo.ContentListDTO items into a banner, showing each item either as a PAG animation
 * or as a plain image in one recycled holder layout. Holders are created from item_global_image,
 * and each bind decides which of the two views is visible.
 */
package com.fenrolor.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.ActiveInfo;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import org.libpag.PAGImageView;

import unnamed.ImageLoader;
import com.fenrolor.android.CommonKt;

public class GlobalAdapter extends BannerAdapter<ActiveInfo.ContentListDTO, GlobalAdapter.BannerHolder> {
    public Context context;

    public GlobalAdapter(Context context, List<ActiveInfo.ContentListDTO> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(BannerHolder holder, ActiveInfo.ContentListDTO data, int position, int size) {
        int imgType = data.imgType;
        String imgs = data.imgs;
        // imgType 3 goes to the PAG view and every other type to ImageLoader. Both visibilities
        // are set each time because a recycled holder may still show the other kind from an
        // earlier item.
        if (imgType == 3) {
            holder.pagView.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
            CommonKt.loadPAGUrl(holder.pagView, imgs);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.pagView.setVisibility(View.GONE);
            ImageLoader.load(holder.imageView, imgs);
        }
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_global_image, parent, false);
        return new BannerHolder(view);
    }

    public class BannerHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public PAGImageView pagView;


        public BannerHolder(@NonNull View view) {
            super(view);
            // Both views come from the same layout, so every holder can show either kind of item.
            imageView = view.findViewById(R.id.image);
            pagView = view.findViewById(R.id.pagView);
        }
    }
}
