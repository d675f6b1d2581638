/*
 * Builds the parameters a transfer needs for each wallet selection and maps numeric account types
 * to names. The trading and hedging wallets take mtType from the user's MT4 account type and fall
 * back to 5. Both MT5 wallets use mtType 50 and the login of the cached MT5 wallet with sign 1 or
 * 2.
 */
package com.dratevik.online.ui.wallet.helper

import com.dratevik.online.entity.TransferParamBean
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.orElse
import com.lib.socket.base.SocketType

object WalletTypeHelper {

    @JvmStatic
    fun buildTransferParam(type: WalletTypeSelection): TransferParamBean {
        return when (type) {
            // The trading wallet uses the real-socket account number as its login.
            WalletTypeSelection.WALLET_TRADING -> {
                TransferParamBean(
                    login = UserHelper.getAccountNumber(SocketType.REAL),
                    mtType = UserHelper.getUser()?.mt4Account?.type.orElse(5),
                    type = 2
                )
            }
            WalletTypeSelection.WALLET_MT5 -> {
                // If no wallet with sign 1 is cached, account is null and longOrZero sends login
                // 0.
                val account = AssetAmountHelper.getMt5WalletBySign(1)
                TransferParamBean(
                    login = account?.login.longOrZero(),
                    mtType = 50,
                    type = 1
                )
            }
            WalletTypeSelection.WALLET_MT5_FREE -> {
                // This is the same lookup with sign 2, so a missing wallet also gives login 0.
                val account = AssetAmountHelper.getMt5WalletBySign(2)
                TransferParamBean(
                    login = account?.login.longOrZero(),
                    mtType = 50,
                    type = 3
                )
            }
            WalletTypeSelection.WALLET_HEDGING -> {
                // The hedging wallet sends no login; only mtType and type 4 identify it.
                TransferParamBean(
                    login = null,
                    mtType = UserHelper.getUser()?.mt4Account?.type.orElse(5),
                    type = 4
                )
            }
        }
    }

    /**
     * Only 1, 2 and 3 have names; any other value, including 0 or a negative number, returns null.
     */
    @JvmStatic
    fun getAccountTypeName(type: Int): String? {
        return when (type) {
            1 -> "PC"
            2 -> "PC_FREE"
            3 -> "SECURITY"
            else -> null
        }
    }
}
