/*
 * Holds an outgoing secret request: an optional secret name plus mutable recipients, request id
 * and state, with a Moshi-generated JSON adapter.
 */
package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OutgoingSecretRequest(

        val secretName: String?,

        override var recipients: Map<String, List<String>>,

        override var requestId: String,

        override var state: OutgoingGossipingRequestState
) : OutgoingGossipingRequest
