package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Lifecycle transformer of a request chain: the answer arrives on the main thread, and the
 * subscription is disposed when owner is destroyed.
 */
public final class MainThreadLifecycle {
    private MainThreadLifecycle() {
    }

    public static <T> ObservableTransformer<T, T> observeOnMainUntilDestroyed(LifecycleOwner owner) {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        d.dispose();
                    }
                }));
    }
}
