/*
 * Keeps one in-memory country list shared by callers; reloadCountryList clears it and refills it
 * from Country.getAll, and getCountryList returns that same mutable list.
 */
package com.dratevik.online.ui.invite.helper

import com.dratevik.online.app.MyApplication
import com.dratevik.online.widget.country.Country

/**
 * Description: 国家数据缓存
 */
object InviteCountryHelper {

    @get:JvmName("countryListValue") private val countryList: ArrayList<Country> by lazy {
        ArrayList()
    }

    fun reloadCountryList() {
        getCountryList().clear()
        getCountryList().addAll(Country.getAll(MyApplication.getInstance(), null))
    }

    fun getCountryList() = countryList
}
