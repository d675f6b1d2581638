/*
 * Decides whether an action at a given location must first show a certification prompt, based on
 * trigger configs filtered by type and location. showAuthTriggerPopup checks price rules before
 * equity rules, each ordered by largest absolute amount, and the first active rule opens a popup
 * that cannot be dismissed by back press or outside touch, through amountActivityPopup. The caller
 * hears back through CallBack: confirm when no rule applies or the user skips, cancel when the
 * user goes to complete their information.
 */
package com.dratevik.online.utils.helper

import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.entity.AuthTriggerConfig
import com.dratevik.online.ui.certification.activity.PerfectInformationActivity
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.widget.popup.UniversalPopup
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lxj.xpopup.XPopup
import kotlin.math.abs

object AuthTriggerConfigHelper {

    /**
     * Result of the check: confirm is called when the caller may go on, and cancel after the user
     * has been sent to the information screen.
     */
    interface CallBack {
        fun confirm()
        fun cancel()
    }

    // Larger absolute amount first
    private val amountComparator = Comparator<AuthTriggerConfig?> { left, right ->
        val order1 = abs(right?.amount.parseDoubleOrDefault())
        val order2 = abs(left?.amount.parseDoubleOrDefault())
        // Comparing right against left reverses the natural order, so amounts "200" and "-500"
        // sort as -500 then 200.
        order1.compareTo(order2)
    }

    @JvmStatic
    fun showAuthTriggerPopup(
        context: BaseActivity,
        configList: List<AuthTriggerConfig?>,
        location: Int?,
        back: CallBack?
    ) {
        // With no rules at all, the caller goes on at once with no prompt.
        if (configList.isEmpty()) {
            back?.confirm()
            return
        }
        // Null entries drop out here; a null location only matches rules whose location is also
        // null.
        val openItems = configList
            .filter { it?.type == 1 }
            .filter { it?.location == location }
        val priceSet = openItems
            .filter { it?.amountType == 1 }
            .sortedWith(amountComparator)
        val equitySet = openItems
            .filter { it?.amountType == 2 }
            .sortedWith(amountComparator)
        // The first rule with status 1 wins, and an active equity rule is only reached when no
        // price rule is active.
        for (config in priceSet) {
            if (config?.status == 1) {
                amountActivityPopup(context, config, ResourcesUtils.getLocalizedString(R.string.no_real_price), back)
                return
            }
        }
        for (config in equitySet) {
            if (config?.status == 1) {
                amountActivityPopup(context, config, ResourcesUtils.getLocalizedString(R.string.no_real_equity), back)
                return
            }
        }
        // Rules exist but none is active for this location, so the caller goes on.
        back?.confirm()
    }

    fun amountActivityPopup(activity: BaseActivity, config: AuthTriggerConfig?, message: String?, back: CallBack?) {
        // The skip label is passed only when allowSkip is 1; otherwise the popup gets null for it.
        val skipString = if (config?.allowSkip == 1) ResourcesUtils.getLocalizedString(R.string.jump) else null
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                UniversalPopup(
                    activity,
                    R.drawable.ic_open_order_timeout,
                    ResourcesUtils.getLocalizedString(R.string.please_complete_certification_information),
                    message,
                    ResourcesUtils.getLocalizedString(R.string.to_perfect_information),
                    skipString,
                    object : UniversalPopup.CallBack {
                        // Going to complete the information reports cancel to the caller, while
                        // skipping reports confirm, so callers must treat cancel as "stopped for
                        // certification".
                        override fun confirm() {
                            activity.openActivity(PerfectInformationActivity::class.java)
                            back?.cancel()
                        }

                        override fun cancel() {
                            back?.confirm()
                        }
                    }
                )
            )
            .show()
    }
}
