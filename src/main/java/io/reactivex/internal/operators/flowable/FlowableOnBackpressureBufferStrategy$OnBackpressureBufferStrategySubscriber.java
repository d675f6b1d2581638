/*
 * Buffers upstream items in a bounded deque and emits them downstream only as far as the
 * subscriber has requested, applying overflowStrategy once the deque holds bufferSize items.
 * Upstream is asked for Long.MAX_VALUE at subscription, so the deque alone absorbs any difference
 * in rate. The inherited AtomicInteger is a work-in-progress counter: every signal ends in drain,
 * and only the caller that lifts the counter from zero emits, looping while others add to it. The
 * producing thread and the draining thread share the deque, so every access to it locks on it.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.BackpressureOverflowStrategy;
import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.functions.Action;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import io.reactivex.internal.util.BackpressureHelper;

import java.util.Deque;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableOnBackpressureBufferStrategy$OnBackpressureBufferStrategySubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {

    public static final long serialVersionUID = 3240706908776709697L;
    public Subscriber<? super T> downstream;
    public BackpressureOverflowStrategy overflowStrategy;
    public long bufferSize;
    public AtomicLong requested;
    public Deque<T> queue;
    public Action onOverflow;

    public Subscription upstream;

    public volatile boolean cancelled;
    public volatile boolean done;
    public Throwable error;

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;

            downstream.onSubscribe(this);

            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        boolean callError = false;
        boolean callOverflow = false;

        Deque<T> dq = this.queue;

        synchronized (dq) {
            // With bufferSize 3 holding [a, b, c] and d arriving, DROP_LATEST removes c from the
            // tail to give [a, b, d], DROP_OLDEST removes a from the head to give [b, c, d], and
            // any other strategy leaves [a, b, c] and signals an error.
            if (dq.size() == bufferSize) {
                switch (overflowStrategy) {
                case DROP_LATEST:
                    dq.pollLast();
                    dq.offer(t);
                    callOverflow = true;
                    break;
                case DROP_OLDEST:
                    dq.poll();
                    dq.offer(t);
                    callOverflow = true;
                    break;
                default:
                    callError = true;
                    break;
                }
            } else {
                dq.offer(t);
            }
        }

        // These callbacks run after the lock is released. After an overflow, drain is not called
        // for this item; if onOverflow throws, upstream is cancelled and the throwable goes
        // through onError.
        if (callOverflow) {
            if (onOverflow != null) {
                try {
                    onOverflow.run();
                } catch (Throwable ex) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                    upstream.cancel();
                    onError(ex);
                }
            }
        } else
        if (callError) {
            upstream.cancel();
            onError(new MissingBackpressureException());
        } else {
            drain();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            io.reactivex.plugins.RxJavaPlugins.onError(t);
            return;
        }

        // error is written before the volatile done, so a drain that sees done as true also sees
        // the error.
        error = t;
        done = true;

        drain();
    }

    @Override
    public void onComplete() {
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

        // Clears the deque only when no drain is running; otherwise the running drain sees
        // cancelled and clears it. The counter is never decremented here, so every later drain
        // call returns at once.
        if (getAndIncrement() == 0) {
            clearQueue(queue);
        }
    }

    public void drain() {
        if (getAndIncrement() != 0) {
            return;
        }

        int missed = 1;

        Deque<T> dq = queue;
        Subscriber<? super T> a = downstream;

        for (;;) {

            long r = requested.get();
            long e = 0;

            while (e != r) {
                if (cancelled) {
                    clearQueue(dq);
                    return;
                }

                // done is read before polling, so if it was already true and the poll comes back
                // empty, no later item can exist and completing is safe. An error is delivered at
                // once and discards any buffered items.
                boolean d = done;

                T v;

                synchronized (dq) {
                    v = dq.poll();
                }

                boolean empty = v == null;

                if (d) {
                    Throwable ex = error;
                    if (ex != null) {
                        clearQueue(dq);

                        a.onError(ex);
                        return;
                    }

                    if (empty) {
                        a.onComplete();
                        return;
                    }
                }

                if (empty) {
                    break;
                }

                a.onNext(v);

                e++;
            }

            // Demand is used up, but terminal signals need none, so completion or error is still
            // delivered here once done is set.
            if (e == r) {
                if (cancelled) {
                    clearQueue(dq);
                    return;
                }

                boolean d = done;
                boolean empty;

                synchronized (dq) {
                    empty = dq.isEmpty();
                }

                if (d) {
                    Throwable ex = error;
                    if (ex != null) {
                        clearQueue(dq);

                        a.onError(ex);
                        return;
                    }

                    if (empty) {
                        a.onComplete();
                        return;
                    }
                }
            }

            if (e != 0) {
                BackpressureHelper.produced(requested, e);
            }

            // Subtracts the requests this pass handled; a nonzero result means new signals came
            // in, so the loop runs again with a fresh demand snapshot.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    public void clearQueue(Deque<T> dq) {
        synchronized (dq) {
            dq.clear();
        }
    }
}
