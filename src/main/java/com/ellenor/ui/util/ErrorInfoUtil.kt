/*
 * Maps a server error code to a localized message. Each listed code picks its own string resource
 * through string(). Any other code falls back to the message the server sent, or to a generic
 * network-error text when that message is null.
 */
package com.ellenor.ui.util

import com.ellenor.ui.R
import com.ellenor.ui.i18n.string

object ErrorInfoUtil {

    fun getErrorMsg(code: String?, msg: String?): String {
        // Matching is exact and case-sensitive, so "AD0001" misses the "ad0001" branch. A null
        // code also reaches else. An empty msg is not null, so it is returned as is rather than
        // replaced by the generic text.
        return when (code) {
            "NF00001" -> string(R.string.ellenor_errorNF00001)
            "ad0001" -> string(R.string.ellenor_errorAD0001)
            "AS00002" -> string(R.string.ellenor_errorAS00002)
            "000001" -> string(R.string.ellenor_error000001)
            "222222" -> string(R.string.ellenor_error222222)
            "333333" -> string(R.string.ellenor_error333333)
            "444444" -> string(R.string.ellenor_error444444)
            "666666" -> string(R.string.ellenor_error666666)
            "777777" -> string(R.string.ellenor_error777777)
            "999999" -> string(R.string.ellenor_error999999)
            "100001" -> string(R.string.ellenor_error100001)
            "100002" -> string(R.string.ellenor_error100002)
            "100003" -> string(R.string.ellenor_error100003)
            "100004" -> string(R.string.ellenor_error100004)
            "100005" -> string(R.string.ellenor_error100005)
            "100006" -> string(R.string.ellenor_error100006)
            "100007" -> string(R.string.ellenor_error100007)
            "100008" -> string(R.string.ellenor_error100008)
            "100009" -> string(R.string.ellenor_error100009)
            "800006" -> string(R.string.ellenor_error800006)
            "800007" -> string(R.string.ellenor_error800007)
            "800008" -> string(R.string.ellenor_error800008)
            "800009" -> string(R.string.ellenor_error800009)
            "800010" -> string(R.string.ellenor_error800010)
            "800011" -> string(R.string.ellenor_error800011)
            "800012" -> string(R.string.ellenor_error800012)
            "800013" -> string(R.string.ellenor_error800013)
            "800014" -> string(R.string.ellenor_error800014)
            "800015" -> string(R.string.ellenor_error800015)
            "800016" -> string(R.string.ellenor_error800016)
            "800017" -> string(R.string.ellenor_error800017)
            "800018" -> string(R.string.ellenor_error800018)
            "800019" -> string(R.string.ellenor_error800019)
            "800020" -> string(R.string.ellenor_error800020)
            "800021" -> string(R.string.ellenor_error800021)
            "800022" -> string(R.string.ellenor_error800022)
            else -> msg ?: string(R.string.ellenor_pageNetError)
        }
    }
}
