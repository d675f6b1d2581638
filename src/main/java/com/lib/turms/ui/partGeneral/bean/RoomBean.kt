/*
 * Carries a chat room's details between screens as a Parcelable, and can be built from a Turms
 * protobuf group.
 */
package com.lib.turms.ui.partGeneral.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.lib.turms.ui.base.TurmsBaseBean
import im.turms.client.model.proto.model.group.GroupOrBuilder
import kotlinx.android.parcel.Parcelize

/** A chat room (a Turms group), written from its callers. */
@Keep
@Parcelize
data class RoomBean(
    var id: Long? = null,
    var name: String? = null,
    var intro: String? = null,
    var imgUrl: String? = null,
    var announcement: String? = null,
    var announcementTime: Long? = null,
    var muteEndDate: Long? = null,
    var active: Boolean? = null,
    var ownerId: Long? = null,
    var creatorId: Long? = null,
    var creationDate: Long? = null,
    var lastUpdatedDate: Long? = null,
    // read by the chat screens (image upload switch, online count); the gateway's group carries neither
    var imgUploadEnabled: Int = 0,
    var online: Int? = null
) : TurmsBaseBean(), Parcelable {

    /**
     * Copies the group's fields one to one, with announcementDate becoming announcementTime;
     * imgUploadEnabled and online keep their defaults of 0 and null. Protobuf getters return
     * defaults for unset fields, so an unset name comes in as an empty string and an unset id as
     * 0, not null.
     */
    constructor(group: GroupOrBuilder) : this(
        id = group.id,
        name = group.name,
        intro = group.intro,
        imgUrl = group.imgUrl,
        announcement = group.announcement,
        announcementTime = group.announcementDate,
        muteEndDate = group.muteEndDate,
        active = group.active,
        ownerId = group.ownerId,
        creatorId = group.creatorId,
        creationDate = group.creationDate,
        lastUpdatedDate = group.lastUpdatedDate
    )
}
