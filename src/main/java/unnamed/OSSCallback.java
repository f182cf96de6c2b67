package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

/**
 * Outcome of one OSS upload, delivered on the main thread: progress in percent, then success or
 * failure.
 */
public interface OSSCallback<Request, Result> {
    void onSuccess(Request request, Result result);

    void onFailure(Request request, ClientException clientException, ServiceException serviceException);

    void onProgress(int progress);
}
