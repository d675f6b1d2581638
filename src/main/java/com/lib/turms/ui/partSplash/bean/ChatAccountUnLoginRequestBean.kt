/*
 * Like the token request, plus a device ID, used when no token exists.
 */
package com.lib.turms.ui.partSplash.bean

import com.lib.turms.ui.base.TurmsReqBean

class ChatAccountUnLoginRequestBean(
    var nickName: String? = null,
    var imgUrl: String? = null,
    var areaCode: String? = null,
    var deviceId: String? = null
) : TurmsReqBean()
