/*
 * Converts ContentAttachmentData to and from a JSON object whose keys mirror its ten properties.
 * Reading walks the object once, matching each key against a fixed option list and recording in an
 * integer mask which optional properties were actually present. It then builds the object through
 * a reflectively found constructor that takes that mask and applies the class's own defaults for
 * every property left unmarked. Writing emits the properties in the same key order, with each
 * value routed through the adapter that matches its type.
 */
package org.gallarel.android.sdk.api.session.content

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentAttachmentDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContentAttachmentData>() {

    /**
     * The position of each name here is the index selectName returns, so it must line up with
     * cases 0 to 9 in fromJson; reordering or inserting names would route values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "size", "duration", "date", "height", "width", "exifOrientation", "name", "queryUri", "mimeType", "type"
    )

    /**
     * The trailing name is only a label for error reporting, so one adapter can serve several
     * keys: longAdapter handles size and date, and nullableLongAdapter handles duration, height
     * and width.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "size")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "duration")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "exifOrientation")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java, emptySet(), "queryUri")
    private val typeAdapter: JsonAdapter<ContentAttachmentData.Type> = moshi.adapter(ContentAttachmentData.Type::class.java, emptySet(), "type")

    /**
     * Filled on the first fromJson call and reused afterwards; volatile makes one thread's store
     * visible to the others, and racing threads each look up and store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ContentAttachmentData>? = null

    override fun fromJson(reader: JsonReader): ContentAttachmentData {
        // These starting values matter only when their key is read, which also clears the mask
        // bit; otherwise the constructor ignores them and uses its own default.
        var size: Long = 0L
        var duration: Long? = null
        var date: Long = 0L
        var height: Long? = null
        var width: Long? = null
        var exifOrientation: Int = 0
        var name: String? = null
        var queryUri: Uri? = null
        var mimeType: String? = null
        var type: ContentAttachmentData.Type? = null
        // A cleared bit tells the defaults constructor that the matching parameter was read from JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a non-nullable property throws here instead of
                    // falling back to the default.
                    size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                    // Each of cases 0 to 6 clears a different bit; JSON holding only size and name
                    // clears two bits, so duration, date, height, width and exifOrientation all
                    // take their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // A JSON null is accepted here and still clears the bit, so an explicit null
                    // replaces whatever default duration the class declares.
                    duration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    height = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    width = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    exifOrientation = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("exifOrientation", "exifOrientation", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                // queryUri and type leave the mask untouched; their absence is only detected after
                // the loop, when the object is built.
                7 -> queryUri = uriAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("queryUri", "queryUri", reader)

                8 -> mimeType = nullableStringAdapter.fromJson(reader)

                9 -> type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()

        // The parameter list is the ten property types in declaration order, followed by the Int
        // mask and the marker type, and it must match the argument order passed to newInstance
        // below.
        val localConstructor: Constructor<ContentAttachmentData> = this.constructorRef
                ?: ContentAttachmentData::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        Long::class.javaObjectType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Uri::class.java,
                        String::class.java,
                        ContentAttachmentData.Type::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

        // A missing queryUri or type raises a missing-property error here, after the whole object
        // has been consumed; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                size,
                duration,
                date,
                height,
                width,
                exifOrientation,
                name,
                queryUri ?: throw Util.missingProperty("queryUri", "queryUri", reader),
                mimeType,
                type ?: throw Util.missingProperty("type", "type", reader),
                mask0,
                null
        )
    }

    /**
     * Nullable values have to go through a nullSafe wrapper instead of reaching this method.
     */
    override fun toJson(writer: JsonWriter, data: ContentAttachmentData?) {
        if (data == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written in the same order as the read options, even when its value
        // equals the class default.
        writer.beginObject()
        writer.name("size")
        longAdapter.toJson(writer, data.size)

        writer.name("duration")
        nullableLongAdapter.toJson(writer, data.duration)

        writer.name("date")
        longAdapter.toJson(writer, data.date)

        writer.name("height")
        nullableLongAdapter.toJson(writer, data.height)

        writer.name("width")
        nullableLongAdapter.toJson(writer, data.width)

        writer.name("exifOrientation")
        intAdapter.toJson(writer, data.exifOrientation)

        writer.name("name")
        nullableStringAdapter.toJson(writer, data.name)

        writer.name("queryUri")
        uriAdapter.toJson(writer, data.queryUri)

        writer.name("mimeType")
        nullableStringAdapter.toJson(writer, data.mimeType)

        writer.name("type")
        typeAdapter.toJson(writer, data.type)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity only presizes the builder; the result is always the same fixed label.
        return StringBuilder(43).append("GeneratedJsonAdapter(").append("ContentAttachmentData").append(')').toString()
    }
}
