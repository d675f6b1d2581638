/*
 * Holder class whose only constructor is private and throws, so creating an instance always fails.
 */
package com.dratevik.online.utils.lifecycle;

public class RxLifecycleUtils {

    private RxLifecycleUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

}
