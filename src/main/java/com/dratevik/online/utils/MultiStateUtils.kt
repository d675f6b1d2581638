package com.dratevik.online.utils

import android.view.View
import com.kennyc.view.MultiStateView

/**
 * Switches a screen's MultiStateView between its content, empty and error states; a screen without one (null)
 * is left as it is. Written from its callers (the file was missing).
 */
object MultiStateUtils {

    @JvmStatic
    fun showContent(view: MultiStateView?) {
        view?.viewState = MultiStateView.VIEW_STATE_CONTENT
    }

    @JvmStatic
    fun showEmpty(view: MultiStateView?) {
        view?.viewState = MultiStateView.VIEW_STATE_EMPTY
    }

    @JvmStatic
    fun showError(view: MultiStateView?) {
        view?.viewState = MultiStateView.VIEW_STATE_ERROR
    }

    /** A click on the error state's view (its retry area) runs onClick. */
    @JvmStatic
    fun setOnErrorClick(view: MultiStateView?, onClick: () -> Unit) {
        view?.getView(MultiStateView.VIEW_STATE_ERROR)?.setOnClickListener { onClick() }
    }

    /** Runs callback once the view is attached and laid out. */
    @JvmStatic
    fun setReadyCallback(view: MultiStateView?, callback: () -> Unit) {
        view?.post { callback() }
    }
}
