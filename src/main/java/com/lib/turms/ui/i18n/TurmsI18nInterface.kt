/*
 * A contract for views that re-resolve localized text on demand and expose a weak reference to
 * themselves.
 */
package com.lib.turms.ui.i18n

import java.lang.ref.WeakReference

interface TurmsI18nInterface {

    val weakRef: WeakReference<TurmsI18nInterface>

    fun refreshText()
}
