/*
 * Describes one identity-document type option, with every field nullable and defaulting to null.
 */
package com.dratevik.online.entity

data class IdTypeConfigConfig(
    var title : String? = null,
    var type : Int? = null,
    var passportPhotosTitle : String? = null,
    var uploadPicture : Int? = null
)
