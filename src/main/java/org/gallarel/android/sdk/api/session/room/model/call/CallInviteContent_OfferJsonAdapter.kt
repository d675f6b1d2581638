/*
 * Maps an SDP offer between a JSON object with type and sdp keys and CallInviteContent.Offer.
 * fromJson parses both as nullable values, skipping any other key, and notes in a mask whether
 * type was present. It then constructs the result through a constructor that is looked up by
 * reflection once and cached. toJson emits type, then sdp.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class CallInviteContent_OfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallInviteContent.Offer>() {
    private val options: Options = Options.of("type", "sdp")

    private val nullableSdpTypeAdapter: JsonAdapter<SdpType?> =
            moshi.adapter(SdpType::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sdp")

    @Volatile
    private var constructorRef: Constructor<CallInviteContent.Offer>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CallInviteContent.Offer)"

    override fun fromJson(reader: JsonReader): CallInviteContent.Offer {
        var type: SdpType? = null
        var sdp: String? = null
        // Bit 0x1 stands for type. {"sdp":"x"} leaves mask0 at -1, so the constructor may apply
        // type's default, while any type key, even a null one, clears it to -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableSdpTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> sdp = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        val localConstructor = constructorRef
        return if (localConstructor == null) {
            // The first call finds the constructor that takes type, sdp, the mask and a marker
            // (passed as null here), and stores it in constructorRef for later calls.
            val constructor = CallInviteContent.Offer::class.java.getDeclaredConstructor(SdpType::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            constructor.newInstance(type, sdp, mask0, null)
        } else {
            localConstructor.newInstance(type, sdp, mask0, null)
        }
    }

    /**
     * Throws on a null value. A null type or sdp drops its key when the writer does not serialize
     * nulls.
     */
    override fun toJson(writer: JsonWriter, value: CallInviteContent.Offer?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableSdpTypeAdapter.toJson(writer, value.type)
        writer.name("sdp")
        nullableStringAdapter.toJson(writer, value.sdp)
        writer.endObject()
    }
}
