/*
 * Gson adapters for nullable Int, Long, Double and Boolean. Each reads the token as text through
 * readText and then parses it. Each writes a null as JSON null and any other value as itself.
 */
package com.lib.turms.main.network.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

// Lenient number and boolean readers for the chat HTTP API: numbers may come as strings, an empty
// or unreadable value reads as null.

private fun JsonReader.readText(): String? = when (peek()) {
    // The null token has to be consumed with nextNull, or the reader would stay on it.
    JsonToken.NULL -> { nextNull(); null }
    // nextString throws on a boolean token, so a boolean is read as text; the numeric adapters
    // then get null from parsing "true".
    JsonToken.BOOLEAN -> nextBoolean().toString()
    else -> nextString()
}

class IntTypeAdapter : TypeAdapter<Int?>() {
    override fun write(out: JsonWriter, value: Int?) { if (value == null) out.nullValue() else out.value(value) }
    /**
     * A fraction is truncated: "12.7" fails toIntOrNull, parses as 12.7 and becomes 12. An empty
     * string gives null.
     */
    override fun read(reader: JsonReader): Int? = reader.readText()?.trim()?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() }
}

class LongTypeAdapter : TypeAdapter<Long?>() {
    override fun write(out: JsonWriter, value: Long?) { if (value == null) out.nullValue() else out.value(value) }
    override fun read(reader: JsonReader): Long? = reader.readText()?.trim()?.let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() }
}

class DoubleTypeAdapter : TypeAdapter<Double?>() {
    override fun write(out: JsonWriter, value: Double?) { if (value == null) out.nullValue() else out.value(value) }
    override fun read(reader: JsonReader): Double? = reader.readText()?.trim()?.toDoubleOrNull()
}

class BooleanTypeAdapter : TypeAdapter<Boolean?>() {
    override fun write(out: JsonWriter, value: Boolean?) { if (value == null) out.nullValue() else out.value(value) }
    /**
     * Matching is case-insensitive after trim, so "TRUE" and 1 read as true, while "yes" or 2 read
     * as null.
     */
    override fun read(reader: JsonReader): Boolean? = when (reader.readText()?.trim()?.lowercase()) {
        "true", "1" -> true
        "false", "0" -> false
        else -> null
    }
}
