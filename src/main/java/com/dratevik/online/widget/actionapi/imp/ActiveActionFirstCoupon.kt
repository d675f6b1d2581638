/*
 * Status 1 action. A click opens the deal chart in real-account mode for the last charted symbol.
 * It shares its label with ActiveActionCoupon but not its behaviour, ignores the coupon bean, and
 * does nothing when the context is null.
 */
package com.dratevik.online.widget.actionapi.imp

import android.content.Context
import androidx.core.os.bundleOf
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.widget.actionapi.IActionCoupon
import com.lib.libthirdparty.text.I18nString
import com.lib.socket.base.SocketType
import com.lib.socket.data.AccountManager

class ActiveActionFirstCoupon : IActionCoupon {

    override fun doActionNext(context: Context?, bean: FinancialCoupon) {
        context?.run {

            // The account type is switched before the jump, which keeps it matching the
            // web_socket_mode extra passed in the bundle below.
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
        return I18nString.string(R.string.activate_task)
    }
}
