package com.dratevik.online.mvp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer whose subscribe and complete callbacks do nothing unless an implementer overrides them.
 */
public interface MyObserver<T> extends Observer<T> {


    @Override
    default void onSubscribe(Disposable d) {}

    @Override
    default void onComplete() {}

}
