// Stand-in for the app's fork of PictureSelector's com.luck.picture.lib.entity.LocalMedia (v3.11.1 members plus the fork's serverUrl, progress, coverImg, selectTime, selectedIndex).
package com.luck.picture.lib.entity;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.obj.pool.ObjectPools;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.File;
import java.util.Locale;

/**
 * Holds one picked media file: its original, processed and sandbox paths, type, size, dimensions,
 * crop data and selection flags, plus the server URL, progress, cover and selection order. All of
 * these fields go to and come back from a Parcel in one fixed order. The factory methods build
 * items in three ways: from a network URL, from a local file or content uri (reading the file and
 * its media info), or from a path and a known mime type. Each one takes the choose model from the
 * mime type. getAvailablePath returns the first set path among watermark, compressed, cut,
 * original and sandbox, else path. equals matches by path and id and remembers the matched item,
 * and obtain and recycle reuse items through a shared synchronized pool.
 */
public class LocalMedia implements Parcelable {
    private long id;
    private String path;
    private String realPath;
    private String originalPath;
    private String compressPath;
    private String cutPath;
    private String watermarkPath;
    private String videoThumbnailPath;
    private String sandboxPath;
    private long duration;
    private boolean isChecked;
    private boolean isCut;
    public int position;
    private int num;
    private String mimeType;
    private int chooseModel;
    private boolean isCameraSource;
    private boolean compressed;
    private int width;
    private int height;
    private int cropImageWidth;
    private int cropImageHeight;
    private int cropOffsetX;
    private int cropOffsetY;
    private float cropResultAspectRatio;
    private long size;
    private boolean isOriginal;
    private String fileName;
    private String parentFolderName;
    private long bucketId;
    private long dateAddedTime;
    private String customData;
    private boolean isMaxSelectEnabledMask;
    private boolean isGalleryEnabledMask;
    private boolean isEditorImage;

    // The fork's own fields: the uploaded file's URL, the upload progress label ("100" once the
    // server URL is set), the video's cover image and the chosen cover frame time (-1 for none),
    // and the 1-based selection order in the album grid (0 for unselected).
    private String serverUrl;
    private String progress = "0";
    private String coverImg;
    private long selectTime = -1;
    private int selectedIndex;

    // The selected item that equals() last matched; not part of the data.
    private transient LocalMedia compareLocalMedia;

    private static ObjectPools.SynchronizedPool<LocalMedia> sPool;

    public LocalMedia() {
    }

