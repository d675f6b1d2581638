/*
 * Request fields sent to fetch a chat account when a token exists.
 */
package com.lib.turms.ui.partSplash.bean

import com.lib.turms.ui.base.TurmsReqBean

class ChatAccountRequestBean(
    var nickName: String? = null,
    var imgUrl: String? = null,
    var areaCode: String? = null
) : TurmsReqBean()
