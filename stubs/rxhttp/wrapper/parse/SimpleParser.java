// Stand-in for RxHttp's response parsing: the body as text, or read by Gson into the requested type.
package rxhttp.wrapper.parse;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

public final class SimpleParser {
    private SimpleParser() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T onParse(Response response, Type type) throws IOException {
        try (Response r = response) {
            if (!r.isSuccessful()) {
                // A plain IOException here; RxHttp throws its HttpStatusCodeException.
                throw new IOException("HTTP " + r.code() + " " + r.request().url());
            }
            String text = r.body().string();
            return type == String.class ? (T) text : new Gson().fromJson(text, type);
        }
    }
}
