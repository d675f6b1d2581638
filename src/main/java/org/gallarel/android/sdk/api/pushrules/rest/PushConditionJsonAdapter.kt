/*
 * Converts a push condition between JSON and PushCondition, where kind is required and key,
 * pattern and is are optional. fromJson reads the fields in any order and clears one mask bit for
 * each optional field it meets. It then passes the values plus the mask to Kotlin's synthetic
 * default-argument constructor, which is looked up by reflection on first use and cached in
 * constructorRef. toJson writes all four names, taking the is value from the iz property.
 */
package org.gallarel.android.sdk.api.pushrules.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushConditionJsonAdapter(moshi: Moshi) : JsonAdapter<PushCondition>() {
    /**
     * Positions 0 to 3 select the when branches in fromJson and map to constructor parameters 0 to
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kind", "key", "pattern", "is")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "kind")

    /**
     * One nullable string adapter serves key, pattern and is alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(),
                    "key")

    @Volatile
    private var constructorRef: Constructor<PushCondition>? = null

    override fun toString(): String {
        // 35 equals the output length: 21 + 13 + 1 characters.
        val sb: StringBuilder = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("PushCondition").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): PushCondition {
        var i: Int
        reader.beginObject()
        var kind: String? = null
        var key: String? = null
        var pattern: String? = null
        var `is`: String? = null
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    kind = stringAdapter.fromJson(reader)
                    if (kind == null) {
                        throw Util.unexpectedNull("kind", "kind", reader)
                    }
                }
                1 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    // Each optional field clears its own parameter bit: -3 clears bit 1 for key,
                    // -5 bit 2 for pattern, and -9 bit 3 for is. For example, with only key and is
                    // present, -1 and -3 and -9 gives -11, so only pattern keeps its default.
                    i = mask0 and -3
                    mask0 = i
                }
                2 -> {
                    pattern = nullableStringAdapter.fromJson(reader)
                    i = mask0 and -5
                    mask0 = i
                }
                3 -> {
                    `is` = nullableStringAdapter.fromJson(reader)
                    i = mask0 and -9
                    mask0 = i
                }
            }
        }
        reader.endObject()
        val tmp = mask0

        var localObject1: Constructor<PushCondition>? = this.constructorRef
        if (localObject1 == null) {
            localObject1 =
                    PushCondition::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java,                // key
                            String::class.java,                 // pattern
                            String::class.java,
                            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
            this.constructorRef = localObject1
        }
        // Six slots: kind, key, pattern, is, the mask, and null for the constructor marker
        // parameter.
        i = 6
        val arrayOfNulls = arrayOfNulls<Any>(i)
        // A missing kind throws here, while an explicit null was already rejected inside the loop.
        if (kind == null) {
            throw Util.missingProperty("kind", "kind", reader)
        } else {
            arrayOfNulls[0] = kind
            arrayOfNulls[1] = key
            arrayOfNulls[2] = pattern
            arrayOfNulls[3] = `is`
            arrayOfNulls[4] = tmp
            arrayOfNulls[5] = null
            val newInstance: Any = localObject1!!.newInstance(*arrayOfNulls)
            return newInstance as PushCondition
        }
    }

    override fun toJson(writer: JsonWriter, value: PushCondition?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("kind")
            this.stringAdapter.toJson(writer, value.kind)
            writer.name("key")
            this.nullableStringAdapter.toJson(writer, value.key)
            writer.name("pattern")
            this.nullableStringAdapter.toJson(writer, value.pattern)
            writer.name("is")
            this.nullableStringAdapter.toJson(writer, value.iz)
            writer.endObject()
        }
    }
}
