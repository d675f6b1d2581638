/*
 * Logs the value with an abTest prefix, and a null value is logged as "null".
 */
package com.dratevik.online.ui.assets.fagment

import com.lib.framework.utils.logInfo

object MineBonusLogger : (String?) -> Unit {
    override fun invoke(value: String?) {
        "abTest $value".let { logInfo(it) }
    }
}
