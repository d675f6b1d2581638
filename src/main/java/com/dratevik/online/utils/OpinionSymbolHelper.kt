package com.dratevik.online.utils

/**
 * Symbol 映射助手类
 */
object OpinionSymbolHelper {
    // Symbol 映射表
    private val symbolMap = mapOf(
        "EUR" to "EURUSD",
        "XAU" to "XAUUSD",
        "BTC" to "BTCUSD",
        "BTCUSD" to "BTCUSD",
        "ETHUSD" to "ETHUSD",
        "AUD" to "AUDUSD",
        "JPY" to "USDJPY",
        "NZD" to "NZDUSD",
        "GBP" to "GBPUSD",
        "GBPJPY" to "GBPJPY",
        "CAD" to "USDCAD",
        "LTCUSD" to "LTCUSD",
        "BNBUSD" to "BNBUSD.hb",
        "TRXUSD" to "TRXUSD.hb",
        "XRPUSD" to "XRPUSD",
        "ADAUSD" to "ADAUSD.hb",
        "DOGEUSD" to "DOGEUSD.hb",
        "LINKUSD" to "LINKUSD.hb",
        "WRXUSD" to "WRXUSD.hb",
        "CHF" to "USDCHF",
        "EURAUD" to "EURAUD",
        "EURCAD" to "EURCAD",
        "AUDNZD" to "AUDNZD",
        "GBPCAD" to "GBPCAD",
        "NQ" to "NQ",
        "CL1" to "CL",
        "HSI" to "HSI",
        "SILV" to "XAGUSD",
        "GOLDS" to "XAUUSD",
        "NDX" to "NQ"
    )

    /**
     * 将 symbol 转换为映射后的 symbol
     * @param serverSymbol 原始 symbol
     * @return 映射后的 symbol，如果没有映射则返回null
     */
    fun mapSymbol(serverSymbol: String?): String? = symbolMap[serverSymbol]
}
