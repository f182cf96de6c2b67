/*
 * Wraps a Callable as a Maybe. Each subscription calls it once, on the subscribing thread. A null
 * result becomes completion, a non-null result becomes success, and a thrown exception becomes an
 * error. get runs the same callable directly, with no observer and no null mapping.
 */
package unnamed;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class CallableSingle<T> extends Maybe<T> implements Supplier<T> {

    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        // The empty Disposable only records disposal. It is checked before the call and again
        // before each signal, so an observer that disposes inside onSubscribe keeps the callable
        // from running.
        Disposable d = Disposable.empty();
        observer.onSubscribe(d);
        if (!d.isDisposed()) {
            T value;
            try {
                value = callable.call();
            } catch (Throwable e) {
                // Fatal errors are rethrown. Other errors go to the observer, or to the global
                // RxJavaPlugins handler if the observer disposed while the call ran.
                Exceptions.throwIfFatal(e);
                if (!d.isDisposed()) {
                    observer.onError(e);
                } else {
                    RxJavaPlugins.onError(e);
                }
                return;
            }
            if (!d.isDisposed()) {
                if (value == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess(value);
                }
            }
        }
    }

    @Override
    public T get() throws Exception {
        return callable.call();
    }
}
