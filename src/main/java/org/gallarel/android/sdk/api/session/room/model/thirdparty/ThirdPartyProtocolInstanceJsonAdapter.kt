/*
 * Converts ThirdPartyProtocolInstance to and from a JSON object with six keys, using Moshi.
 * fromJson accepts the keys in any order through the options table and records which ones appeared
 * in a bit mask. It then builds the object through Kotlin's synthetic defaults constructor, which
 * is found by reflection once and cached in constructorRef. toJson writes the same six keys back
 * in a fixed order, using the same value adapters.
 */
package org.gallarel.android.sdk.api.session.room.model.thirdparty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ThirdPartyProtocolInstanceJsonAdapter(moshi: Moshi) : JsonAdapter<ThirdPartyProtocolInstance>() {
    /**
     * The position of each key sets the index that selectName returns, and both the when branches
     * and the bit each branch clears depend on that index, so reordering keys means renumbering
     * both.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
            "desc",
            "icon",
            "fields",
            "network_id",
            "instance_id",
            "bot_user_id")

    /**
     * One adapter serves all five String-typed keys, and a JSON null reads as null.
     */
    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "desc")

    @JvmField
    val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String,
            Any>?> = moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "fields")

    @Volatile
    @JvmField
    var constructorRef: Constructor<ThirdPartyProtocolInstance>? = null

    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ThirdPartyProtocolInstance").append(')')
    }

    public override fun fromJson(reader: JsonReader): ThirdPartyProtocolInstance {
        var desc: String? = null
        var icon: String? = null
        var fields: Map<String, Any>? = null
        var networkId: String? = null
        var instanceId: String? = null
        var botUserId: String? = null
        // Each field read clears its bit, so the constructor only applies defaults to the fields left unset
        var mask: Int = -1
        reader.beginObject()


        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is skipped together with its value, which keeps the
                    // reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is passed as given and
                    // not replaced by the default. For example, a body holding only desc and icon
                    // leaves mask at 0xfffffffc, so the other four properties take their defaults.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    fields = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    networkId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    instanceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    botUserId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter list must match the six properties in declaration order, then the Int
        // mask, then one Util.DEFAULT_CONSTRUCTOR_MARKER argument.
        val localConstructor: Constructor<ThirdPartyProtocolInstance> = this.constructorRef ?:
        ThirdPartyProtocolInstance::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Map::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(desc, icon, fields, networkId, instanceId, botUserId, mask, null)
    }

    public override fun toJson(writer: JsonWriter, value_: ThirdPartyProtocolInstance?) {
        // A null value is rejected rather than written as JSON null, and wrapping the adapter with
        // nullSafe() handles that case.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("desc")
        // Null properties also go through the value adapter, so whether their key appears depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("fields")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.fields)
        writer.name("network_id")
        nullableStringAdapter.toJson(writer, value_.networkId)
        writer.name("instance_id")
        nullableStringAdapter.toJson(writer, value_.instanceId)
        writer.name("bot_user_id")
        nullableStringAdapter.toJson(writer, value_.botUserId)
        writer.endObject()
    }
}
