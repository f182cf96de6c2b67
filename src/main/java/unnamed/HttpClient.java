/*
 * Sends POST requests through the shared OkHttp client and turns each reply into a JSONObject,
 * which the Answer implementations map to HttpCallback or ResultCallback calls. post sends
 * key/value pairs as a JSON body and upload sends one file as multipart form data. Both go through
 * send, which rewrites the path, enqueues the call and posts every outcome to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The legacy JSON client of the older screens. Key/value pairs go out as a JSON object; the answer
 * comes back on the main thread. Paths are relative to HOST + "/api" unless they already start
 * with "/api/"; full URLs are kept.
 */
public final class HttpClient {
    /**
     * Every Answer method runs through this main-thread handler, so callbacks may touch views.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private HttpClient() {
    }

    /** Answer of one request, on the main thread: the JSON root, or the failure. */
    interface Answer {
        /**
         * Receives any body that parses as JSON, whatever its HTTP status or "code" field; judging
         * the code is left to the implementation.
         */
        void onJson(JSONObject root);

        void onFail(Exception e);
    }

    public static void post(String url, HttpCallback callback, String... keyValues) {
        send(url, RequestBody.create(body(keyValues).toString(), JSON), new Answer() {
            @Override
            public void onJson(JSONObject root) {
                // optString turns a numeric 0 into "0", so both {"code":0} and {"code":"0"} count
                // as success.
                if ("0".equals(root.optString("code"))) {
                    callback.onSuccess(root);
                } else {
                    callback.onError(root.optString("message"));
                }
                callback.onFinish();
            }

            @Override
            public void onFail(Exception e) {
                callback.onError(e.getMessage());
                callback.onFinish();
            }
        });
    }

    /** Uploads file as the multipart field "file"; on success the data is the stored file's URL. */
    public static void upload(File file, String url, ResultCallback callback) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.get("application/octet-stream")))
                .build();
        send(url, body, new Answer() {
            @Override
            public void onJson(JSONObject root) {
                Object data = root.opt("data");
                // When data is an object, its "url" string is passed; otherwise data itself is
                // passed (a string, or null if absent). A non-"0" code still passes it, together
                // with false.
                callback.onResult("0".equals(root.optString("code")),
                        data instanceof JSONObject ? ((JSONObject) data).optString("url") : data);
            }

            @Override
            public void onFail(Exception e) {
                callback.onResult(false, e.getMessage());
            }
        });
    }

    static JSONObject body(String... keyValues) {
        JSONObject body = new JSONObject();
        try {
            // Reads keyValues as key, value pairs: ("a","1","b","2","c") gives {"a":"1","b":"2"}.
            // The trailing odd key is dropped, and a repeated key keeps its last value.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                body.put(keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return body;
    }

    static void send(String path, RequestBody body, Answer answer) {
        // Adds the /api prefix to bare paths: "/user/info" becomes "/api/user/info",
        // "/api/user/info" is kept, and a full URL, which doesn't start with "/", is kept; resolve
        // then joins the path to the host.
        String url = path.startsWith("/") && !path.startsWith("/api/") ? "/api" + path : path;
        Request request = new Request.Builder().url(HttpRequest.resolve(url)).post(body).build();
        HttpRequest.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    JSONObject root = new JSONObject(r.body().string());
                    MAIN.post(() -> answer.onJson(root));
                } catch (IOException | JSONException e) {
                    // A body that can't be read or isn't a JSON object ends in onFail, just like a
                    // network failure.
                    MAIN.post(() -> answer.onFail(e));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> answer.onFail(e));
            }
        });
    }
}
