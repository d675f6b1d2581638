package org.gallarel.android.sdk.internal.session.room.send.queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import g.k.a.l_2 as JsonWriter
import g.k.a.n_2 as Moshi
import g.k.a.q.c_2 as Util
import java.lang.reflect.Constructor

class SendEventTaskInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SendEventTaskInfo>() {
    /**
     * The order of names here fixes the indices 0 to 3 matched below.
     */
    private val options: JsonReader.b = JsonReader.b.a("type", "localEchoId", "encrypt", "order")
    private val stringAdapter: JsonAdapter<String> = moshi.a(String::class.java, emptySet(), "type")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.a(Boolean::class.javaObjectType, emptySet(), "encrypt")
    private val intAdapter: JsonAdapter<Int> = moshi.a(Int::class.javaPrimitiveType, emptySet(), "order")

    @Volatile
    private var constructorRef: Constructor<SendEventTaskInfo>? = null

    public override fun fromJson(reader: JsonReader): SendEventTaskInfo {
        reader.b()
        var type: String? = null
        var localEchoId: String? = null
        var encrypt: Boolean? = null
        var order: Int? = null
        // Bit 0 stays set while "type" is absent so the constructor falls back to its default value
        var mask0: Int = -1
        while (reader.f()) {
            when (reader.a(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // An explicit null "type" throws. Only an absent "type" falls back to the
                    // default.
                    if (type == null) {
                        throw Util.b("type", "type", reader)
                    }
                    // Clears only bit 0 (-1 and -2 gives -2), so the constructor uses the "type"
                    // that was read instead of its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> localEchoId = stringAdapter.fromJson(reader) ?: throw Util.b("localEchoId", "localEchoId", reader)
                // An absent "encrypt" and an explicit null both leave it null.
                2 -> encrypt = nullableBooleanAdapter.fromJson(reader)
                3 -> order = intAdapter.fromJson(reader) ?: throw Util.b("order", "order", reader)
            }
        }
        reader.d()
        // Looked up once and then cached. @Volatile lets other threads see the cached value.
        val localConstructorRef = constructorRef
                ?: SendEventTaskInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.c).also { constructorRef = it }
        // A missing "localEchoId" or "order" is reported only after the read loop, not when it is
        // met.
        return localConstructorRef.newInstance(type, localEchoId ?: throw Util.a("localEchoId", "localEchoId", reader), encrypt, order ?: throw Util.a("order", "order", reader), mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value: SendEventTaskInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.a("type")
        stringAdapter.toJson(writer, value.type)
        writer.a("localEchoId")
        stringAdapter.toJson(writer, value.localEchoId)
        writer.a("encrypt")
        nullableBooleanAdapter.toJson(writer, value.encrypt)
        writer.a("order")
        intAdapter.toJson(writer, value.order)
        writer.e()
    }

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("SendEventTaskInfo")
            append(')')
        }
    }
}
