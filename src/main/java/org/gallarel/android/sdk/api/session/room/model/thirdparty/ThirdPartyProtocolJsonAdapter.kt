/*
 * Converts ThirdPartyProtocol to and from a JSON object with five keys, using Moshi. Nested values
 * go to adapters taken from the Moshi instance at construction: the string lists, the map of
 * FieldType and the list of ThirdPartyProtocolInstance. fromJson records which keys appeared in a
 * bit mask and passes it to the reflected defaults constructor cached in constructorRef. toJson
 * writes all five keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.thirdparty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ThirdPartyProtocolJsonAdapter(moshi: Moshi) : JsonAdapter<ThirdPartyProtocol>() {
    /**
     * The position of each key is both the index selectName returns and the bit cleared in
     * fromJson, so the keys, the when branches and the masks must stay in step.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
            "user_fields",
            "location_fields",
            "icon",
            "field_types",
            "instances")

    /**
     * One adapter instance serves both user_fields and location_fields, since both are
     * List<String>.
     */
    @JvmField
    val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "userFields")

    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "icon")

    @JvmField
    val nullableMapOfStringFieldTypeAdapter: JsonAdapter<Map<String,
            FieldType>?> = moshi.adapter<Map<String, FieldType>?>(Types.newParameterizedType(Map::class.java, String::class.java,
            FieldType::class.java), emptySet(), "fieldTypes")

    /**
     * Each element of instances is decoded by the adapter Moshi supplies for
     * ThirdPartyProtocolInstance, and an exception from any element propagates out of fromJson.
     */
    @JvmField
    val nullableListOfThirdPartyProtocolInstanceAdapter: JsonAdapter<List<ThirdPartyProtocolInstance>?> =
            moshi.adapter<List<ThirdPartyProtocolInstance>?>(Types.newParameterizedType(List::class.java, ThirdPartyProtocolInstance::class.java),
            emptySet(), "instances")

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
        reader.beginObject()


        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra keys do not fail
                    // the decode.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userFields = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    locationFields = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    fieldTypes = nullableMapOfStringFieldTypeAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    instances = nullableListOfThirdPartyProtocolInstanceAdapter.fromJson(reader)
                    // For example, a body holding only icon and instances clears bits 2 and 4,
                    // giving mask 0xffffffeb. userFields, locationFields and fieldTypes then take
                    // their declared defaults, even though null is passed for them here.
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // The argument types must track ThirdPartyProtocol's properties in order, followed by the
        // Int mask and a Util.DEFAULT_CONSTRUCTOR_MARKER argument. Changing the class means updating this lookup.
        val localConstructor: Constructor<ThirdPartyProtocol> = this.constructorRef ?:
        ThirdPartyProtocol::class.java.getDeclaredConstructor(List::class.java, List::class.java,
        String::class.java, Map::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }

        // The final null fills the marker parameter.
        return localConstructor.newInstance(userFields, locationFields, icon, fieldTypes, instances, mask, null)
    }

    public override fun toJson(writer: JsonWriter, value_: ThirdPartyProtocol?) {
        // A null value throws instead of being written as JSON null, and wrapping the adapter with
        // nullSafe() allows null values.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_fields")
        // Null properties are handed to the value adapter, so whether their key is emitted depends
        // on the writer's serializeNulls setting.
        nullableListOfStringAdapter.toJson(writer, value_.userFields)
        writer.name("location_fields")
        nullableListOfStringAdapter.toJson(writer, value_.locationFields)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("field_types")
        nullableMapOfStringFieldTypeAdapter.toJson(writer, value_.fieldTypes)
        writer.name("instances")
        nullableListOfThirdPartyProtocolInstanceAdapter.toJson(writer, value_.instances)
        writer.endObject()
    }
}
