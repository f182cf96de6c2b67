package com.fenrolor.android.app.home.model;

import android.text.TextUtils;

import java.util.List;

/**
 * A folder of local videos. Two entries are the same folder when their paths match, which is how
 * videos are grouped.
 */
public class VideoFolderModel {
    public String name;
    public String path;
    public VideoInfo cover;
    public List<VideoInfo> imageInfos;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoFolderModel)) {
            return false;
        }
        // Only path counts; name, cover and the video list are ignored. A set or map therefore
        // keeps one folder per path.
        return TextUtils.equals(path, ((VideoFolderModel) o).path);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null path hashes to 0, and TextUtils.equals treats two null paths as
        // equal.
        return path == null ? 0 : path.hashCode();
    }
}
