/*
 * Plain data holder for one configuration entry's fields, with no logic.
 */
package com.dratevik.online.entity

/**
 * Every property defaults to null, allowing construction with no arguments.
 */
data class ConfigBean(
    var regexp: String? = null,
    var keyLanguage: String? = null,
    var sort: Int? = null,
    var key: String? = null,
    var value: String? = null,
    var inputLanguage: String? = null,
    var inputBottomLanguage: String? = null,
    var type: Int? = null,
    var groupId: Int? = null,
    var isRequired: Int? = null,
    var inputType: String? = null
)
