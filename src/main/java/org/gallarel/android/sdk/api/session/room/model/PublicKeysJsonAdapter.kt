/*
 * Converts PublicKeys to and from JSON. key_validity_url is optional and may be null, while
 * public_key must be present and non-null. Optional values are passed through the same
 * default-mask scheme, using the reflected default-arguments constructor, which is cached after
 * its first use.
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet
import java.lang.reflect.Constructor

class PublicKeysJsonAdapter(moshi: Moshi) : JsonAdapter<PublicKeys>() {

    private val options: JsonReader.Options = JsonReader.Options.of("key_validity_url", "public_key")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "keyValidityUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "publicKey")

    @Volatile
    private var constructorRef: Constructor<PublicKeys>? = null

    override fun toString() = "GeneratedJsonAdapter(PublicKeys)"

    override fun fromJson(reader: JsonReader): PublicKeys {
        var keyValidityUrl: String? = null
        var publicKey: String? = null
        // Only bit 0 is used, for keyValidityUrl; publicKey has no default and so no bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    keyValidityUrl = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null is
                    // passed as given rather than taking the default, which is also null.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    // A present but null public_key fails here with unexpectedNull; an absent one
                    // fails after the loop with missingProperty.
                    publicKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicKey", "public_key", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val localConstructorRef = constructorRef
        return if (localConstructorRef == null) {
            // The types are the two strings, followed by the mask and the marker that Kotlin adds
            // to its default-arguments constructor.
            val constructor = PublicKeys::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            // The publicKey check runs on both branches, so a missing key fails whether or not the
            // constructor was already cached.
            constructor.newInstance(keyValidityUrl, publicKey ?: throw Util.missingProperty("publicKey", "public_key", reader), mask0, null)
        } else {
            localConstructorRef.newInstance(keyValidityUrl, publicKey ?: throw Util.missingProperty("publicKey", "public_key", reader), mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PublicKeys?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key_validity_url")
        nullableStringAdapter.toJson(writer, value.keyValidityUrl)
        writer.name("public_key")
        stringAdapter.toJson(writer, value.publicKey)
        writer.endObject()
    }
}
