package com.fenrolor.android.app.home.model;

import java.io.Serializable;

/**
 * One local video from MediaStore. carmera marks the placeholder cell at the head of the grid
 * rather than a video.
 */
public class VideoInfo implements Serializable {
    /**
     * Serializable, so every field added here must be serializable too.
     */
    private int id;
    private String name;
    private String path;
    /**
     * size is kept as text, not a byte count.
     */
    private String size;
    private long duration;
    private long createTime;
    /**
     * Path of a thumbnail file made for this video, if any; LocalVideoListActivity deletes it on exit.
     */
    private String image;
    /**
     * This is a public field outside the getters; it is true only for the placeholder cell.
     */
    public boolean carmera;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * There is no setter here, so image stays null unless something fills the field directly.
     */
    public String getImage() {
        return image;
    }
}
