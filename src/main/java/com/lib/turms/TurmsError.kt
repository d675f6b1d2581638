/*
 * Turns a server result code into a localized message for the user. errorMsg logs the code and
 * msg, then picks a string resource with the when block. Some codes share one message. For
 * example, 3001–3003, 3400–3402 and 3500–3501 all map to chat_errorNoPower. Code 1200 also starts
 * a background logout.
 */
package com.lib.turms

import com.lib.turms.ktUtil.logWTF
import com.lib.turms.ui.i18n.string
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object TurmsError {

    /**
     * msg is only logged and never shown to the user. A null or unmatched code falls back to
     * strId, which defaults to chat_netError. For example, 3004 has no branch and returns
     * string(strId).
     */
    fun errorMsg(code: Int?, msg: String?, strId: Int = R.string.chat_netError): String {
        "code: $code, msg: $msg".logWTF

        if (code == 1200) {
            // The logout is fire-and-forget, so the message is returned without waiting for the
            // logout to finish.
            GlobalScope.launch {
                TurmsRequest.logout(true)
            }
        }

        return when {
            code == 1100 -> string(R.string.chat_error1100)
            code == 1101 -> string(R.string.chat_error1101)
            code == 1102 -> string(R.string.chat_error1102)
            code == 1200 -> string(R.string.chat_error1200)
            code == 1201 -> string(R.string.chat_error1201)

            code == 2000 -> string(R.string.chat_error2000)
            code == 2010 -> string(R.string.chat_error2010)
            code == 2011 -> string(R.string.chat_error2011)
            code == 2012 -> string(R.string.chat_error2012)
            code == 2013 -> string(R.string.chat_error2013)
            code == 2300 || code == 2301 -> string(R.string.chat_error2300)

            code == 3000 -> string(R.string.chat_error3000)
            code == 3001 -> string(R.string.chat_errorNoPower)
            code == 3002 -> string(R.string.chat_errorNoPower)
            code == 3003 -> string(R.string.chat_errorNoPower)
            code == 3400 || code == 3401 || code == 3402 -> string(R.string.chat_errorNoPower)
            code == 3403 -> string(R.string.chat_error3403)
            code == 3500 || code == 3501 -> string(R.string.chat_errorNoPower)
            code == 3600 -> string(R.string.chat_error3600)
            code == 3607 -> string(R.string.chat_error3607)
            code == 3608 -> string(R.string.chat_error3608)

            code == 5003 -> string(R.string.chat_error5003)
            code == 5004 -> string(R.string.chat_error5004)
            code == 5005 -> string(R.string.chat_error5005)
            code == 5007 -> string(R.string.chat_error5007)
            code == 5009 -> string(R.string.chat_error5009)
            code == 5200 -> string(R.string.chat_errorMsgNotExist)
            code == 5202 -> string(R.string.chat_error5202)
            code == 5300 -> string(R.string.chat_error5300)

            else -> string(strId)
        }
    }


}
