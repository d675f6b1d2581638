/*
 * Reads and writes GetPushRulesResponse as a JSON object with the names "global" and "device", in
 * the same shape as Moshi's generated adapters. Reading collects each field and records in a bit
 * mask which defaulted fields were present. It then builds the object through Kotlin's synthetic
 * default-argument constructor, which is found by reflection once and cached. Writing emits both
 * names in a fixed order through the same rule set adapters.
 */
package org.gallarel.android.sdk.api.pushrules.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPushRulesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetPushRulesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("global", "device")

    private val ruleSetAdapter: JsonAdapter<RuleSet> = moshi.adapter<RuleSet>(RuleSet::class.java,
            emptySet(), "global")

    private val nullableRuleSetAdapter: JsonAdapter<RuleSet?> =
            moshi.adapter(RuleSet::class.java, emptySet(),
                    "device")

    @Volatile
    private var constructorRef: Constructor<GetPushRulesResponse>? = null

    override fun toString(): String {
        // Capacity 42 is exactly the length of the result: 21 + 20 + 1 characters.
        val sb: StringBuilder = StringBuilder(42)
        sb.append("GeneratedJsonAdapter(").append("GetPushRulesResponse").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): GetPushRulesResponse {
        var i: Int
        reader.beginObject()
        var global: RuleSet? = null
        var device: RuleSet? = null
        // Bit n set means constructor parameter n takes its default, so starting at -1 marks every
        // parameter as absent.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    global = ruleSetAdapter.fromJson(reader)
                    // An explicit JSON null for global is rejected here, while a missing global
                    // key is caught after the loop.
                    if (global == null) {
                        throw Util.unexpectedNull("global", "global", reader)
                    }
                }
                1 -> {
                    device = nullableRuleSetAdapter.fromJson(reader)
                    // -3 clears bit 1, so device keeps the parsed value, even null, instead of its
                    // default; for example, -1 and -3 gives -3.
                    i = mask0 and -3
                    mask0 = i
                }
            }
        }
        reader.endObject()
        var localObject1: Constructor<GetPushRulesResponse>? = this.constructorRef
        if (localObject1 == null) {
            localObject1 =
                    GetPushRulesResponse::class.java.getDeclaredConstructor(
                            RuleSet::class.java,
                            RuleSet::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
            this.constructorRef = localObject1
        }
        i = 4
        val arrayOfNulls = arrayOfNulls<Any>(i)
        if (global == null) {
            throw Util.missingProperty("global", "global", reader)
        }

        // Arguments follow the synthetic constructor: the two fields, the mask, and a null marker.
        // With no device key the mask stays -1 and device gets its default.
        arrayOfNulls[0] = global
        arrayOfNulls[1] = device
        arrayOfNulls[2] = mask0
        arrayOfNulls[3] = null
        val newInstance: Any = localObject1!!.newInstance(*arrayOfNulls)
        return newInstance as GetPushRulesResponse

    }

    override fun toJson(writer: JsonWriter, value: GetPushRulesResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("global")
            this.ruleSetAdapter.toJson(writer, value.global)
            writer.name("device")
            this.nullableRuleSetAdapter.toJson(writer, value.device)
            writer.endObject()
        }
    }
}
