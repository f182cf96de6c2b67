/*
 * A Single that hands one fixed value to each subscriber at once, and also exposes it through
 * ScalarSupplier so operators can read it without subscribing.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.operators.ScalarSupplier;

public final class ValueSingle<T> extends Single<T> implements ScalarSupplier<T> {
    public final T value;

    public ValueSingle(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        // An already-disposed handle is passed because emission finishes inside this call, leaving
        // nothing to cancel.
        observer.onSubscribe(Disposable.disposed());
        observer.onSuccess(value);
    }

    @Override
    public T get() {
        return value;
    }
}
