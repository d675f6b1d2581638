/*
 * Holds one preset message's text, language, role and sort order, every field nullable and
 * Serializable.
 */
package com.dratevik.online.entity

import java.io.Serializable

data class PresetMessageBean(
    var content: String? = null,
    var createDate: String? = null,
    var id: Int? = null,
    var language: String? = null,
    var role: Int? = null,
    var sort: Int? = null
) : Serializable
