/*
 * Opens the certification update screen with the area code and certificate type, but only when the
 * current user and its identity info are both present; otherwise the click does nothing.
 */
package com.dratevik.online.ui.withdraw.fragment

import android.os.Bundle
import com.dratevik.online.ui.certification.activity.UpdateCertificationActivity
import com.lib.framework.extra.value.intOrZero

class BankListPopupAction(private val fragment: WithdrawFragment) : () -> Unit {
    override fun invoke() {
        var userIdentify = fragment.user?.identifyInfo
        if (fragment.user != null && userIdentify != null) {
            val bundle = Bundle()
            bundle.putString("area_code", fragment.areaCode)
            // The type goes through intOrZero before being stored as an int.
            bundle.putInt("certificate_type", userIdentify.type.intOrZero)
            fragment.startActivityWithBundle(UpdateCertificationActivity::class.java,bundle)
        }

    }
}
