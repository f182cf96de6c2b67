package unnamed;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request's answer: onSuccess receives it. A failure is only logged unless the
 * caller overrides onError.
 */
public abstract class RequestCallback<T> implements Observer<T> {

    /**
     * Nothing keeps the Disposable; the caller's chain owns disposal.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // Every emitted item goes to onSuccess.
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
        Log.w("RequestCallback", "request failed", e);
    }

    @Override
    public void onComplete() {
    }
}
