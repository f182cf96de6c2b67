// Stand-in for RxLife's com.rxjava.rxlife.RxLife: binds an Observable to a LifecycleOwner through Observable.to.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class RxLife {
    private RxLife() {
    }

    /** Results stay on the thread they arrive on; the subscription ends when owner is destroyed. */
    public static <T> Function<Observable<T>, ObservableLife<T>> to(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner, false);
    }
}
