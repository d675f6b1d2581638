/*
 * Maps the configuration's mobile country code to a Locale for a fixed set of codes. It returns
 * null when there is no context, no code, or a code that is not listed.
 */
package com.dratevik.online.utils

import android.content.Context
import java.util.Locale

object TelephoneCarrierUtil {
    @JvmStatic
    fun getCarrierLocale(ctx: Context?): Locale?
    {

        ctx ?: return null
        val mcc = getMcc(ctx)
        // Configuration reports mcc 0 when no code is set, so 0 is handled like a failed read. For
        // example, 405 gives en-IN.
        if (mcc == null || mcc == 0)
            return null
        return when (mcc) {
            404, 405, 406 -> Locale("en", "IN")//IN
            310, 311, 312, 313, 314, 315, 316, 332, 544 -> Locale.US//US
            510 -> Locale("in", "ID")//ID
            460, 461 -> Locale.SIMPLIFIED_CHINESE//CN
            452 -> Locale("vi", "VN")//VN
            455, 454, 466 -> Locale.TRADITIONAL_CHINESE//HK
            724 -> Locale("pt", "BR")//BR
            268 -> Locale("pt", "PT")//PT

            else ->null
        }
    }
    /**
     * Any exception while reading the configuration yields null. getMnc follows the same rule.
     */
    @JvmStatic
    fun  getMcc(ctx:Context): Int? {
        return try {
            ctx.resources.configuration.mcc
        } catch (ex: Exception) {
            null
        }

    }
    @JvmStatic
    fun  getMnc(ctx:Context): Int? {
        return try {
            ctx.resources.configuration.mnc
        } catch (ex: Exception) {
            null
        }

    }
}
