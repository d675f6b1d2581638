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

    /** Runs callback when the screen is ready to load again: its error state's view (the retry area) is tapped. The
     * screen's own start loads it once (`initData`). */
    @JvmStatic
    fun setReadyCallback(view: MultiStateView?, callback: () -> Unit) {
        setOnErrorClick(view, callback)
    }
}
