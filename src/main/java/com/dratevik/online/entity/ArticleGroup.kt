/*
 * Holds one article group's text, image URL, sign and unread count; every property defaults to
 * null, allowing empty construction.
 */
package com.dratevik.online.entity

data class ArticleGroup(
    var content: String? = null,
    var created_str: String? = null,
    var id: Int? = null,
    var image_url: String? = null,
    var name: String? = null,
    var sign: Int? = null,
    var title: String? = null,
    var un_read_count: Int? = null
)
