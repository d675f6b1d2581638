/*
 * Moves RxJava work between the IO scheduler and the Android main thread. The transformer
 * overloads and their aliases set subscribeOn and observeOn on a stream. With a view and
 * showLoading, they also show the view's loading on subscription and dismiss it when the stream
 * ends. The run methods wrap a Runnable in a Completable and hand it to subscribeTracked.
 * subscribeTracked keeps each observer in the shared CompositeDisposable until it completes or
 * fails, so disposeAll can cancel whatever is still pending.
 */
package com.dratevik.online.utils.helper;

import com.lib.framework.base.BaseActive;

import io.reactivex.Completable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava plumbing: transformers that run a request on the IO scheduler and deliver it on the main
 * thread (optionally showing the screen's loading view meanwhile), and small task runners whose
 * pending work disposeAll cancels.
 */
public class RxHelper {

    /** A task for the main thread. */
    public interface UITask {
        void run();
    }

    /**
     * Replaced in track if it has been disposed; all access goes through synchronized methods.
     */
    private static CompositeDisposable tasks = new CompositeDisposable();

    public static <T> ObservableTransformer<T, T> transformer() {
        // subscribeOn runs the subscription and upstream work on IO; observeOn delivers each event
        // on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** IO to main, with the view's loading shown from subscription until the stream ends. */
    public static <T> ObservableTransformer<T, T> transformer(BaseActive view, boolean showLoading) {
        return upstream -> {
            io.reactivex.Observable<T> scheduled = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // Without a view, or with showLoading false, the stream gets only the thread switch.
            if (view == null || !showLoading) return scheduled;
            // The outer subscribeOn(main) makes doOnSubscribe call showLoading on the main thread.
            // The inner subscribeOn(io), nearest the source, still decides where the request runs.
            // doFinally dismisses the loading on completion, error or disposal.
            return scheduled
                    .doOnSubscribe(d -> view.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doFinally(view::dismissLoading);
        };
    }

    public static <T> ObservableTransformer<T, T> applySchedulers(BaseActive view, boolean showLoading) {
        return transformer(view, showLoading);
    }

    public static <T> ObservableTransformer<T, T> handleResult(BaseActive view, boolean showLoading) {
        return transformer(view, showLoading);
    }

    public static <T> ObservableTransformer<T, T> bind(BaseActive view, boolean showLoading) {
        return transformer(view, showLoading);
    }

    public static <T> ObservableTransformer<T, T> transform(BaseActive view, boolean showLoading) {
        return transformer(view, showLoading);
    }

    public static <T> ObservableTransformer<T, T> viewTransformer(BaseActive view) {
        return transformer(view, false);
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return transformer();
    }

    public static <T> ObservableTransformer<T, T> observableTransformer() {
        return transformer();
    }

    /**
     * Synchronized with untrack and disposeAll because tasks are added on the caller's thread and
     * removed on the thread where they finish.
     */
    private static synchronized void track(io.reactivex.disposables.Disposable disposable) {
        if (tasks.isDisposed()) tasks = new CompositeDisposable();
        tasks.add(disposable);
    }

    private static synchronized void untrack(io.reactivex.disposables.Disposable disposable) {
        tasks.delete(disposable);
    }

    /**
     * The observer is tracked before subscribe, so a task that finishes at once still finds itself
     * to remove.
     */
    private static void subscribeTracked(Completable completable, Runnable then) {
        DisposableCompletableObserver observer = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                untrack(this);
                // then runs only after success, on the thread that signals completion: the main
                // thread for runAsync.
                if (then != null) then.run();
            }

            @Override
            public void onError(Throwable e) {
                // A failed task is dropped without a report, and then does not run.
                untrack(this);
            }
        };
        track(observer);
        completable.subscribe(observer);
    }

    public static void runOnUi(UITask task) {
        // The action is posted to the main thread, so it runs later even when this is called
        // there.
        subscribeTracked(Completable.fromAction(task::run).subscribeOn(AndroidSchedulers.mainThread()), null);
    }

    public static void runOnMain(Runnable task) {
        runOnUi(task::run);
    }

    public static void runOnIo(Runnable task) {
        runAsync(task, null);
    }

    public static void runInBackground(Runnable task) {
        runAsync(task, null);
    }

    public static void runInThread(Runnable task) {
        runAsync(task, null);
    }

    public static void runOnThread(Runnable task) {
        runAsync(task, null);
    }

    public static void runAsync(Runnable task) {
        runAsync(task, null);
    }

    /** Runs task on the IO scheduler, then (if it succeeded) then on the main thread. */
    public static void runAsync(Runnable task, Runnable then) {
        subscribeTracked(Completable.fromAction(task::run)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), then);
    }

    public static void runAsyncThen(Runnable task, Runnable then) {
        runAsync(task, then);
    }

    public static void runInOrder(Runnable first, Runnable then) {
        runAsync(first, then);
    }

    /** Cancels the pending tasks started here. */
    public static synchronized void disposeAll() {
        // clear disposes every tracked task but leaves the set usable for new ones. A disposed
        // runAsync task never calls then.
        tasks.clear();
    }

    public static void dispose() {
        disposeAll();
    }

    public static void cancelAll() {
        disposeAll();
    }
}
