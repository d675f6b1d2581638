/*
 * Shows one strategy application popup per helper and keeps it in popup, so a repeated call while
 * it is on screen does nothing. The popup's ok callback stacks a success dialog on top of it, and
 * its other callback opens CountryActivity for a result with request code 100. The chosen country
 * reaches the popup only through updateCountryData.
 */
package com.dratevik.online.ui.live.helper

import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.ui.live.popup.ChatroomStrategyPopup
import com.dratevik.online.ui.other.activity.CountryActivity
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.country.Country
import com.dratevik.online.widget.popup.UniversalPopup
import com.lib.framework.extra.value.booleanOrFalse
import com.lxj.xpopup.XPopup

class ChatroomStrategyHelper {
    /**
     * 申請策劃彈窗
     */
    private var popup: ChatroomStrategyPopup? = null
    /**
     * 選擇國家頁面的請求碼
     */
    private val limit = 100

    /**
     * 開啟策劃彈窗
     */
    fun showPopup(
        activity: BaseActivity?,
        liveId: Int?,
        studioId: Int?,
        wideLayout: Boolean
    ) {
        activity ?: return
        // With no popup yet this chain yields null. Only a true isShow result ends the call, so a
        // dismissed popup is replaced by a new one.
        popup?.isShow().let {
            if (it.booleanOrFalse) return
        }

        popup = ChatroomStrategyPopup(
            mContext = activity,
            liveId = liveId,
            studioId = studioId,
            wideLayout = wideLayout,
            listenerOk = {
                // 申請成功彈窗
                val successPopup = getResString(R.string.shop_address_success)
                XPopup.Builder(activity)
                    .asCustom(
                        UniversalPopup(
                            mContext = activity,
                            icon = R.drawable.ic_open_success,
                            content = successPopup,
                            confirm = getResString(R.string.know)
                        )
                    )
                    .show()
            },
            listener = {
                // 國家
                val clazz = CountryActivity::class.java
                activity.openActivityForResult(clazz, limit)
            },
        )

        // 彈窗
        XPopup.Builder(activity)
            .moveUpToKeyboard(false)
            .asCustom(popup)
            .show()
    }

    /**
     * 國家
     */
    fun updateCountryData(country: Country) {
        // Does nothing before the first showPopup. Afterwards it targets the most recently created
        // popup, even if that one has been dismissed.
        popup?.setCountryData(country)
    }
}
