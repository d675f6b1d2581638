/*
 * Contract for objects that redraw their text and hand out weak references to themselves.
 */
package com.ellenor.ui.i18n

import java.lang.ref.WeakReference

interface I18nInterface {
    fun refreshText()
    fun getWeakRef(): WeakReference<I18nInterface>
}
