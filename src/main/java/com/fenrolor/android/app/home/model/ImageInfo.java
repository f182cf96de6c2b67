/*
 * Describes one picture or video entry by path, name, index and several flags, and defines its
 * identity by path alone. equals and hashCode both fold letter case. As a result, a HashSet or
 * list lookup treats two entries whose paths differ only in case as the same entry.
 */
package com.fenrolor.android.app.home.model;

import com.fenrolor.android.app.common.ui.BaseModel;

public class ImageInfo extends BaseModel {
    /**
     * Fixed version id for Java serialization of this class.
     */
    private static final long serialVersionUID = -2691996318422076210L;
    private String attachmentNo;
    private String businessAttributes;
    private String id;
    private boolean isAddButton;
    private boolean isVideo;
    private int mipmapIdImg;
    private String name;
    /**
     * nativiePicture and time are public, so callers may write them directly without going through
     * setters.
     */
    public boolean nativiePicture;
    private String path;
    private int selectedIndex;
    private String serverUrl;
    public long time;
    private int type;
    private String videoPicture;

    public ImageInfo() {
    }

    /**
     * Sets only path, name, selectedIndex and isAddButton; other fields keep their defaults of
     * null, 0 or false.
     */
    public ImageInfo(String path, String name, int selectedIndex, boolean isAddButton) {
        this.path = path;
        this.name = name;
        this.selectedIndex = selectedIndex;
        this.isAddButton = isAddButton;
    }

    /**
     * Sets just the path, which is enough for equals and hashCode to compare entries by path.
     */
    public ImageInfo(String path) {
        this.path = path;
    }

    // Two images are equal when their paths match, ignoring case.
    @Override
    public boolean equals(Object other) {
        try {
            // A non-ImageInfo argument throws ClassCastException here; it is caught and printed
            // before control falls through to super.equals.
            ImageInfo imageInfo = (ImageInfo) other;
            String ownPath = this.path;
            if (ownPath != null) {
                String otherPath = imageInfo.path;
                if (otherPath != null) {
                    // The case-insensitive match also ignores name, index and type. hashCode
                    // folds case the same way so that it agrees with it.
                    return ownPath.equalsIgnoreCase(otherPath);
                }
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        // Reached when either path is null or the cast failed; the result then depends on
        // BaseModel's equals.
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        String ownPath = this.path;
        if (ownPath == null) {
            // A null path falls back to BaseModel's hash, matching the fallback in equals.
            return super.hashCode();
        }
        int h = 0;
        for (int i = 0; i < ownPath.length(); i++) {
            // Each char is folded to upper case and then to lower case, then mixed in as in
            // String.hashCode. For "Ab": h = 'a' = 97, then 31*97 + 'b' = 3007 + 98 = 3105, the
            // same as for "aB" or "ab". Larger values wrap on int overflow.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(ownPath.charAt(i)));
        }
        return h;
    }

    public String getAttachmentNo() {
        return this.attachmentNo;
    }

    public String getBusinessAttributes() {
        return this.businessAttributes;
    }

    public int getMipmapIdImg() {
        return this.mipmapIdImg;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public String getServerUrl() {
        return this.serverUrl;
    }

    public int getType() {
        return this.type;
    }

    public String getVideoPicture() {
        return this.videoPicture;
    }

    public boolean isAddButton() {
        return this.isAddButton;
    }

    public boolean isNativiePicture() {
        return this.nativiePicture;
    }

    public boolean isVideo() {
        return this.isVideo;
    }

    public void setAddButton(boolean isAddButton) {
        this.isAddButton = isAddButton;
    }

    public void setAttachmentNo(String attachmentNo) {
        this.attachmentNo = attachmentNo;
    }

    public void setBusinessAttributes(String businessAttributes) {
        this.businessAttributes = businessAttributes;
    }

    public void setMipmapIdImg(int mipmapIdImg) {
        this.mipmapIdImg = mipmapIdImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNativiePicture(boolean nativiePicture) {
        this.nativiePicture = nativiePicture;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public void setVideoPicture(String videoPicture) {
        this.videoPicture = videoPicture;
    }
}
