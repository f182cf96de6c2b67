// Stand-in for RxHttp's rxhttp.wrapper.param.JsonParam: a request's URL, method and JSON-object body.
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class JsonParam {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final String url;
    private final Method method;
    private final Map<String, Object> bodyParam = new LinkedHashMap<>();

    public JsonParam(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    public JsonParam add(String key, Object value) {
        bodyParam.put(key, value);
        return this;
    }

    public JsonParam addAll(Map<String, ?> map) {
        bodyParam.putAll(map);
        return this;
    }

    /** Adds each field of a JSON object text, keeping its JSON value. */
    public JsonParam addAll(String jsonObject) {
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(jsonObject).getAsJsonObject().entrySet()) {
            bodyParam.put(e.getKey(), e.getValue());
        }
        return this;
    }

    public Map<String, Object> getBodyParam() {
        return bodyParam;
    }

    public RequestBody getRequestBody() {
        return RequestBody.create(new Gson().toJson(bodyParam), JSON);
    }

    /** A GET carries the fields in its query, a POST as its JSON body. */
    public Request buildRequest() {
        if (method == Method.POST) {
            return new Request.Builder().url(url).post(getRequestBody()).build();
        }
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> e : bodyParam.entrySet()) {
            Object v = e.getValue();
            query.addQueryParameter(e.getKey(), v instanceof JsonElement && ((JsonElement) v).isJsonPrimitive()
                    ? ((JsonElement) v).getAsString() : String.valueOf(v));
        }
        return new Request.Builder().url(query.build()).get().build();
    }
}
