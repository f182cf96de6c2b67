/*
 * Builds one Retrofit service per subclass on the shared OkHttp client from HttpRequest, with
 * RxJava 2 call adapters and converters tried in order. A String body goes out as raw JSON text;
 * every other body and every response goes through Gson.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of a Retrofit client on the shared OkHttp client: RxJava 2 observables, Gson answers, and
 * a String body sent as the JSON text it holds.
 */
public abstract class BaseRetrofit<S> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final S service;

    /**
     * hostUrl must end with "/" or Retrofit rejects it; the service is created once here and
     * reused through getService.
     */
    protected BaseRetrofit(String hostUrl, Class<S> serviceClass) {
        service = new Retrofit.Builder()
                .baseUrl(hostUrl)
                .client(HttpRequest.getOkHttpClient())
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
                        // Only String bodies are claimed, sent as is with the JSON media type;
                        // e.g. {"a":1} is sent unchanged, where Gson would send it quoted and
                        // escaped. null passes any other type on to Gson.
                        return type == String.class ? (Converter<String, RequestBody>) text -> RequestBody.create(text, JSON) : null;
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(serviceClass);
    }

    public S getService() {
        return service;
    }
}
