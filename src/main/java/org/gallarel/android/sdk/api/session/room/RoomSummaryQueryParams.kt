/*
 * Builds RoomSummaryQueryParams by running a lambda on a mutable Builder; with no lambda, every
 * membership is matched.
 */
package org.gallarel.android.sdk.api.session.room

import org.gallarel.android.sdk.api.session.room.model.Membership

fun roomSummaryQueryParams(init: (RoomSummaryQueryParams.Builder.() -> Unit) = {}): RoomSummaryQueryParams {
    return RoomSummaryQueryParams.Builder().apply(init).build()
}

/** Which room summaries to list: by the user's membership. */
data class RoomSummaryQueryParams(
    val memberships: List<Membership>
) {
    class Builder {
        /**
         * Defaults to every Membership value, NONE included.
         */
        var memberships: List<Membership> = Membership.all()

        fun build() = RoomSummaryQueryParams(memberships)
    }
}
