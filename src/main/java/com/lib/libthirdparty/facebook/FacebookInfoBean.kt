package com.lib.libthirdparty.facebook

import androidx.annotation.Keep

import com.lib.libthirdparty.base.BaseEntity

import kotlinx.android.parcel.Parcelize

/**
 * The Graph "me" answer FacebookAuthUtil asks for (fields id, name, email, picture...): the open id,
 * name and e-mail the sign-in reads; the picture's data is a [DataBean].
 */
@Keep
@Parcelize
data class FacebookInfoBean(
    var id: String? = null,
    var name: String? = null,
    var email: String? = null,
    var picture: PictureBean? = null
) : BaseEntity()

@Keep
@Parcelize
data class PictureBean(
    var data: DataBean? = null
) : BaseEntity()
