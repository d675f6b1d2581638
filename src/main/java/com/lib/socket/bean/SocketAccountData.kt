/*
 * Tracks one account's balances, margin, leverage and synchronized lists of open, pending and
 * copy-trading orders, and works out the margin and withdrawal figures from them on each read;
 * reset clears it all and removes this account from the shared account map.
 */
package com.lib.socket.bean

import androidx.annotation.Keep
import com.lib.socket.base.SocketType
import com.lib.socket.config.SocketConfig
import com.lib.socket.ext.orDefault
import com.lib.socket.ext.orZero
import com.lib.socket.util.BigDecimalHelper
import java.util.Vector

@Keep
class SocketAccountData(val type: SocketType) : SocketBaseBean(),
												BigDecimalHelper {
	var socketToken: String? = null
	@Volatile
	var realBalance: Double = 0.0
	/**
	 * Each read adds the sum of every position's swap and commission to the stored value, so the
	 * getter differs from what was set whenever positions exist; e.g. stored 1000 with one
	 * position of swap -2 and commission -3 returns 995.
	 */
	@Synchronized get() = field + synchronized(positionList) { positionList.sumByDouble { orZero(it.swap).toDouble()+orZero(it.commissionOriginalValue).toDouble() } }
	@Synchronized set
	@get:Synchronized @set:Synchronized @Volatile var equity: Double = 0.0
	@get:Synchronized @set:Synchronized @Volatile var margin: Double = 0.0
	val marginAvailable: Double //可用保证金
		get() = equity - margin
	val profitOrLoss: Double //浮动盈亏
		get() = synchronized(positionList) { positionList.sumByDouble { orZero(it.priceProfitOrLoss).toDouble() } }
	val riskCtrl: Double //保证金比例
		get() {
			return if (margin > 0) {
				// Equity over margin as a percentage: equity 1500 and margin 1000 give 150.0,
				// while zero or negative margin gives 0.0.
				100 * this.equity.div(this.margin)
			} else {
				0.0
			}
		}
	@get:Synchronized @set:Synchronized @Volatile var leverage: Int = 0
	val unWithdrawBalance: Double//不可提余额
		get() {
			return if (profitOrLoss >= 0) {
				margin
			} else {
				margin - profitOrLoss
			}
		}
	val withdrawBalance: Double//可提余额
		get() {
			val profitOrLoss = profitOrLoss
			return if (profitOrLoss >= 0) {
				this.realBalance - margin
			} else {
				// A floating loss lowers the withdrawable amount: realBalance 1000, margin 200 and
				// profitOrLoss -50 give 750.
				profitOrLoss + (this.realBalance - margin)
			}
		}
	val positionList: Vector<TradeBean> = Vector()
	val pendingList: Vector<TradeBean> = Vector()
	val copyTradingList: Vector<TradeBean> = Vector()
	fun reset() {
		this.socketToken = null
		this.realBalance = 0.0
		this.margin = 0.0
		this.equity = 0.0
		this.leverage = 0
		synchronized(positionList) {
			positionList.clear()
		}
		synchronized(pendingList) {
			pendingList.clear()
		}
		synchronized(copyTradingList) {
			copyTradingList.clear()
		}
		SocketConfig.instance.accounts[type] = null
	}

	val isLogin: Boolean
	get() = !socketToken.isNullOrEmpty() && SocketConfig.instance.accounts[type]?.account.orDefault("0")!="0"
}
