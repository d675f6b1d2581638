/*
 * Exposes a wrapped MessagePart's generic content fields under activity names; each getter reads
 * the bean again on every access.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ktUtil.toSafeInt

class ActivityPart(val bean : MessagePart){

    val url get()                   = bean.contentString
    val width        : Int? get()   = bean.contentValue?.toSafeInt()
    val height       : Int? get()   = bean.contentValue2?.toSafeInt()
    val activityUrl get()           = bean.contentValue3

}
