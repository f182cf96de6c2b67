/*
 * Callback that loads a T given a Context and a RequestExecutor.
 */
package unnamed;

import android.content.Context;

import com.yanzhenjie.permission.RequestExecutor;

public interface ContextLoader<T> {
    void load(Context context, T t, RequestExecutor requestExecutor);
}
