/*
 * Adds a dialog call to BaseActive; callback defaults to null, singleFinishEnable to false.
 */
package com.dratevik.online.mvp

import com.dratevik.online.widget.popup.SinglePopupListener
import com.lib.framework.base.BaseActive

interface IBaseView : BaseActive {
    fun showDialog(
        title: String?, singleFinishEnable: Boolean = false,
        callback: SinglePopupListener.CallBack? = null
    )
}
