package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing "version" reads as 0. "call_id" and "answer" must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class CallAnswerContent(
        /**
         * A unique identifier for the call.
         */
        @Json(name = "call_id") val callId: String,
        /**
         * The session description object.
         */
        @Json(name = "answer") val answer: Answer,
        /**
         * Version of the protocol.
         */
        @Json(name = "version") val version: Int = 0) {

    /**
     * A missing "type" falls back to SdpType.ANSWER, but "sdp" is required.
     */
    @JsonClass(generateAdapter = true)
    data class Answer(
            /**
             * The type of session description.
             */
            @Json(name = "type") val type: SdpType = SdpType.ANSWER,
            /**
             * The SDP text of the session description.
             */
            @Json(name = "sdp") val sdp: String
    )
}
