package org.gallarel.android.sdk.api.session.room.members

import org.gallarel.android.sdk.api.session.room.model.Membership

fun roomMemberQueryParams(init: (RoomMemberQueryParams.Builder.() -> Unit) = {}): RoomMemberQueryParams {
    return RoomMemberQueryParams.Builder().apply(init).build()
}

/** Which members of a room to list: by membership, optionally without the user. */
data class RoomMemberQueryParams(
    val memberships: List<Membership>,
    val excludeSelf: Boolean
) {
    class Builder {
        var memberships: List<Membership> = Membership.all()
        var excludeSelf: Boolean = false

        fun build() = RoomMemberQueryParams(memberships, excludeSelf)
    }
}
