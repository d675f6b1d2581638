/*
 * Reads and writes call invite content as a JSON object holding call_id, offer, version and
 * lifetime, any of which may be null or absent. fromJson fills local variables as keys arrive,
 * skips unknown ones, and records in a mask only whether version appeared. It then creates
 * CallInviteContent through a reflectively found constructor that is cached for later reads.
 * toJson writes the four keys in declaration order, reusing one nullable Int adapter for both
 * version and lifetime.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class CallInviteContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallInviteContent>() {
    private val options: Options = Options.of("call_id", "offer", "version", "lifetime")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "callId")

    private val nullableOfferAdapter: JsonAdapter<CallInviteContent.Offer?> =
            moshi.adapter(CallInviteContent.Offer::class.java, emptySet(), "offer")

    /**
     * Shared by version and lifetime. Because it is nullable, it turns a JSON null into null
     * instead of throwing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "version")

    @Volatile
    private var constructorRef: Constructor<CallInviteContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CallInviteContent)"

    override fun fromJson(reader: JsonReader): CallInviteContent {
        var version: Int? = null
        var lifetime: Int? = null
        var offer: CallInviteContent.Offer? = null
        var callId: String? = null
        // Only bit 0x4, the third parameter (version), is ever cleared. So {"version":1} yields
        // -5, while the bits of the other parameters stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> callId = nullableStringAdapter.fromJson(reader)
                1 -> offer = nullableOfferAdapter.fromJson(reader)
                // A version key clears its bit even when its value is null, so an explicit null
                // reaches the object as null.
                2 -> {
                    version = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> lifetime = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        val localConstructor = constructorRef
        // The first read looks up the constructor that takes the four values, an Int mask and a
        // marker, and keeps it in constructorRef.
        return if (localConstructor == null) {
            val constructor = CallInviteContent::class.java.getDeclaredConstructor(String::class.java,
                    CallInviteContent.Offer::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            constructor.newInstance(callId, offer,
                    version, lifetime, mask0, null)
        } else {
            localConstructor.newInstance(callId, offer,
                    version, lifetime, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CallInviteContent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("call_id")
        nullableStringAdapter.toJson(writer, value.callId)
        writer.name("offer")
        nullableOfferAdapter.toJson(writer, value.offer)
        writer.name("version")
        nullableIntAdapter.toJson(writer, value.version)
        writer.name("lifetime")
        nullableIntAdapter.toJson(writer, value.lifetime)
        writer.endObject()
    }
}
