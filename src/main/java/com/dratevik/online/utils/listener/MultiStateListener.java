/*
 * Callback with a single parameterless notification that a result is ready.
 */
package com.dratevik.online.utils.listener;

public interface MultiStateListener {
    void onResult();
}
