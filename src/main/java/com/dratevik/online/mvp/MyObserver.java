package com.dratevik.online.mvp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Gives two Observer callbacks their default bodies (ObserverHelper's, which do nothing), so
 * implementers supply only onNext and onError.
 */
public interface MyObserver<T> extends Observer<T> {


    @Override
    default void onSubscribe(Disposable d) {
        ObserverHelper.bindObserverDisposable(this, d);
    }

    @Override
    default void onComplete() {
        ObserverHelper.bindObserver(this);
    }

}
