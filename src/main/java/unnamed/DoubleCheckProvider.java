/*
 * ValueProvider that calls its delegate at most once and caches the result with double-checked
 * locking. The UNINITIALIZED sentinel lets a null result still count as cached. The volatile
 * fields let other threads see the stored value.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

public class DoubleCheckProvider<T> implements ValueProvider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheckProvider(ValueProvider<T> delegate) {
        this.delegate = delegate;
    }

    @VisibleForTesting
    public boolean isInitialized() {
        return this.instance != UNINITIALIZED;
    }

    @Override
    public T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    this.instance = result;
                    // Dropping the delegate frees it once the value is cached; the second
                    // constructor starts already cached and with no delegate.
                    this.delegate = null;
                }
            }
        }
        return (T) result;
    }

    public DoubleCheckProvider(T instance) {
        this.instance = instance;
    }
}
