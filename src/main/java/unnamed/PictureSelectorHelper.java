package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrolor.android.bean.evnet.DeleteEvent;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's use of PictureSelector: picking pictures or a video (with the current picks kept),
 * taking a photo, and previewing picked media. Deleting in the preview posts a DeleteEvent for the
 * list on screen.
 */
public class PictureSelectorHelper {
    /**
     * One shared instance, so every picker uses the same Glide engine.
     */
    private static final PictureSelectorHelper INSTANCE = new PictureSelectorHelper();
    private final ImageEngine imageEngine = new GlideImageEngine();

    public static PictureSelectorHelper getInstance() {
        return INSTANCE;
    }

    /** Pick up to maxCount pictures; selected (may be null) are shown as already picked. */
    public void openGallery(Context context, int maxCount, List<LocalMedia> selected, OnResultCallback callback) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(imageEngine)
                .setMaxSelectNum(maxCount)
                .setSelectedData(selected)
                .forResult(callback);
    }

    /** Pick one video; selected (may be null) is shown as already picked. */
    public void openVideoGallery(Context context, List<LocalMedia> selected, OnResultCallback callback) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(imageEngine)
                .setMaxSelectNum(1)
                .setSelectedData(selected)
                .forResult(callback);
    }

    /** One picture, taken with the camera (camera true) or picked from the album. */
    public void selectPicture(Context context, boolean camera, OnResultCallback callback) {
        if (camera) {
            // The camera path sets no image engine.
            PictureSelector.create(context)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(callback);
        } else {
            // A null selection means nothing is shown as already picked.
            openGallery(context, 1, null, callback);
        }
    }

    /**
     * Shows medias full screen from position; with showDelete the user may delete one, which is
     * posted as DeleteEvent(position). listView, if given, is where the preview zooms from.
     */
    public void preview(Context context, RecyclerView listView, int position, boolean showDelete, List<LocalMedia> medias) {
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(imageEngine)
                .isPreviewZoomEffect(listView != null, listView)
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int index) {
                        EventBus.getDefault().post(new DeleteEvent(index));
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(position, showDelete, new ArrayList<>(medias));
    }

    /** PictureSelector's pictures loaded with Glide. */
    private static class GlideImageEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // maxWidth and maxHeight are in pixels; Glide scales the image down to fit them.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // Album covers are decoded as bitmaps and cropped to 180 x 180 px.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            // Grid cells load at 200 x 200 px, centre-cropped.
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
