package org.gallarel.android.sdk.internal.session.room.relation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import g.k.a.l_2
import g.k.a.n_2
import g.k.a.q.c_2

import java.lang.reflect.Constructor

class SendRelationWorker_ParamsJsonAdapter(moshi: n_2) :
    JsonAdapter<SendRelationWorker.Params>() {
    @JvmField
    val options: JsonReader.b = JsonReader.b.a("sessionId", "roomId",
            "eventId", "relationType", "lastFailureMessage")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.a(String::class.java, emptySet(),
            "sessionId")

    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> = moshi.a(String::class.java,
            emptySet(), "relationType")

    @Volatile
    @JvmField
    var constructorRef: Constructor<SendRelationWorker.Params>? = null

    /**
     * The capacity is 47 because 21 + 25 + 1 characters make up the result.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SendRelationWorker.Params").append(')') }

    override fun fromJson(reader: JsonReader): SendRelationWorker.Params {
        // Starts with every bit set, so every parameter takes its default until its key is read.
        var localInt2 = -1
        var localString1: String? = null
        var localString2: String? = null
        var localString3: String? = null
        var localString4: String? = null
        var localString5: String? = null

        // <editor-fold desc="Generated fromJson implementation">
        reader.b()
        while (reader.f()) {
            when (reader.a(this.options)) {
                0 -> {
                    // Never null
                    localString1 = this.stringAdapter.fromJson(reader)
                    if (localString1 == null) throw c_2.b("sessionId",
                            "sessionId", reader)

                }
                1 -> {
                    // Never null
                    localString2 = this.stringAdapter.fromJson(reader)
                    if (localString2 == null) throw c_2.b("roomId",
                            "roomId", reader)

                }
                2 -> {
                    // Never null
                    localString3 = this.stringAdapter.fromJson(reader)
                    if (localString3 == null) throw c_2.b("eventId",
                            "eventId", reader)

                }
                3 -> {
                    localString4 = this.nullableStringAdapter.fromJson(reader)
                    // Bit 3 matches relationType's position among the five constructor parameters,
                    // so clearing it keeps the decoded value, even null, instead of the
                    // constructor default. Bits still set leave their parameters defaulted.
                    localInt2 = localInt2 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    localString5 = this.nullableStringAdapter.fromJson(reader)
                    // Bit 4 does the same for lastFailureMessage.
                    localInt2 = localInt2 and 0xFFFFFFEF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.d()
        // Reflectively invoke the synthetic defaults constructor...
        val constructorLocal: Constructor<SendRelationWorker.Params> = this.constructorRef ?:
        SendRelationWorker.Params::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, c_2.c).also { this.constructorRef = it }
        // Handles required keys that never appeared. An explicit JSON null for them was already
        // rejected while reading.
        return constructorLocal.newInstance(localString1 ?: throw c_2.a("sessionId", "sessionId", reader),
                localString2 ?: throw c_2.a("roomId", "roomId", reader),
                localString3 ?: throw c_2.a("eventId", "eventId", reader),
                localString4,
                localString5,
                localInt2, null)
        // </editor-fold>
    }

    override fun toJson(writer: l_2, value_: SendRelationWorker.Params?) {
        if (value_ == null) {
            // Null input always throws here, so nullable values need a wrapping adapter.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.a("sessionId")
        this.stringAdapter.toJson(writer, value_.sessionId)
        writer.a("roomId")
        this.stringAdapter.toJson(writer, value_.roomId)
        writer.a("eventId")
        this.stringAdapter.toJson(writer, value_.eventId)
        writer.a("relationType")
        this.nullableStringAdapter.toJson(writer, value_.relationType)
        writer.a("lastFailureMessage")
        this.nullableStringAdapter.toJson(writer, value_.lastFailureMessage)
        writer.e()
    }
}
