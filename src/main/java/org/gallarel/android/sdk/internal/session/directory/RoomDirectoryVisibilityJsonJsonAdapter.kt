/*
 * Maps RoomDirectoryVisibilityJson to and from a JSON object with the single field "visibility",
 * whose value is handled by the Moshi adapter for RoomDirectoryVisibility. Reading skips unknown
 * names and requires visibility to be present and non-null. Writing emits exactly that one field.
 */
package org.gallarel.android.sdk.internal.session.directory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility

internal class RoomDirectoryVisibilityJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomDirectoryVisibilityJson>() {
    /**
     * selectName returns 0 for "visibility" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("visibility")

    private val roomDirectoryVisibilityAdapter: JsonAdapter<RoomDirectoryVisibility> =
            moshi.adapter(RoomDirectoryVisibility::class.java, emptySet(), "visibility")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("RoomDirectoryVisibilityJson").append(')')
    }

    override fun fromJson(reader: JsonReader): RoomDirectoryVisibilityJson {
        var visibility: RoomDirectoryVisibility? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here, while a missing field fails only when the object is
                // built.
                0 -> visibility = roomDirectoryVisibilityAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("visibility", "visibility", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built with a direct constructor call, since the one parameter has no default and no mask
        // is needed.
        return RoomDirectoryVisibilityJson(
                visibility = visibility ?: throw Util.missingProperty("visibility", "visibility",
                        reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; wrap with nullSafe to allow it.
     */
    override fun toJson(writer: JsonWriter, value: RoomDirectoryVisibilityJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visibility")
        roomDirectoryVisibilityAdapter.toJson(writer, value.visibility)
        writer.endObject()
    }
}
