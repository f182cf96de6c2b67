/*
 * Backs the photo picker's grid: images holds the shown pictures and selected holds the picked
 * ones in pick order. Each picked ImageInfo carries its 1-based place in that order as its
 * selected index, which the cell shows. In all mode with the camera enabled, position 0 is a
 * camera cell and every picture shifts one position right. Taps go through toggle, which enforces
 * maxCount, renumbers, redraws and reports the total count; the camera cell launches a capture
 * into a new file stored in UiUtil.photoFile.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.fenrolor.android.R;
import com.fenrolor.android.app.home.model.ImageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of the photo picker. In "all" mode with the camera on, cell 0 takes a photo
 * (request 102, into UiUtil.photoFile). Tapping a picture picks or unpicks it, up to maxCount;
 * picked ones show their order.
 */
public class ImageAdapter extends BaseAdapter {
    /**
     * The launching Activity gets the capture result with this request code and can read the photo
     * from UiUtil.photoFile.
     */
    public static final int REQUEST_CAMERA = 102;

    private final Context context;
    private final boolean showCamera;
    private final int maxCount;
    /**
     * Added to the count reported to the listener but not checked against maxCount, which limits
     * only the pictures picked here.
     */
    private final int pickedCount;
    private final List<ImageInfo> images = new ArrayList<>();
    private final List<ImageInfo> selected = new ArrayList<>();
    private boolean allMode = true;
    private OnCountChangedListener onCountChangedListener;

    public interface OnCountChangedListener {
        void onCountChanged(int size);
    }

    public ImageAdapter(Context context, boolean showCamera, int maxCount, int pickedCount) {
        this.context = context;
        this.showCamera = showCamera;
        this.maxCount = maxCount;
        this.pickedCount = pickedCount;
    }

    public void setOnCountChangedListener(OnCountChangedListener listener) {
        this.onCountChangedListener = listener;
    }

    public void setAllMode(boolean allMode) {
        this.allMode = allMode;
        notifyDataSetChanged();
    }

    public void setImages(List<ImageInfo> images) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        notifyDataSetChanged();
    }

    /** Shows images, with those in selected picked in selected's order. */
    public void updateImages(List<ImageInfo> images, List<ImageInfo> selected) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        setSelectedImages(selected);
    }

    /** Picks the shown pictures that are in selected (by path), in selected's order. */
    public void setSelectedImages(List<ImageInfo> selected) {
        this.selected.clear();
        if (selected != null) {
            for (ImageInfo wanted : selected) {
                for (ImageInfo image : images) {
                    // Stores the shown instance rather than wanted, so the selected index is set
                    // on the object the grid draws. Wanted entries with no shown match are
                    // dropped, and duplicates are picked once.
                    if (image.equals(wanted) && !this.selected.contains(image)) {
                        this.selected.add(image);
                        break;
                    }
                }
            }
        }
        renumber();
        notifyDataSetChanged();
    }

    public List<ImageInfo> getSelectedImages() {
        // A copy, so changes made by the caller don't alter the picks.
        return new ArrayList<>(selected);
    }

    private boolean cameraShown() {
        return showCamera && allMode;
    }

    @Override
    public int getCount() {
        return images.size() + (cameraShown() ? 1 : 0);
    }

    @Override
    public ImageInfo getItem(int position) {
        if (cameraShown()) {
            // With the camera cell, position 3 maps to images[2] and position 0 yields null, which
            // getView takes as the camera cell.
            return position == 0 ? null : images.get(position - 1);
        }
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_photo_picker, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.photo_picker_iv);
        View mask = convertView.findViewById(R.id.photo_picker_mask_view);
        TextView index = convertView.findViewById(R.id.tv_index);
        ImageInfo image = getItem(position);
        if (image == null) {
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(android.R.drawable.ic_menu_camera);
            mask.setVisibility(View.GONE);
            index.setVisibility(View.GONE);
            convertView.setOnClickListener(v -> openCamera());
            return convertView;
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.load(imageView, image.getPath());
        boolean picked = selected.contains(image);
        mask.setVisibility(picked ? View.VISIBLE : View.GONE);
        index.setVisibility(picked ? View.VISIBLE : View.GONE);
        index.setText(String.valueOf(image.getSelectedIndex()));
        // The listener is rebound on every bind because convertView may have shown another picture
        // before.
        convertView.setOnClickListener(v -> toggle(image));
        return convertView;
    }

    private void toggle(ImageInfo image) {
        if (selected.contains(image)) {
            selected.remove(image);
            // Unpicking zeroes this picture's index and renumber closes the gap: picks A, B, C
            // numbered 1, 2, 3 become A 1, C 2 after B is removed.
            image.setSelectedIndex(0);
        } else {
            // At the limit the tap only shows a toast; the list, the numbers and the listener are
            // left untouched.
            if (selected.size() >= maxCount) {
                UiUtil.showToast("最多选择" + maxCount + "张图片");
                return;
            }
            selected.add(image);
        }
        renumber();
        notifyDataSetChanged();
        if (onCountChangedListener != null) {
            // With pickedCount 2 and three pictures picked here, the listener receives 5.
            onCountChangedListener.onCountChanged(pickedCount + selected.size());
        }
    }

    private void renumber() {
        for (int i = 0; i < selected.size(); i++) {
            selected.get(i).setSelectedIndex(i + 1);
        }
    }

    private void openCamera() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage isn't available, so the cache
        // directory is used instead.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        UiUtil.photoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority passed is the package name, so the FileProvider declared for the app must
        // use it.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), UiUtil.photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ((Activity) context).startActivityForResult(intent, REQUEST_CAMERA);
    }
}
