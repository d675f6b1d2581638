/*
 * Static hooks that MyObserver's default onSubscribe and onComplete call, passing the observer
 * itself.
 */
package com.dratevik.online.mvp;

import io.reactivex.disposables.Disposable;

public final class ObserverHelper<T> {

  public static void bindObserverDisposable(MyObserver observer, Disposable d) {

  }

  public static void bindObserver(MyObserver observer) {

  }
}
