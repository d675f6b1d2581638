/*
 * Extracts the related user's id from each user relationship, turning a relationship list into a
 * list of ids.
 */
package com.lib.turms

import im.turms.client.model.proto.model.user.UserRelationshipOrBuilder

internal object PrivateChatUserIdMapper : Function1<UserRelationshipOrBuilder, Long?> {

    override fun invoke(it: UserRelationshipOrBuilder) = it.relatedUserId
}
