/*
 * Defines the four wallet kinds, each carrying a tag, a value and a source number, along with the
 * titles and icon the UI shows for each. Two number schemes map back to kinds: the enum's own
 * value, read by fromValue, and an account type id (1 MT5, 2 MT5 free, 3 hedging), written by
 * toAccountTypeId and read by fromAccountTypeId. Both readers fall back to WALLET_TRADING for any
 * number they don't match.
 */
package com.dratevik.online.ui.wallet

import com.dratevik.online.R
import com.dratevik.online.ui.wallet.helper.WalletTypeHelper
import com.dratevik.online.utils.extra.getResString

enum class WalletTypeSelection(val tag: String, val value: Int, val source: Int) {
    WALLET_TRADING("wallet_trading", 0, 2),
    WALLET_MT5("wallet_mt5", 1, 1),
    WALLET_HEDGING("wallet_hedging", 2, 4),
    WALLET_MT5_FREE("wallet_mt5_free", 3, 3);

    /**
     * Uses the same ids as toAccountTypeId, except that trading passes 0 here where that function
     * returns null.
     */
    val accountType: String? get() = WalletTypeHelper.getAccountTypeName(if (this == WALLET_MT5) 1 else if (this == WALLET_MT5_FREE) 2 else if (this == WALLET_HEDGING) 3 else 0)

    /**
     * Both MT5 kinds share one title here; showFilterTag is where they get separate labels.
     */
    fun showAccountType(): String =
        when (this) {
            WALLET_TRADING -> getResString(R.string.wallet_trading_title)
            WALLET_HEDGING -> getResString(R.string.asset_hedging_accounts_title_new)
            else -> getResString(R.string.wallet_mt5_title)
        }

    fun showFilterTag(): String =
        when (this) {
            WALLET_TRADING -> getResString(R.string.wallet_trading_title)
            WALLET_HEDGING -> getResString(R.string.asset_hedging_accounts_title_new)
            WALLET_MT5 -> getResString(R.string.wallet_mt5_type_standard)
            WALLET_MT5_FREE -> getResString(R.string.wallet_mt5_type_commission_free)
        }

    fun showFilterTagImg(): Int =
        when (this) {
            WALLET_TRADING -> R.drawable.ic_trading_account
            WALLET_HEDGING -> R.drawable.ic_hedging_v2
            else -> R.drawable.ic_mt5
        }

}

// Account type id used by the backend; trading wallets have none
fun WalletTypeSelection.toAccountTypeId() = when (this) {
    WalletTypeSelection.WALLET_MT5_FREE -> 2
    WalletTypeSelection.WALLET_MT5 -> 1
    WalletTypeSelection.WALLET_HEDGING -> 3
    else -> null
}
/**
 * Null, 0 or any id outside 1–3 gives WALLET_TRADING, so toAccountTypeId followed by this returns
 * every kind unchanged.
 */
fun Int?.fromAccountTypeId() = when (this) {
    1 -> WalletTypeSelection.WALLET_MT5
    2 -> WalletTypeSelection.WALLET_MT5_FREE
    3 -> WalletTypeSelection.WALLET_HEDGING
    else -> WalletTypeSelection.WALLET_TRADING
}

/**
 * Matches on value, not source: 3 gives WALLET_MT5_FREE, while 0 or any unknown number gives
 * WALLET_TRADING.
 */
fun Int.fromValue() = when (this) {
    WalletTypeSelection.WALLET_HEDGING.value -> WalletTypeSelection.WALLET_HEDGING
    WalletTypeSelection.WALLET_MT5.value ->
        WalletTypeSelection.WALLET_MT5

    WalletTypeSelection.WALLET_MT5_FREE.value ->
        WalletTypeSelection.WALLET_MT5_FREE

    else -> {
        WalletTypeSelection.WALLET_TRADING
    }
}
