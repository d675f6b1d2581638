package com.dratevik.online.utils.lifecycle;

import androidx.annotation.NonNull;

import io.reactivex.subjects.b_2;

public interface LifecycleAble<E> {
    /**
     * Implementers must never return null here, as the annotation requires.
     */
    @NonNull
    b_2<E> provideLifecycleSubject();
}
