// Stand-in for RxHttp's rxhttp.wrapper.CallFactory: anything that makes the OkHttp call of one request.
package rxhttp.wrapper;

import okhttp3.Call;

public interface CallFactory {
    Call newCall();
}
