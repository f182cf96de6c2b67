/*
 * Builds an Observable whose subscription to the source waits for a completable. subscribeActual
 * subscribes a DelayedObserver to the completable, and that observer is also the Disposable the
 * downstream receives. When the completable finishes, the observer subscribes the source through
 * an ObservableSubscribeObserver that carries both itself and the downstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the source once the other completable completes;
 * an error from the other completable is passed downstream.
 *
 * @param <T> the value type
 */
public final class DelayedSubscribe<T> extends Observable<T> {
    public final ObservableSource<T> source;

    public final CompletableSource other;

    public DelayedSubscribe(ObservableSource<T> source, CompletableSource other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        other.subscribe(new DelayedObserver<>(observer, source));
    }

    /**
     * The inherited reference holds the completable's Disposable, and isDisposed and dispose act
     * on that reference.
     */
    public static final class DelayedObserver<T> extends AtomicReference<Disposable>
    implements CompletableObserver, Disposable {

        private static final long serialVersionUID = -8565274649390031272L;

        public final Observer<? super T> downstream;

        public final ObservableSource<T> upstream;

        public DelayedObserver(Observer<? super T> actual, ObservableSource<T> source) {
            this.downstream = actual;
            this.upstream = source;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first Disposable, so downstream.onSubscribe runs at most
            // once.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            // The source has not been subscribed before this point, so no values reach the
            // downstream before the completable completes.
            upstream.subscribe(new ObservableSubscribeObserver<>(this, downstream));
        }

        @Override
        public void onError(Throwable e) {
            // On error the source is never subscribed.
            downstream.onError(e);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }
    }
}
