/*
 * Fixes the fragment helper to SymbolInfoBean results under SymbolSelect, with request code 0x800
 * (2048).
 */
package com.lib.turms.result

import com.lib.turms.ui.base.mvp.BaseFragment
import com.lib.turms.ui.partGeneral.bean.SymbolInfoBean

class ResultFragmentHelper(act: BaseFragment) : BaseResultFragmentHelper<SymbolInfoBean>(act, 0x800, StartTypeForResult.SymbolSelect)
