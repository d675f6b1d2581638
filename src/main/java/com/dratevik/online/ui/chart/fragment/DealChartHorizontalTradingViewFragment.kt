package com.dratevik.online.ui.chart.fragment

import com.dratevik.online.utils.GlobalDataHelper

fun getBaseUrl(): String {

    val str = GlobalDataHelper.i()

    // A blank stored value falls back to the fixed asset host.
    return if (str.isBlank()) {

        "https://asset.app.example/"

    } else {

        str
    }

}

fun getTradingViewUrl(): String {

    return buildTradingViewIndexUrl()

}

fun buildTradingViewIndexUrl(): String {

    return getBaseUrl() + "/upload/tradingview14/index.html"

}
