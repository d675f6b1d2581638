/*
 * Binds the trade-share helper to TradeShareInfoBean results, using request code 0x800 (2048).
 */
package com.lib.turms.result

import com.lib.turms.ui.base.mvp.BaseFragment
import com.lib.turms.ui.partGeneral.bean.TradeShareInfoBean

class ResultTradeShareHelper(act: BaseFragment) : BaseResultTradeShareHelper<TradeShareInfoBean>(act, 0x800, StartTypeForResult.TradeShareSelect)
