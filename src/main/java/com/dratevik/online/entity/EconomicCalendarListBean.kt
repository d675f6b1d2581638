package com.dratevik.online.entity

/**
 * One economic calendar event (a page row of EconomicCalendarBean): its region and currency, time,
 * importance ("low", "medium", "high"), and the actual, forecast and previous figures with their unit.
 */
data class EconomicCalendarListBean(
    var eventTitle: String? = null,
    var description: String? = null,
    var reference: String? = null,
    var regionCode: String? = null,
    var currency: String? = null,
    var unit: String? = null,
    var timeStamp: String? = null,
    var importance: String? = null,
    var actualNum: String? = null,
    var tradingEconomicForecast: String? = null,
    var previous: String? = null
)
