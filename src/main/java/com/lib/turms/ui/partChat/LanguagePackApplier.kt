/*
 * Runs when a language pack bean arrives: stores it with I18nUtil under languagePack, and only
 * then calls the fragment's startRequest.
 */
package com.lib.turms.ui.partChat

import com.lib.turms.ui.i18n.I18nUtil
import com.lib.turms.ui.partGeneral.bean.TurmsLanguagePackBean

/**
 * 设置语言包后开始请求
 */
internal class LanguagePackApplier(
    private val languagePack: String,
    private val fragment: ChatFragment
) : (TurmsLanguagePackBean) -> Unit {
    override fun invoke(it: TurmsLanguagePackBean) {
        I18nUtil.setLanguagePack(languagePack, it)
        fragment.startRequest()
    }
}
