/*
 * A fluent builder whose setters stash values in nullable fields. build() then checks them in a
 * fixed order and publishes each to global state, so a missing value throws only after the earlier
 * ones have already been applied. It also aligns the language pack and SDK locale with the chosen
 * locale, and hooks language pack checks onto SDK API refreshes.
 */
package com.ellenor.ui

import android.app.Application
import android.content.pm.PackageManager
import com.ellenor.sdk.ElleNor
import com.ellenor.sdk.interf.ElleNorApiRefreshedListener
import com.ellenor.ui.util.LanguagePackUtil
import java.util.Locale

/**
 * Collects the UI dependencies. build() pushes them into ElleNorInfo and ElleNor, and needs
 * application, image engine and withdraw listener set first.
 */
class ElleNorUiBuilder {

    private var application: Application? = null
    private var imageEngine: ImageEngine? = null
    /**
     * Captured when the builder is constructed, so a system locale change made afterwards is only
     * applied if setLocale is called.
     */
    private var locale: Locale = Locale.getDefault()
    private var onWithdrawListener: OnWithdrawListener? = null

    fun setApplication(application: Application): ElleNorUiBuilder {
        this.application = application
        return this
    }

    fun setImageEngine(imageEngine: ImageEngine): ElleNorUiBuilder {
        this.imageEngine = imageEngine
        return this
    }

    fun setLocale(locale: Locale): ElleNorUiBuilder {
        this.locale = locale
        return this
    }

    fun setOnWithdrawListener(listener: OnWithdrawListener): ElleNorUiBuilder {
        this.onWithdrawListener = listener
        return this
    }

    @Throws(PackageManager.NameNotFoundException::class, ElleNorUiBuilderException::class)
    fun build() {
        // ElleNorInfo.init runs before the image engine and listener checks, so a later
        // ElleNorUiBuilderException leaves the application already registered.
        application?.let {
            ElleNorInfo.init(it)
        } ?: throw ElleNorUiBuilderException("Application Context not set")

        imageEngine?.let {
            ElleNorInfo.imageEngine = it
        } ?: throw ElleNorUiBuilderException("ImageEngine not set")

        onWithdrawListener?.let {
            ElleNorInfo.onWithdrawListener = it
        } ?: throw ElleNorUiBuilderException("OnWithdrawListener not set")

        // Only the language code is compared: en_US against a current pack of en causes no reload,
        // while zh against en reloads from assets.
        if (locale.language != LanguagePackUtil.getCurrentLanguagePackType()) {
            LanguagePackUtil.refreshLanguagePackByAsset(locale)
        }
        ElleNor.setLocale(locale)

        // Every SDK API refresh re-runs the language pack check.
        ElleNor.setOnApiRefreshedListener(object : ElleNorApiRefreshedListener {
            override fun onRefreshed() {
                LanguagePackUtil.checkLanguagePack()
            }
        })
    }
}
