package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

/**
 * The languages the backend offers (/language-v1); each names the address of its text pack and the pack's version.
 */
class LanguageSelectBean : ErrorBean() {

    var language: MutableList<LanguageBean> = ArrayList()

    class LanguageBean {
        /** Language code, e.g. "en". */
        var language: String = ""
        var name: String? = null
        /** Address of the pack, fetched with getCompleteUrl. */
        var path: String? = null
        var version: Int = 0
    }
}
