/*
 * Turns an EditText's edits into a Flow. Each collection registers its own TextWatcher, emits the
 * current text first, then each text from onTextChanged, and removes the watcher when collection
 * ends.
 */
package com.dratevik.online.utils.extra

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.annotation.CheckResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/**
 * Create an observable of character sequences for text changes on a view.
 *
 *     textView.textChanges()
 *         .filter { it.length >= 2 }
 *         .onEach { println(it) }
 *         .launchIn(lifecycleScope)
 */
@CheckResult
fun EditText.textChanges(): Flow<CharSequence?> = callbackFlow<CharSequence?> {
    val listener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // trySend does not suspend, and it drops the value if the buffer is full.
            trySend(s)
        }
        override fun afterTextChanged(s: Editable?) { }
    }
    addTextChangedListener(listener)

    // Suspends until the collector cancels; callbackFlow fails if its block ends without
    // awaitClose.
    awaitClose {
        removeTextChangedListener(listener)
    }
}.onStart { emit(text) }
