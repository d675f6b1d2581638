package org.gallarel.android.sdk.api.session.room.model.thirdparty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import g.k.a.l_2
import g.k.a.n_2
import g.k.a.p_2
import g.k.a.q.c_2

import java.lang.reflect.Constructor

/**
 * Reads and writes ThirdPartyProtocolInstance using the snake_case JSON keys listed in options.
 * Keys that are not listed are skipped when reading.
 */
public class ThirdPartyProtocolInstanceJsonAdapter(moshi: n_2) : JsonAdapter<ThirdPartyProtocolInstance>() {
    /**
     * The position of each name here is the index handled in fromJson and the bit it clears.
     * Reordering this list means renumbering both.
     */
    @JvmField
    val options: JsonReader.b = JsonReader.b.a(
            "desc",
            "icon",
            "fields",
            "network_id",
            "instance_id",
            "bot_user_id")

    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> = moshi.a<String?>(String::class.java,
            emptySet(), "desc")

    @JvmField
    val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String,
            Any>?> = moshi.a<Map<String, Any>?>(p_2.a(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "fields")

    /**
     * The constructor is looked up once and reused. It is volatile so other threads see the cached
     * value. If two threads race, the lookup just runs twice.
     */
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
        reader.b()


        while (reader.f()) {
            when (reader.a(options)) {
                -1 -> {
                    // Skipping both the name and the value of an unlisted key keeps the reader
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed to the
                    // constructor instead of the property's default.
                    desc = nullableStringAdapter.fromJson(reader)
                    // Bits 0 to 5 follow the order of options. Reading only desc and fields leaves
                    // mask at 0xfffffffa.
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
        reader.d()
        // The parameter list must match the six properties in declaration order, then the Int
        // mask, then one c_2.c argument.
        val localConstructor: Constructor<ThirdPartyProtocolInstance> = this.constructorRef ?:
        ThirdPartyProtocolInstance::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Map::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        c_2.c).also { this.constructorRef = it }

        return localConstructor.newInstance(desc, icon, fields, networkId, instanceId, botUserId, mask, null)
    }

    public override fun toJson(writer: l_2, value_: ThirdPartyProtocolInstance?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // All six keys are always written in this fixed order, whichever keys were present when
        // the value was read.
        writer.a("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.a("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.a("fields")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.fields)
        writer.a("network_id")
        nullableStringAdapter.toJson(writer, value_.networkId)
        writer.a("instance_id")
        nullableStringAdapter.toJson(writer, value_.instanceId)
        writer.a("bot_user_id")
        nullableStringAdapter.toJson(writer, value_.botUserId)
        writer.e()
    }
}
