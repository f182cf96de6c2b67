package unnamed;

import com.lzy.okgo.model.Progress;

/**
 * Listener for one file upload: its result (the URL on success) and, optionally, its progress.
 */
public interface UploadListener extends ResultCallback {
    /**
     * A no-op by default, so a listener that only needs the result can leave it out.
     */
    default void onProgress(Progress progress) {
    }
}
