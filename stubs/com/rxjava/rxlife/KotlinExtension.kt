// Stand-in for RxLife's Kotlin extension com.rxjava.rxlife.lifeOnMain.
package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

/** Results arrive on the main thread; the subscription ends when owner is destroyed. */
fun <T> Observable<T>.lifeOnMain(owner: LifecycleOwner): ObservableLife<T> = ObservableLife(this, owner, true)
