/*
 * Status 2 action with the same click path as ActiveActionFirstCoupon. It switches the account to
 * real mode, then opens the deal chart with the last charted symbol and the socket mode as bundle
 * extras. Only the label resource and how it is loaded differ.
 */
package com.dratevik.online.widget.actionapi.imp

import android.content.Context
import androidx.core.os.bundleOf
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.widget.actionapi.IActionCoupon
import com.lib.socket.base.SocketType
import com.lib.socket.data.AccountManager

class TradeActionCoupon : IActionCoupon {

    override fun doActionNext(context: Context?, bean: FinancialCoupon) {
        context?.run {

            // This is set before the jump so that it matches the web_socket_mode extra in the
            // bundle.
            AccountManager.setCurrentType(SocketType.REAL)

            JumpHelper.openDealChart(
                this,
                bundleOf(
                    "symbol_list" to GlobalDataHelper.getSymbolBean(CacheData.instance.lastChartSymbol.get()),
                    "web_socket_mode" to SocketType.REAL,
                )

            )
        }
    }

    override fun getActionText(): String {
        return getResString(R.string.activate_text_2)
    }
}
