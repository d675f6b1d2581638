package com.dratevik.online.entity.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Body of registration and of the password-reset check/reset: the phone or e-mail, its SMS or
 * e-mail code, the new password, the country, the client's address and device ids. Parcelable: the
 * password-reset screens hand it on in their extras.
 */
@Parcelize
class RegisterRequestBean(
    var mobile: String? = null,
    var shortMessage: String? = null,
    var password: String? = null,
    var areaName: String? = null,
    var areaCode: String? = null,
    var lastLoginIp: String? = null,
    var uniqueId: String? = null,
    var deviceToken: String? = null,
    var sid: String? = null
) : Parcelable
