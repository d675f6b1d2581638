/*
 * Two nullable strings whose getters return an empty string for null.
 */
package com.dratevik.online.entity

class OpenRulesBean {
    var notOpenTime: String? = null
        get() = field ?: ""

    var symbolName: String? = null
        get() = field ?: ""
}
