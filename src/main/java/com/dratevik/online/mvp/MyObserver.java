package com.dratevik.online.mvp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Redeclares two Observer callbacks unchanged; implementers still supply all four methods.
 */
public interface MyObserver<T> extends Observer<T> {


    @Override
    void onSubscribe(Disposable d);

    @Override
    void onComplete();

}
