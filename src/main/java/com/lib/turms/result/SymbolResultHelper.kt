/*
 * Binds the activity helper to SymbolInfoBean results under SymbolSelect, with request code 0x800.
 */
package com.lib.turms.result

import com.lib.turms.ui.base.BaseActivity
import com.lib.turms.ui.partGeneral.bean.SymbolInfoBean

class SymbolResultHelper(act: BaseActivity) : BaseResultHelper<SymbolInfoBean>(act, 0x800, StartTypeForResult.SymbolSelect)
