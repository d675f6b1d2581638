/*
 * Turns an error code returned by the server into a localized message from the app's string
 * resources. Each known code maps to its own string. Codes are matched exactly, so case and
 * leading zeros matter. Any unmatched code falls back to the message sent with the error or,
 * failing that, a generic network-error string.
 */
package com.dratevik.online.utils.ellenor

import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString

/**
 * @description: cheeseub 错误码处理类
 */
object ErrorInfoUtil {
    /**
     * 通过错误码获取具体错误信息
     * */
    fun getErrorMessage(errorCode: String?, errorMsg: String?): String {
        // A null errorCode matches no branch and takes the else path. Matching is case-sensitive,
        // so "ad0001" matches only in lowercase and "AD0001" would fall through to the fallback.
        return when (errorCode) {
            "ad0001" -> getResString(R.string.ellenor_errorAD0001)
            "AS00002" -> getResString(R.string.ellenor_errorAS00002)
            "NF00001" -> getResString(R.string.ellenor_errorNF00001)
            "000001" -> getResString(R.string.ellenor_error000001)
            "222222" -> getResString(R.string.ellenor_error222222)
            "333333" -> getResString(R.string.ellenor_error333333)
            "444444" -> getResString(R.string.ellenor_error444444)
            "666666" -> getResString(R.string.ellenor_error666666)
            "777777" -> getResString(R.string.ellenor_error777777)
            "999999" -> getResString(R.string.ellenor_error999999)
            "100001" -> getResString(R.string.ellenor_error100001)
            "100002" -> getResString(R.string.ellenor_error100002)
            "100003" -> getResString(R.string.ellenor_error100003)
            "100004" -> getResString(R.string.ellenor_error100004)
            "100005" -> getResString(R.string.ellenor_error100005)
            "100006" -> getResString(R.string.ellenor_error100006)
            "100007" -> getResString(R.string.ellenor_error100007)
            "100008" -> getResString(R.string.ellenor_error100008)
            "100009" -> getResString(R.string.ellenor_error100009)
            "800006" -> getResString(R.string.ellenor_error800006)
            "800007" -> getResString(R.string.ellenor_error800007)
            "800008" -> getResString(R.string.ellenor_error800008)
            "800009" -> getResString(R.string.ellenor_error800009)
            "800010" -> getResString(R.string.ellenor_error800010)
            "800011" -> getResString(R.string.ellenor_error800011)
            "800012" -> getResString(R.string.ellenor_error800012)
            "800013" -> getResString(R.string.ellenor_error800013)
            "800014" -> getResString(R.string.ellenor_error800014)


            "800015" -> getResString(R.string.ellenor_error800015)
            "800016" -> getResString(R.string.ellenor_error800016)
            "800017" -> getResString(R.string.ellenor_error800017)
            "800018" -> getResString(R.string.ellenor_error800018)
            "800019" -> getResString(R.string.ellenor_error800019)
            "800020" -> getResString(R.string.ellenor_error800020)
            "800021" -> getResString(R.string.ellenor_error800021)
            "800022" -> getResString(R.string.ellenor_error800022)



            else -> {
                // Fallback order is the caller's errorMsg if it is non-null, even when empty, and
                // otherwise the generic page network error string. For example, code "123" with
                // msg "timeout" yields "timeout", while code "123" with a null msg yields the
                // network error text.
                errorMsg ?: getResString(R.string.ellenor_pageNetError)
            }
        }

    }
}
