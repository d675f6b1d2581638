/*
 * Converts the top-level search response, a JSON object whose only known key is search_categories,
 * to and from SearchResponse. The categories value is required: fromJson rejects it both when it
 * is JSON null and when the key never appears. Any other key is skipped together with its value.
 */
package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [SearchResponse].
 */
class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("search_categories")

    private val searchResponseCategoriesAdapter: JsonAdapter<SearchResponseCategories> = moshi.adapter(
            SearchResponseCategories::class.java, emptySet(), "searchCategories")

    override fun fromJson(reader: JsonReader): SearchResponse {
        var searchCategories: SearchResponseCategories? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key repeats, the last value read wins.
                0 -> searchCategories = searchResponseCategoriesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("searchCategories", "search_categories", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No default-argument constructor or mask is needed here, because the single property must
        // always be supplied.
        return SearchResponse(
                searchCategories
                        ?: throw Util.missingProperty("searchCategories", "search_categories", reader))
    }

    override fun toJson(writer: JsonWriter, value: SearchResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // toJson writes only search_categories, and fromJson skips unknown keys, so a round trip
        // drops anything else the input carried.
        writer.beginObject()
        writer.name("search_categories")
        searchResponseCategoriesAdapter.toJson(writer, value.searchCategories)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SearchResponse").append(')')
    }
}
