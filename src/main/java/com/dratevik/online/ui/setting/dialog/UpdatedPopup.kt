/*
 * Keeps the behaviour of UniversalPopup but uses the popup_updated layout, passing every
 * constructor argument to the base unchanged. After the base onCreate, it adds the same credits
 * switch that swaps the title and body for a fixed list.
 */
package com.dratevik.online.ui.setting.dialog

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.widget.popup.UniversalPopup
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show
import kotlinx.android.synthetic.main.popup_updated.*

class UpdatedPopup(
    mContext: Context,
    private val styleRes: Int? = null,
    title: String? = null,
    content: CharSequence? = null,
    confirm: String? = null,
    cancel: String? = null,
    back: UniversalPopup.CallBack? = null,
    private val autoDismiss: Boolean = true,
) : UniversalPopup(
    mContext,
    styleRes,
    title,
    content,
    confirm,
    cancel,
    back,
    autoDismiss
) {

    // The base popup fills this layout, so it must contain the view ids used here and in onCreate.
    override fun getImplLayoutId(): Int = R.layout.popup_updated

    override fun onCreate() {
        // The switch is attached after the base setup, so a tap hides tvTitle and tvContent even
        // after the base has filled them.
        super.onCreate()

        // Hidden switch: replaces the popup text with the credits list
        viewDevSwitch?.setOnSafeClick {
            tvDevTitle.show()
            tvTitle.setGone()
            tvContent.setGone()
            llDevContent.show()

            tvDevTitle.text = "Participants"
            tvDevKeyUI.text = "UI"
            tvDevValueUI.text = ": Nadia"
            tvDevKeyAndroid.text = "Android"
            tvDevValueAndroid.text = ": Orlen"
            tvDevKeyServer.text = "Server"
            tvDevValueServer.text = ": Bram"
            tvDevKeyTest.text = "test"
            tvDevValueTest.text = ": Juno"
        }
    }
}
