package unnamed;

import android.net.Uri;

import com.fenrolor.android.app.config.BaseUrl;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.wrapper.CallFactory;
import rxhttp.wrapper.callback.UriFactory;
import rxhttp.wrapper.param.JsonParam;
import rxhttp.wrapper.param.Method;
import rxhttp.wrapper.parse.SimpleParser;

/**
 * The app's RxHttp-style request class. A relative path is joined to BaseUrl.HOST; the fields go
 * out as a JSON object (a GET puts them in the query). Every request, here and in the Retrofit and
 * legacy clients, goes through the one shared OkHttp client.
 */
public class HttpRequest implements CallFactory {
    /**
     * Created lazily by getOkHttpClient. Every request must go through that method so the
     * interceptor applies.
     */
    private static OkHttpClient client;

    private final JsonParam param;
    private Object tag;
    private ObservableTransformer<String, String> transformer;
    private Class<?> parseType;

    /**
     * The URL is resolved once, when the request is built.
     */
    private HttpRequest(String url, Method method) {
        param = new JsonParam(resolve(url), method);
    }

    public static HttpRequest postJson(String url) {
        return new HttpRequest(url, Method.POST);
    }

    public static HttpRequest post(String url) {
        return new HttpRequest(url, Method.POST);
    }

    public static HttpRequest get(String url) {
        return new HttpRequest(url, Method.GET);
    }

    public HttpRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public HttpRequest add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public HttpRequest addAll(String jsonObject) {
        param.addAll(jsonObject);
        return this;
    }

    public HttpRequest addAll(Map<String, ?> map) {
        param.addAll(map);
        return this;
    }

    /**
     * The tag is stored under the Object.class key, so request.tag(Object.class) returns it later.
     */
    @Override
    public Call newCall() {
        Request request = param.buildRequest();
        if (tag != null) {
            request = request.newBuilder().tag(Object.class, tag).build();
        }
        return getOkHttpClient().newCall(request);
    }

    /** Runs on the IO scheduler and emits the body parsed into type. */
    public <T> Observable<T> toObservable(Type type) {
        // fromCallable runs the call synchronously on the IO scheduler. Each subscription makes a
        // new call, so re-subscribing sends the request again.
        return Observable.fromCallable(() -> SimpleParser.<T>onParse(newCall().execute(), type))
                .subscribeOn(Schedulers.io());
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return toObservable(type);
    }

    public Observable<String> asString() {
        return toObservable(String.class);
    }

    public Observable<Uri> toDownloadObservable(UriFactory factory, boolean append) {
        return Observable.fromCallable(() -> factory.download(newCall().execute(), append))
                .subscribeOn(Schedulers.io());
    }

    public HttpRequest build() {
        return this;
    }

    public HttpRequest compose(ObservableTransformer<String, String> transformer) {
        this.transformer = transformer;
        return this;
    }

    /** Delivers the body text through the composed transformer. */
    public void execute(Observer<String> observer) {
        // The body text goes through the transformer set by compose before it reaches observer.
        asString().compose(transformer).subscribe(observer);
    }

    public HttpRequest parse(Class<?> type) {
        parseType = type;
        return this;
    }

    /** Delivers the body parsed into the parse type, or the failure's message, then onFinish, on the main thread. */
    public <T> void enqueue(HttpCallback<T> callback) {
        // The parse type comes from parse(), which must be called before enqueue.
        this.<T>toObservable(parseType).observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
            callback.onSuccess(t);
            callback.onFinish();
        }, e -> {
            callback.onError(e.getMessage());
            callback.onFinish();
        });
    }

    /** A path starting with "/" is joined to BaseUrl.HOST; a full URL is kept. */
    public static String resolve(String url) {
        if (!url.startsWith("/")) {
            return url;
        }
        String host = BaseUrl.HOST;
        return (host.endsWith("/") ? host.substring(0, host.length() - 1) : host) + url;
    }

    /**
     * synchronized so concurrent first callers still share a single client and its connection
     * pool.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(HttpRequest::toBackend).build();
        }
        return client;
    }

    /**
     * The backend hosts the code names are all under the reserved .example domain. Each of them is
     * sent to the scheme, host and port of BaseUrl.HOST; these and BaseUrl.HOST's own requests
     * carry the login token in the "token" header. Other hosts are left alone.
     */
    private static Response toBackend(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        // HttpUrl.get throws IllegalArgumentException unless BaseUrl.HOST is a well-formed http or
        // https URL.
        HttpUrl backend = HttpUrl.get(BaseUrl.HOST);
        if (!url.host().endsWith(".example") && !url.host().equals(backend.host())) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder()
                .url(url.newBuilder().scheme(backend.scheme()).host(backend.host()).port(backend.port()).build());
        String token = AccountManager.getToken();
        // header() replaces any "token" the request already carries. With no token set, the
        // request goes out without one.
        if (token != null && !token.isEmpty()) {
            builder.header("token", token);
        }
        return chain.proceed(builder.build());
    }
}
