/*
 * Builds a verification-code request for either a phone number or an email. Both constructors
 * stamp the device id and captcha token, and only the phone path fills sig.
 */
package com.dratevik.online.entity.request

import com.dratevik.online.utils.DeviceIdUtil
import com.dratevik.online.utils.extra.encryptMd5

class ReqVerifyCodeBean {

    var email: String? =
        null// ——String   邮箱号码
    var type: Int? =
        null
    var uniqueID: String? =
        null// ——String   生成的唯一id
    var googleToken: String? =
        null// ——String   人机验证的成功后的token
    var areaCode: String? =
        null//    区号
    var mobile: String? =
        null
    var sig: String? =
        null //    当PHONE不为空时 signature=(MD5(MD5(PHONE)+内部协商秘钥))生成规则

    constructor(areaCode: String?, mobile: String?, type: Int?, googleToken: String?) {
        this.areaCode = areaCode
        this.mobile = mobile
        this.type = type
        this.uniqueID = DeviceIdUtil.getDeviceId()
        this.googleToken = googleToken
        // Chained MD5: hash the mobile, append a fixed string, then hash again. It stays null when
        // mobile is null.
        this.sig =
            mobile?.encryptMd5()?.plus("YOUR_SIGN_SECRET")?.encryptMd5()
    }

    /**
     * The email path leaves areaCode, mobile and sig null.
     */
    constructor(email: String?, type: Int?, googleToken: String?) {
        this.email = email
        this.type = type
        this.uniqueID = DeviceIdUtil.getDeviceId()
        this.googleToken = googleToken
    }

}
