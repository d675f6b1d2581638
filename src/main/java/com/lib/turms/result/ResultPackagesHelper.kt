/*
 * Binds the packages helper to PackagesInfoBean results with request code 0x800 (2048).
 */
package com.lib.turms.result

import com.lib.turms.ui.base.mvp.BaseFragment
import com.lib.turms.ui.partGeneral.bean.PackagesInfoBean

class ResultPackagesHelper(act: BaseFragment) : BaseResultPackagesHelper<PackagesInfoBean>(act, 0x800, StartTypeForResult.PackagesSelect)
