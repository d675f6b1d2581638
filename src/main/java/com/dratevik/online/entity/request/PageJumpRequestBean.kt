/*
 * Request body that carries only a page type string, which is null by default.
 */
package com.dratevik.online.entity.request

data class PageJumpRequestBean(
    var type: String? = null,
)
