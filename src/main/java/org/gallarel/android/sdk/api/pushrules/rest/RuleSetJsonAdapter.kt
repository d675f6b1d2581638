/*
 * Converts RuleSet objects to and from JSON with Moshi, using five optional PushRule lists under
 * the keys content, override, room, sender and underride. fromJson reads each known key into a
 * local and clears one bit of a mask for each key it finds. It then builds RuleSet through a
 * cached constructor that takes the mask, so fields whose keys were absent keep their defaults.
 * toJson writes all five keys, and one shared list adapter handles every list in both directions.
 */
package org.gallarel.android.sdk.api.pushrules.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RuleSetJsonAdapter(moshi: Moshi) : JsonAdapter<RuleSet>() {
    /**
     * The order of these names sets the index selectName returns, so content is 0 and underride is
     * 4, and the branches in fromJson rely on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "override", "room",
            "sender", "underride")

    /**
     * One adapter serves all five fields because they share the type List<PushRule>?.
     */
    private val nullableListOfPushRuleAdapter: JsonAdapter<List<PushRule>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PushRule::class.java),
                    emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<RuleSet>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(")
        append("RuleSet")
        append(')')
    }

    override fun fromJson(reader: JsonReader): RuleSet {
        var content: List<PushRule>? = null
        var override: List<PushRule>? = null
        var room: List<PushRule>? = null
        var sender: List<PushRule>? = null
        var underride: List<PushRule>? = null

        // All bits start set, and each key found clears its own bit, from bit 0 for content to bit
        // 4 for underride. For example, JSON with only room gives 0xFFFFFFFB. A key given as JSON
        // null still clears its bit, so that field gets null rather than its default.
        var mask = -0x1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = nullableListOfPushRuleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    override = nullableListOfPushRuleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    room = nullableListOfPushRuleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    sender = nullableListOfPushRuleAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    underride = nullableListOfPushRuleAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<RuleSet>? = constructorRef ?:
        RuleSet::class.java.getDeclaredConstructor(List::class.java,
                List::class.java, List::class.java, List::class.java,
                List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor!!.newInstance(
                content,
                override,
                room,
                sender,
                underride,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: RuleSet?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written even when the value's list is null, so each output object carries
        // all five keys.
        writer.beginObject()
        writer.name("content")
        nullableListOfPushRuleAdapter.toJson(writer, value.content)

        writer.name("override")
        nullableListOfPushRuleAdapter.toJson(writer, value.override)

        writer.name("room")
        nullableListOfPushRuleAdapter.toJson(writer, value.room)

        writer.name("sender")
        nullableListOfPushRuleAdapter.toJson(writer, value.sender)

        writer.name("underride")
        nullableListOfPushRuleAdapter.toJson(writer, value.underride)
        writer.endObject()
    }
}
