/*
 * Merges the sorted lists from each rail of a ParallelFlowable into one Flowable that emits
 * elements in comparator order. Each rail feeds one SortedMergeInner, which requests without bound
 * and stores its list in a shared slot. Once every rail has delivered, drain runs a k-way merge:
 * within downstream demand, it emits the smallest head element and advances that rail's index. The
 * AtomicInteger base of SortedMergeSubscription serializes drain, so requests, list arrivals,
 * errors and cancellation can come from different threads.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.parallel.ParallelFlowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SortedMergeFlowable<T> extends Flowable<T> {

    public final ParallelFlowable<List<T>> source;

    public final Comparator<? super T> comparator;

    public SortedMergeFlowable(ParallelFlowable<List<T>> source, Comparator<? super T> comparator) {
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        SortedMergeSubscription<T> parent = new SortedMergeSubscription<T>(s, source.parallelism(), comparator);
        // The downstream gets its Subscription before any rail subscribes, so an early request or
        // cancel is already recorded when lists arrive.
        s.onSubscribe(parent);

        source.subscribe(parent.subscribers);
    }

    public static final class SortedMergeInner<T>
            extends AtomicReference<Subscription>
            implements FlowableSubscriber<List<T>> {


        private static final long serialVersionUID = 6751017204873808094L;

        public final SortedMergeSubscription<T> parent;

        /**
         * This rail's slot in the parent's queues and indexes arrays.
         */
        public final int index;

        public SortedMergeInner(SortedMergeSubscription<T> parent, int index) {
            this.parent = parent;
            this.index = index;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // Requests everything at once because a rail is expected to deliver a single list.
            // setOnce rejects a second Subscription.
            SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
        }

        @Override
        public void onNext(List<T> t) {
            // Stores the list in this rail's slot; each call also counts down the parent's
            // remaining counter.
            parent.onInnerNext(t, index);
        }

        @Override
        public void onError(Throwable t) {
            parent.onError2(t);
        }

        /**
         * Completion is not tracked; merging starts from list arrivals alone.
         */
        @Override
        public void onComplete() {
            // ignored
        }

        public void cancel2() {
            // Marks the reference cancelled, so an upstream Subscription that arrives later is
            // cancelled on arrival.
            SubscriptionHelper.cancel(this);
        }
    }

    public static final class SortedMergeSubscription<T> extends AtomicInteger implements Subscription {


        private static final long serialVersionUID = 3481980673745556697L;

        public final Subscriber<? super T> actual;

        public final SortedMergeInner<T>[] subscribers;

        public final Comparator<? super T> comparator;

        /**
         * One list per rail, written once by that rail and read only inside drain.
         */
        public final List<T>[] queues;

        /**
         * Next unread position in each rail's list; a rail is exhausted when its index equals its
         * list size.
         */
        public final int[] indexes;

        public volatile boolean cancelled;

        public final AtomicLong requested = new AtomicLong();

        /**
         * Counts rails that have not delivered a list yet; merging waits until it is zero.
         */
        public final AtomicInteger remaining = new AtomicInteger();

        /**
         * Holds the first error only; it is reported from inside drain.
         */
        public final AtomicReference<Throwable> error = new AtomicReference<Throwable>();

        @SuppressWarnings("unchecked")
        public SortedMergeSubscription(Subscriber<? super T> actual, int bufferSize, Comparator<? super T> comparator) {
            this.actual = actual;
            this.comparator = comparator;

            SortedMergeInner<T>[] arr = new SortedMergeInner[bufferSize];

            for (int i = 0; i < bufferSize; i++) {
                arr[i] = new SortedMergeInner<T>(this, i);
            }
            this.subscribers = arr;
            this.queues = new List[bufferSize];
            this.indexes = new int[bufferSize];

            // Starts at the rail count. For four rails, the fourth onInnerNext brings it to zero
            // and starts the drain.
            remaining.lazySet(bufferSize);
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(requested, n);
                // Before all lists arrive, demand is only accumulated; the last onInnerNext starts
                // the drain.
                if (remaining.get() == 0) {
                    drain();
                }
            }
        }

        @Override
        public void cancel() {
            if (!cancelled) {
                cancelled = true;

                cancelAll();

                // If no drain is running, this thread takes the work counter and drops the lists.
                // Otherwise the running drain sees cancelled and clears them. The counter is not
                // decremented here, so every later drain returns at once.
                if (getAndIncrement() == 0) {
                    Arrays.fill(queues, null);
                }
            }
        }

        public void cancelAll() {
            for (SortedMergeInner<T> inner : subscribers) {
                inner.cancel2();
            }
        }

        public void onInnerNext(List<T> value, int index) {
            queues[index] = value;
            // Each rail writes only its own slot. The decrement that reaches zero makes all slots
            // visible to the draining thread.
            if (remaining.decrementAndGet() == 0) {
                drain();
            }
        }

        public void onError2(Throwable e) {
            // Only the first error triggers a drain. A different later error goes to the global
            // handler, and the same error delivered again is dropped.
            if (error.compareAndSet(null, e)) {
                drain();
            } else {
                if (e != error.get()) {
                    RxJavaPlugins.onError(e);
                }
            }
        }

        public void drain() {
            // Work-in-progress guard: the first caller runs the loop, and later callers only
            // increment, making the running loop go round again.
            if (getAndIncrement() != 0) {
                return;
            }

            Subscriber<? super T> a = actual;
            List<T>[] qs = queues;
            int[] idx = indexes;
            int n = idx.length;

            int missed = 1;

            for (; ; ) {

                long r = requested.get();
                long e = 0L;

                // Emits until this round's demand is used up, checking cancellation and errors
                // before each element.
                while (e != r) {
                    if (cancelled) {
                        Arrays.fill(qs, null);
                        return;
                    }

                    Throwable ex = error.get();
                    if (ex != null) {
                        cancelAll();
                        Arrays.fill(qs, null);

                        a.onError(ex);
                        return;
                    }

                    // Scans every rail's head for the smallest element. Example: with rails [1,4]
                    // and [2,3], the emissions are 1, 2, 3, 4, after which no head remains and the
                    // stream completes.
                    T min = null;
                    int minIndex = -1;

                    for (int i = 0; i < n; i++) {
                        List<T> q = qs[i];
                        int ii = idx[i];

                        if (q.size() != ii) {
                            if (min == null) {
                                min = q.get(ii);
                                minIndex = i;
                            } else {
                                T b = q.get(ii);

                                boolean smaller;
                                try {
                                    // A tie keeps the current minimum, so equal elements come out
                                    // in rail order, lowest rail first.
                                    smaller = comparator.compare(min, b) <= 0;
                                } catch (Throwable exc) {
                                    Exceptions.throwIfFatal(exc);
                                    cancelAll();
                                    Arrays.fill(qs, null);
                                    // The comparator failure becomes the reported error unless an
                                    // error was already stored. In that case the stored error is
                                    // sent and the failure goes to the global handler.
                                    if (!error.compareAndSet(null, exc)) {
                                        RxJavaPlugins.onError(exc);
                                    }

                                    a.onError(error.get());
                                    return;
                                }

                                if (!smaller) {
                                    min = b;
                                    minIndex = i;
                                }
                            }
                        }
                    }

                    // No rail has unread elements, so every list is exhausted and the stream
                    // completes.
                    if (min == null) {
                        Arrays.fill(qs, null);
                        a.onComplete();
                        return;
                    }

                    a.onNext(min);

                    idx[minIndex]++;
                    e++;
                }

                // With demand used up, cancellation, errors and exhaustion are still checked, so
                // completion is signalled without waiting for another request.
                if (e == r) {
                    if (cancelled) {
                        Arrays.fill(qs, null);
                        return;
                    }

                    Throwable ex = error.get();
                    if (ex != null) {
                        cancelAll();
                        Arrays.fill(qs, null);
                        a.onError(ex);
                        return;
                    }

                    boolean empty = true;
                    for (int i = 0; i < n; i++) {
                        if (idx[i] != qs[i].size()) {
                            empty = false;
                            break;
                        }
                    }

                    if (empty) {
                        Arrays.fill(qs, null);
                        a.onComplete();
                        return;
                    }
                }

                if (e != 0L) {
                    // Subtracts what was emitted; produced leaves an unbounded Long.MAX_VALUE
                    // request untouched.
                    BackpressureHelper.produced(requested, e);
                }

                // Removes the calls handled this round. A nonzero result means another call
                // arrived meanwhile, so the loop runs again with fresh demand and state.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }
}
