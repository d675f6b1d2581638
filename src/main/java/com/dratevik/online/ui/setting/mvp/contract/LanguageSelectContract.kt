/*
 * Declares the language screen's calls: the presenter loads the language list and resolves a
 * complete URL for a chosen language, then reports results, change failures or toast messages back
 * to the view.
 */
package com.dratevik.online.ui.setting.mvp.contract

import com.dratevik.online.entity.CompleteUrlBean
import com.dratevik.online.entity.LanguageSelectBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

interface LanguageSelectContract {

    interface View : IBaseMvpView {

        fun getCompleteUrl(bean: CompleteUrlBean?, language: String, name: String)

        fun getLanguage(bean: LanguageSelectBean?)

        fun onChangeError()

        fun showErrorToast(message: String?)
    }

    interface Presenter : IBaseContract.Presenter {

        fun getCompleteUrl(json: String, language: String, name: String)

        fun getLanguage()
    }
}
