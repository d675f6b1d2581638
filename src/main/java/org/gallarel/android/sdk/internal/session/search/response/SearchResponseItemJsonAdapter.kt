/*
 * Reads and writes a search result item as a JSON object with keys rank, result and context,
 * handing each value to a Moshi adapter for its type. fromJson records in a bit mask which
 * optional keys it saw. It then builds the item through the Kotlin default-argument constructor,
 * which it finds by reflection once and caches in constructorRef. The result key is required and
 * maps to the event property, and toJson writes all three keys back in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.api.session.events.model.Event
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [SearchResponseItem].
 */
internal class SearchResponseItemJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponseItem>() {

    /**
     * selectName returns the index of a matched key in this list, so the order here fixes the 0, 1
     * and 2 branches in fromJson; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rank", "result", "context")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi
            .adapter(Double::class.javaObjectType, emptySet(), "rank")

    private val eventAdapter: JsonAdapter<Event> = moshi
            .adapter(Event::class.java, emptySet(), "event")

    private val nullableSearchResponseEventContextAdapter: JsonAdapter<SearchResponseEventContext?> = moshi
            .adapter(SearchResponseEventContext::class.java, emptySet(), "context")

    @Volatile
    private var constructorRef: Constructor<SearchResponseItem>? = null

    override fun fromJson(reader: JsonReader): SearchResponseItem {
        var rank: Double? = null
        var event: Event? = null
        var context: SearchResponseEventContext? = null
        // Every bit starts set, meaning the parameter takes its default. Reading rank clears bit 0
        // and reading context clears bit 2, so a JSON null still overrides the default. With only
        // result present the mask stays -1, and both optional fields take their defaults.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rank = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000001.inv()
                }
                // An explicit JSON null for result fails here, while a result key that never
                // appears fails after the loop.
                1 -> event = eventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "result", reader)
                2 -> {
                    context = nullableSearchResponseEventContextAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<SearchResponseItem> = this.constructorRef ?: SearchResponseItem::class.java.getDeclaredConstructor(
                Double::class.javaObjectType,
                Event::class.java,
                SearchResponseEventContext::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        if (event == null) {
            throw Util.missingProperty("event", "result", reader)
        }
        return localConstructor.newInstance(
                rank,
                event,
                context,
                mask1,
                /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchResponseItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rank")
        nullableDoubleAdapter.toJson(writer, value.rank)
        writer.name("result")
        eventAdapter.toJson(writer, value.event)
        writer.name("context")
        nullableSearchResponseEventContextAdapter.toJson(writer, value.context)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SearchResponseItem").append(')')
    }
}
