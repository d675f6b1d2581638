/*
 * A marker Presenter plus a View that holds its presenter and shows errors and loading state.
 */
package com.lib.turms.ui.base.mvp

interface BaseContract {
    interface Presenter

    interface View<P : Presenter> {

        fun setPresenter(presenter: P)

        fun getPresenter(): P

        fun onError(code: Int?, msg: String?)

        fun loadingStart()

        fun loadingEnd()
    }
}
