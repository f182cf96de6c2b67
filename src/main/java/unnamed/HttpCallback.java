package unnamed;

import org.json.JSONObject;

/**
 * Callback of the legacy clients, called on the main thread: onSuccess with the whole JSON answer
 * (code "0") or, for HttpRequest.parse, with the parsed answer; onError with the message; then
 * onFinish.
 */
public class HttpCallback<T> {

    /**
     * HttpClient.post passes the JSONObject through a raw HttpCallback. Overload resolution picks
     * this method there, not onSuccess(T).
     */
    public void onSuccess(JSONObject json) {
    }

    /**
     * Called by HttpRequest.enqueue with the body parsed into the parse type.
     */
    public void onSuccess(T result) {
    }

    public void onError(String msg) {
    }

    public void onFinish() {
    }
}
