/*
 * Declares the app lock screen's MVP contract: the presenter checks a password, and the view
 * receives the result, network failures or input errors.
 */
package com.dratevik.online.ui.lock.mvp.contract

import com.dratevik.online.mvp.IBaseContract

interface AppLockContract {

    interface Presenter : IBaseContract.Presenter {

        fun checkPassword(password: String)
    }

    interface View : IBaseContract.View<Presenter> {

        fun checkPasswordResponse(success: Boolean)

        fun onNetworkError()

        fun inputError()
    }
}
