/*
 * Drives language selection in coroutines scoped by BasePresenter. getLanguage loads the list
 * through ReqUtil and shows failures as a toast. getCompleteUrl sends the chosen language's JSON
 * through a MultiReqUtil and forwards the resulting bean with the unchanged language and name, so
 * the view knows which choice it belongs to.
 */
package com.dratevik.online.ui.setting.mvp.presenter

import com.dratevik.online.R
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.LanguageSelectBean
import com.dratevik.online.http.request.create
import com.dratevik.online.http.util.MultiReqUtil
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.setting.mvp.contract.LanguageSelectContract
import com.dratevik.online.ui.setting.mvp.model.SettingModel
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.toStringOrDefault

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

class LanguageSelectPresenter(
    override val mView: LanguageSelectContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), LanguageSelectContract.Presenter {

    /**
     * Lazily created; the JVM getter name avoids clashing with getModel().
     */
    @get:JvmName("modelValue") private val model by lazy { SettingModel() }

    fun getModel(): SettingModel = model

    override fun getView(): LanguageSelectContract.View = mView

    override fun getCompleteUrl(json: String, language: String, name: String) {
        launch {
            val util = MultiReqUtil(
                getView(),
                {
                    // On failure the view is told the change failed, and the lambda returns true
                    // to MultiReqUtil.
                    getView().onChangeError()
                    return@MultiReqUtil true
                },
                false)
            val request = getModel().getCompleteUrl(json).create()
            val bean = util.requestSpecial(request)
            if (bean != null) {
                getView().getCompleteUrl(bean!!, language, name)
            }
            // Runs whether or not a bean came back, so the helper is finished on both paths.
            util.finish()
        }
    }

    override fun getLanguage() {
        launch {
            val reqUtil = ReqUtil
            val language = getModel().getLanguage()
            // Shows the server's error text in a toast, falling back to the network-error string
            // through toStringOrDefault, and returns false.
            val onError: (BaseBean<LanguageSelectBean>) -> Boolean = {
                getView().showErrorToast(it.error().toStringOrDefault(getResString(R.string.error_network)))
                false
            }
            val languageSelectBean = reqUtil.request(language, getView(), onError, true)
            if (languageSelectBean != null) {
                getView().getLanguage(languageSelectBean!!)
            }
        }
    }
}