    protected LocalMedia(Parcel in) {
        id = in.readLong();
        path = in.readString();
        realPath = in.readString();
        originalPath = in.readString();
        compressPath = in.readString();
        cutPath = in.readString();
        watermarkPath = in.readString();
        videoThumbnailPath = in.readString();
        sandboxPath = in.readString();
        duration = in.readLong();
        isChecked = in.readByte() != 0;
        isCut = in.readByte() != 0;
        position = in.readInt();
        num = in.readInt();
        mimeType = in.readString();
        chooseModel = in.readInt();
        isCameraSource = in.readByte() != 0;
        compressed = in.readByte() != 0;
        width = in.readInt();
        height = in.readInt();
        cropImageWidth = in.readInt();
        cropImageHeight = in.readInt();
        cropOffsetX = in.readInt();
        cropOffsetY = in.readInt();
        cropResultAspectRatio = in.readFloat();
        size = in.readLong();
        isOriginal = in.readByte() != 0;
        fileName = in.readString();
        parentFolderName = in.readString();
        bucketId = in.readLong();
        dateAddedTime = in.readLong();
        customData = in.readString();
        isMaxSelectEnabledMask = in.readByte() != 0;
        isGalleryEnabledMask = in.readByte() != 0;
        isEditorImage = in.readByte() != 0;
        serverUrl = in.readString();
        progress = in.readString();
        coverImg = in.readString();
        selectTime = in.readLong();
        selectedIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(realPath);
        dest.writeString(originalPath);
        dest.writeString(compressPath);
        dest.writeString(cutPath);
        dest.writeString(watermarkPath);
        dest.writeString(videoThumbnailPath);
        dest.writeString(sandboxPath);
        dest.writeLong(duration);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (isCut ? 1 : 0));
        dest.writeInt(position);
        dest.writeInt(num);
        dest.writeString(mimeType);
        dest.writeInt(chooseModel);
        dest.writeByte((byte) (isCameraSource ? 1 : 0));
        dest.writeByte((byte) (compressed ? 1 : 0));
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(cropImageWidth);
        dest.writeInt(cropImageHeight);
        dest.writeInt(cropOffsetX);
        dest.writeInt(cropOffsetY);
        dest.writeFloat(cropResultAspectRatio);
        dest.writeLong(size);
        dest.writeByte((byte) (isOriginal ? 1 : 0));
        dest.writeString(fileName);
        dest.writeString(parentFolderName);
        dest.writeLong(bucketId);
        dest.writeLong(dateAddedTime);
        dest.writeString(customData);
        dest.writeByte((byte) (isMaxSelectEnabledMask ? 1 : 0));
        dest.writeByte((byte) (isGalleryEnabledMask ? 1 : 0));
        dest.writeByte((byte) (isEditorImage ? 1 : 0));
        dest.writeString(serverUrl);
        dest.writeString(progress);
        dest.writeString(coverImg);
        dest.writeLong(selectTime);
        dest.writeInt(selectedIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

    /**
     * A network file as a media item: its URL is the path, its type comes from the URL.
     */
    public static LocalMedia generateHttpAsLocalMedia(String url) {
        return generateHttpAsLocalMedia(url, MediaUtils.getMimeTypeFromMediaHttpUrl(url));
    }

    public static LocalMedia generateHttpAsLocalMedia(String url, String mimeType) {
        LocalMedia media = create();
        media.setPath(url);
        media.setMimeType(mimeType);
        media.setChooseModel(chooseModelOf(mimeType));
        media.setFileName(PictureMimeType.getUrlToFileName(url));
        return media;
    }

    /**
     * A local file (absolute path or content:// uri) as a media item, with its type, size,
     * dimensions and folder read from the file.
     */
    public static LocalMedia generateLocalMedia(Context context, String path) {
        LocalMedia media = create();
        String realPath;
        String mimeType;
        if (PictureMimeType.isContent(path)) {
            Uri uri = Uri.parse(path);
            realPath = PictureFileUtils.getPath(context, uri);
            mimeType = context.getContentResolver().getType(uri);
            String last = uri.getLastPathSegment();
            media.setId(last != null && TextUtils.isDigitsOnly(last) ? Long.parseLong(last) : System.currentTimeMillis());
        } else {
            realPath = path;
            mimeType = null;
            media.setId(System.currentTimeMillis());
        }
        if (TextUtils.isEmpty(mimeType) && !TextUtils.isEmpty(realPath)) {
            mimeType = MediaUtils.getMimeTypeFromMediaUrl(realPath);
        }
        media.setPath(path);
        media.setRealPath(realPath);
        media.setMimeType(mimeType);
        media.setChooseModel(chooseModelOf(mimeType));
        if (!TextUtils.isEmpty(realPath)) {
            File file = new File(realPath);
            media.setFileName(file.getName());
            media.setSize(file.length());
            media.setDateAddedTime(file.lastModified());
            File parent = file.getParentFile();
            if (parent != null) {
                media.setParentFolderName(parent.getName());
                media.setBucketId(parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
            }
        }
        MediaExtraInfo info;
        if (PictureMimeType.isHasVideo(mimeType)) {
            info = MediaUtils.getVideoSize(context, path);
        } else if (PictureMimeType.isHasAudio(mimeType)) {
            info = MediaUtils.getAudioSize(context, path);
        } else {
            info = MediaUtils.getImageSize(context, path);
        }
        if (info != null) {
            media.setWidth(info.getWidth());
            media.setHeight(info.getHeight());
            media.setDuration(info.getDuration());
        }
        return media;
    }

    /**
     * A media item from a path and its known mime type, without touching the file.
     */
    public static LocalMedia generateLocalMedia(String path, String mimeType) {
        LocalMedia media = create();
        media.setPath(path);
        media.setRealPath(path);
        media.setMimeType(mimeType);
        media.setChooseModel(chooseModelOf(mimeType));
        media.setFileName(new File(path).getName());
        return media;
    }

    private static int chooseModelOf(String mimeType) {
        if (PictureMimeType.isHasVideo(mimeType)) {
            return SelectMimeType.ofVideo();
        }
        if (PictureMimeType.isHasAudio(mimeType)) {
            return SelectMimeType.ofAudio();
        }
        return SelectMimeType.ofImage();
    }

    public static LocalMedia create() {
        return new LocalMedia();
    }

    public LocalMedia getCompareLocalMedia() {
        return compareLocalMedia;
    }

    /**
     * Two items are the same media when they have the same path and id. A match is kept, so a
     * list lookup can hand back the selected item it found through getCompareLocalMedia().
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalMedia)) {
            return false;
        }
        LocalMedia media = (LocalMedia) o;
        boolean same = TextUtils.equals(path, media.path) && id == media.id;
        if (same) {
            compareLocalMedia = media;
        }
        return same;
    }

    /**
     * The path to use: the newest processed file (watermark, compressed, cut), else the original
     * when chosen, else the sandbox copy, else the queried path.
     */
    public String getAvailablePath() {
        if (isWatermarkPath()) {
            return watermarkPath;
        }
        if (compressed && !TextUtils.isEmpty(compressPath)) {
            return compressPath;
        }
        if (isCut && !TextUtils.isEmpty(cutPath)) {
            return cutPath;
        }
        if (isOriginal && !TextUtils.isEmpty(originalPath)) {
            return originalPath;
        }
        if (isToSandboxPath()) {
            return sandboxPath;
        }
        return path;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getSandboxPath() {
        return sandboxPath;
    }

    public void setSandboxPath(String sandboxPath) {
        this.sandboxPath = sandboxPath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isCut() {
        return isCut;
    }

    public void setCut(boolean cut) {
        isCut = cut;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getChooseModel() {
        return chooseModel;
    }

    public void setChooseModel(int chooseModel) {
        this.chooseModel = chooseModel;
    }

    public boolean isCameraSource() {
        return isCameraSource;
    }

    public void setCameraSource(boolean cameraSource) {
        isCameraSource = cameraSource;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getCropImageWidth() {
        return cropImageWidth;
    }

    public void setCropImageWidth(int cropImageWidth) {
        this.cropImageWidth = cropImageWidth;
    }

    public int getCropImageHeight() {
        return cropImageHeight;
    }

    public void setCropImageHeight(int cropImageHeight) {
        this.cropImageHeight = cropImageHeight;
    }

    public int getCropOffsetX() {
        return cropOffsetX;
    }

    public void setCropOffsetX(int cropOffsetX) {
        this.cropOffsetX = cropOffsetX;
    }

    public int getCropOffsetY() {
        return cropOffsetY;
    }

    public void setCropOffsetY(int cropOffsetY) {
        this.cropOffsetY = cropOffsetY;
    }

    public float getCropResultAspectRatio() {
        return cropResultAspectRatio;
    }

    public void setCropResultAspectRatio(float cropResultAspectRatio) {
        this.cropResultAspectRatio = cropResultAspectRatio;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isOriginal() {
        return isOriginal;
    }

    public void setOriginal(boolean original) {
        isOriginal = original;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getParentFolderName() {
        return parentFolderName;
    }

    public void setParentFolderName(String parentFolderName) {
        this.parentFolderName = parentFolderName;
    }

    public long getBucketId() {
        return bucketId;
    }

    public void setBucketId(long bucketId) {
        this.bucketId = bucketId;
    }

    public boolean isMaxSelectEnabledMask() {
        return isMaxSelectEnabledMask;
    }

    public void setMaxSelectEnabledMask(boolean maxSelectEnabledMask) {
        isMaxSelectEnabledMask = maxSelectEnabledMask;
    }

    public boolean isEditorImage() {
        return isEditorImage;
    }

    public void setEditorImage(boolean editorImage) {
        isEditorImage = editorImage;
    }

    public long getDateAddedTime() {
        return dateAddedTime;
    }

    public void setDateAddedTime(long dateAddedTime) {
        this.dateAddedTime = dateAddedTime;
    }

    public String getCustomData() {
        return customData;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public boolean isToSandboxPath() {
        return !TextUtils.isEmpty(sandboxPath);
    }

    public boolean isWatermarkPath() {
        return !TextUtils.isEmpty(watermarkPath);
    }

    public boolean isGalleryEnabledMask() {
        return isGalleryEnabledMask;
    }

    public void setGalleryEnabledMask(boolean galleryEnabledMask) {
        isGalleryEnabledMask = galleryEnabledMask;
    }

    public String getWatermarkPath() {
        return watermarkPath;
    }

    public void setWatermarkPath(String watermarkPath) {
        this.watermarkPath = watermarkPath;
    }

    public String getVideoThumbnailPath() {
        return videoThumbnailPath;
    }

    public void setVideoThumbnailPath(String videoThumbnailPath) {
        this.videoThumbnailPath = videoThumbnailPath;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public long getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(long selectTime) {
        this.selectTime = selectTime;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * An item from the pool, or a new one when the pool is empty.
     */
    public static LocalMedia obtain() {
        if (sPool == null) {
            sPool = new ObjectPools.SynchronizedPool<>();
        }
        LocalMedia media = sPool.acquire();
        return media == null ? create() : media;
    }

    /**
     * Hands this item back to the pool for obtain() to reuse.
     */
    public void recycle() {
        if (sPool != null) {
            sPool.release(this);
        }
    }

    public static void destroyPool() {
        if (sPool != null) {
            sPool.destroy();
            sPool = null;
        }
    }
}
