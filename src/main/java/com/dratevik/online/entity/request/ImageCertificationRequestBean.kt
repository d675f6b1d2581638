/*
 * Image certification request: a type plus three image strings, each optional.
 */
package com.dratevik.online.entity.request

data class ImageCertificationRequestBean(
    var type :Int?=null,
    var frontImg : String?=null,
    var backImg : String?=null,
    var handheldFront :String?=null
)
