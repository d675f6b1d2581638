package org.gallarel.android.sdk.api.session.room.model.thirdparty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import g.k.a.l_2
import g.k.a.n_2
import g.k.a.p_2
import g.k.a.q.c_2

import java.lang.reflect.Constructor

/**
 * Reads and writes ThirdPartyProtocol. Each element of "instances" is handled as a
 * ThirdPartyProtocolInstance, so that type's mapping applies inside the list.
 */
public class ThirdPartyProtocolJsonAdapter(moshi: n_2) : JsonAdapter<ThirdPartyProtocol>() {
    /**
     * Indices 0 to 4 here are the when branches in fromJson and mask bits 0 to 4. Keep all three
     * in step.
     */
    @JvmField
    val options: JsonReader.b = JsonReader.b.a(
            "user_fields",
            "location_fields",
            "icon",
            "field_types",
            "instances")

    /**
     * user_fields and location_fields share this single List<String> adapter.
     */
    @JvmField
    val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.a<List<String>?>(
            p_2.a(List::class.java, String::class.java), emptySet(), "userFields")

    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> = moshi.a<String?>(String::class.java,
            emptySet(), "icon")

    @JvmField
    val nullableMapOfStringFieldTypeAdapter: JsonAdapter<Map<String,
            FieldType>?> = moshi.a<Map<String, FieldType>?>(p_2.a(Map::class.java, String::class.java,
            FieldType::class.java), emptySet(), "fieldTypes")

    @JvmField
    val nullableListOfThirdPartyProtocolInstanceAdapter: JsonAdapter<List<ThirdPartyProtocolInstance>?> =
            moshi.a<List<ThirdPartyProtocolInstance>?>(p_2.a(List::class.java, ThirdPartyProtocolInstance::class.java),
            emptySet(), "instances")

    /**
     * This caches the reflective constructor across calls. A duplicate lookup under a race is
     * harmless.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<ThirdPartyProtocol>? = null

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ThirdPartyProtocol").append(')')
    }

    public override fun fromJson(reader: JsonReader): ThirdPartyProtocol {
        var userFields: List<String>? = null
        var locationFields: List<String>? = null
        var icon: String? = null
        var fieldTypes: Map<String, FieldType>? = null
        var instances: List<ThirdPartyProtocolInstance>? = null
        // Each field read clears its bit, so the constructor only applies defaults to the fields left unset
        var mask: Int = -1
        reader.b()


        while (reader.f()) {
            when (reader.a(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userFields = nullableListOfStringAdapter.fromJson(reader)
                    // If every key is read, mask ends at 0xffffffe0 and no default is used. An
                    // empty object leaves -1, so every property takes its default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    locationFields = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // A JSON null here overrides the default with null, because the bit is still
                    // cleared.
                    icon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    fieldTypes = nullableMapOfStringFieldTypeAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    instances = nullableListOfThirdPartyProtocolInstanceAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.d()
        // The argument types must track ThirdPartyProtocol's properties in order, followed by the
        // Int mask and a c_2.c argument. Changing the class means updating this lookup.
        val localConstructor: Constructor<ThirdPartyProtocol> = this.constructorRef ?:
        ThirdPartyProtocol::class.java.getDeclaredConstructor(List::class.java, List::class.java,
        String::class.java, Map::class.java, List::class.java, Int::class.javaPrimitiveType, c_2.c).also {
                this.constructorRef = it }

        return localConstructor.newInstance(userFields, locationFields, icon, fieldTypes, instances, mask, null)
    }

    public override fun toJson(writer: l_2, value_: ThirdPartyProtocol?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // All five keys are always emitted, so a value read from partial JSON is written back with
        // every key.
        writer.a("user_fields")
        nullableListOfStringAdapter.toJson(writer, value_.userFields)
        writer.a("location_fields")
        nullableListOfStringAdapter.toJson(writer, value_.locationFields)
        writer.a("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.a("field_types")
        nullableMapOfStringFieldTypeAdapter.toJson(writer, value_.fieldTypes)
        writer.a("instances")
        nullableListOfThirdPartyProtocolInstanceAdapter.toJson(writer, value_.instances)
        writer.e()
    }
}
