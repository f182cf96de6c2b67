package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Keyed requests of the older fragments: each answer reaches the Listener with the key it was
 * sent with, on the main thread.
 */
public final class HttpHelper {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private HttpHelper() {
    }

    /** The fragment side of a keyed request (BaseFragment). */
    public interface Listener {
        /**
         * Called on the main thread for code "0", with the whole JSON root.
         */
        void onSuccessIntercept(int key, JSONObject json);

        /**
         * code is the server's code string and msg its "message".
         */
        void onFailed(int key, String code, String msg);

        void onNetError(int key);

        void onFinish(int key);

        void getURL(int key, String url, String... args);

        void postURL(int key, String url, String... args);
    }

    /** Code "0" goes to onSuccessIntercept, another code to onFailed, a failed call to onNetError; onFinish follows each. */
    public static void postJson(int key, Listener listener, String url, JSONObject body) {
        HttpClient.send(url, RequestBody.create(body.toString(), JSON), new HttpClient.Answer() {
            @Override
            public void onJson(JSONObject root) {
                String code = root.optString("code");
                if ("0".equals(code)) {
                    listener.onSuccessIntercept(key, root);
                } else {
                    listener.onFailed(key, code, root.optString("message"));
                }
                listener.onFinish(key);
            }

            @Override
            public void onFail(Exception e) {
                listener.onNetError(key);
                listener.onFinish(key);
            }
        });
    }

    /**
     * args alternate key, value, as in HttpClient.body.
     */
    public static void request(int key, Listener listener, String url, String... args) {
        postJson(key, listener, url, HttpClient.body(args));
    }
}
