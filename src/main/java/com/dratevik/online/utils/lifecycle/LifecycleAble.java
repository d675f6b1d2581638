/*
 * Generic contract for objects that expose a non-null RxJava Subject emitting their lifecycle
 * events of type E.
 */
package com.dratevik.online.utils.lifecycle;

import androidx.annotation.NonNull;

import io.reactivex.subjects.Subject;

public interface LifecycleAble<E> {
    @NonNull
    Subject<E> provideLifecycleSubject();
}
