/*
 * Gives each result type the Intent extra key from which the result helpers read its Serializable
 * value.
 */
package com.lib.turms.result

enum class StartTypeForResult(val key: String) {
    SymbolSelect("chat_bean"), TradeShareSelect("trade_share_bean"), PackagesSelect("packages_bean")
}
