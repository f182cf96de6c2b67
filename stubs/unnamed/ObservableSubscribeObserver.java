// Stand-in for RxJava's internal observer that unnamed.DelayedSubscribe subscribes to its source: it keeps its
// Disposable in the parent's slot, so disposing the parent disposes the source, and passes every signal downstream.
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableSubscribeObserver<T> implements Observer<T> {
    public final AtomicReference<Disposable> parent;

    public final Observer<? super T> downstream;

    public ObservableSubscribeObserver(AtomicReference<Disposable> parent, Observer<? super T> downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.replace(parent, d);
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
