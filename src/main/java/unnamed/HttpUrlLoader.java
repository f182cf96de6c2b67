/*
 * A Glide model loader that turns a GlideUrl into an InputStream by handing it to HttpUrlFetcher.
 * It can canonicalise URLs through a ModelCache that all loaders built by one factory share.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class HttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * Memory option for the fetch timeout. It defaults to 2500 when the request options do not set
     * it.
     */
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    @Nullable
    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public HttpUrlLoader() {
        this(null);
    }

    public HttpUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
        GlideUrl localUrl = url;
        ModelCache<GlideUrl, GlideUrl> cache = this.modelCache;
        if (cache != null) {
            // The lookup passes 0 for width and height, so the cache keys on the URL alone.
            localUrl = cache.get(url, 0, 0);
            if (localUrl == null) {
                // On a miss the URL is stored as its own value, so later equal URLs resolve to
                // this first instance.
                this.modelCache.put(url, 0, 0, url);
                localUrl = url;
            }
        }

        int timeout = options.get(TIMEOUT);
        return new ModelLoader.LoadData<>(localUrl, new HttpUrlFetcher(localUrl, timeout));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Accepts every GlideUrl.
        return true;
    }

    public static class HttpUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * One 500-entry cache per factory, passed to every loader that build creates.
         */
        public final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>(500L);

        public HttpUrlLoaderFactory() {
        }

        @Override
        @NonNull
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpUrlLoader(this.cache);
        }

        @Override
        public void teardown() {
        }
    }
}
