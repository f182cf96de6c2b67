package unnamed;

import android.content.Context;

/**
 * Implementations receive the context, the item and the executor for requests.
 */
public interface ContextLoader<T> {
    void load(Context context, T t, RequestExecutor requestExecutor);
}
