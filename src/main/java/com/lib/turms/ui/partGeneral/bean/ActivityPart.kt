package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ktUtil.toSafeInt

class ActivityPart(val bean : MessagePart){

    fun getUrl()                   = bean.contentString
    /**
     * Width and height stay null when the underlying contentValue fields are null.
     */
    fun getWidth()        : Int?   = bean.contentValue?.toSafeInt()
    fun getHeight()       : Int?   = bean.contentValue2?.toSafeInt()
    fun getActivityUrl()           = bean.contentValue3

}
