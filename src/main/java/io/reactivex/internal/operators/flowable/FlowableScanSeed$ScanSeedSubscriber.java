/*
 * Folds each upstream item into current with the accumulator and queues every result; drain passes
 * the queued results downstream as far as the subscriber has requested. Upstream is pulled in
 * batches: prefetch minus one at subscription, then limit more after every limit emissions. The
 * inherited AtomicInteger counts pending drain requests so that only one thread emits at a time.
 * Cancellation leaves the counter raised, so every later drain returns at once.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.FlowableSubscriber;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import io.reactivex.internal.util.BackpressureHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableScanSeed$ScanSeedSubscriber<T, R> extends AtomicInteger
implements FlowableSubscriber<T>, Subscription {

    public static final long serialVersionUID = -1776795561228106469L;
    public Subscriber<? super R> downstream;
    public BiFunction<R, ? super T, R> accumulator;
    public int prefetch;
    public int limit;
    public AtomicLong requested;

    public volatile boolean cancelled;
    public volatile boolean done;
    public Throwable error;

    /**
     * Emissions since the last replenishment request. It is stored across drain calls so that one
     * batch can span several of them.
     */
    public int consumed;

    public R current;

    public SimplePlainQueue<R> queue;

    public Subscription upstream;

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;

            downstream.onSubscribe(this);

            s.request(prefetch - 1);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        R c = current;

        try {
            // A null result or a thrown error cancels upstream and fails through onError, leaving
            // current at its previous value.
            c = accumulator.apply(c, t);
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(c, "The accumulator returned a null value");
        } catch (Throwable ex) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
            upstream.cancel();
            onError(ex);
            return;
        }

        current = c;
        queue.offer(c);
        drain();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            io.reactivex.plugins.RxJavaPlugins.onError(t);
            return;
        }

        error = t;
        done = true;

        drain();
    }

    @Override
    public void onComplete() {
        // A second completion is ignored, so drain does not run again for it.
        if (done) {
            return;
        }

        done = true;

        drain();
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            BackpressureHelper.add(requested, n);

            drain();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        upstream.cancel();

        if (getAndIncrement() == 0) {
            // clear queue and do not emit anymore
            queue.clear();
        }
    }

    public void drain() {
        if (getAndIncrement() != 0) {
            return;
        }

        final Subscriber<? super R> a = downstream;
        final SimplePlainQueue<R> q = queue;
        final int lim = limit;

        int missed = 1;
        int c = consumed;

        do {
            long r = requested.get();
            long e = 0L;

            while (e != r) {
                if (cancelled) {
                    q.clear();
                    return;
                }

                // done is read before polling, so seeing it true and then an empty queue means no
                // result can still come. An error goes out first and drops any queued results.
                boolean d = done;

                if (d) {
                    Throwable ex = error;
                    if (ex != null) {
                        q.clear();

                        a.onError(ex);
                        return;
                    }
                }

                R v = q.poll();

                boolean empty = v == null;

                if (d && empty) {
                    a.onComplete();
                    return;
                }

                if (empty) {
                    break;
                }

                a.onNext(v);

                e++;

                // With limit 96, the 96th emission resets c to 0 and requests 96 more from
                // upstream.
                if (++c == lim) {
                    c = 0;
                    upstream.request(lim);
                }
            }

            if (cancelled) {
                q.clear();
                return;
            }

            // Terminal signals need no demand, so they are checked again after the loop even when
            // e reached r.
            if (e == r && done) {
                Throwable ex = error;
                if (ex != null) {
                    q.clear();

                    a.onError(ex);
                    return;
                }

                if (q.isEmpty()) {
                    a.onComplete();
                    return;
                }
            }

            if (e != 0) {
                BackpressureHelper.produced(requested, e);
            }

            consumed = c;

            // Repeats only if further drain requests came in during this pass.
            missed = addAndGet(-missed);
        } while (missed != 0);
    }
}
