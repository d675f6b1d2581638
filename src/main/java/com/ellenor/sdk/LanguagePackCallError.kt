/*
 * Hands the exception to a LanguagePackBean listener's onError, passing null for both other
 * arguments.
 */
package com.ellenor.sdk

import com.ellenor.sdk.bean.LanguagePackBean
import com.ellenor.sdk.interf.ElleNorResultListener

suspend fun languagePackCallError(
    listener: ElleNorResultListener<LanguagePackBean>,
    e: Exception
) {
    listener.onError(e, null, null)
}
