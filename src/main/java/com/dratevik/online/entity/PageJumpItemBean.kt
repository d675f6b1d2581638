/*
 * One page-jump entry; every field is nullable, and iosUrl is typed as Any.
 */
package com.dratevik.online.entity

data class PageJumpItemBean(
    var iosUrl: Any? = null,
    var remark: String? = null,
    var type: Int? = null,
    var url: String? = null,
    var urlType: Int? = null
)
