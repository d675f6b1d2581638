package org.gallarel.android.sdk.internal.session.sync.job

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import g.k.a.l_2
import g.k.a.n_2
import g.k.a.q.c_2

import java.lang.reflect.Constructor

class SyncWorker_ParamsJsonAdapter(moshi: n_2) : JsonAdapter<SyncWorker.Params>() {

    private val options: JsonReader.b = JsonReader.b.a("sessionId",
            "timeout",
            "delay",
            "periodic",
            "lastFailureMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.a(String::class.java,
            emptySet(),
            "sessionId")

    private val longAdapter: JsonAdapter<Long> = moshi.a(Long::class.javaPrimitiveType,
            emptySet(),
            "timeout")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.a(Boolean::class.javaPrimitiveType,
            emptySet(),
            "periodic")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.a(String::class.java,
            emptySet(),
            "lastFailureMessage")

    /**
     * Looked up lazily. Two threads may both fetch it, and either result works because they
     * resolve the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SyncWorker.Params>? = null

    override fun fromJson(reader: JsonReader): SyncWorker.Params {
        var sessionId: String? = null
        var timeout: Long = 0L
        var delay: Long = 0L
        var periodic: Boolean = false
        var lastFailureMessage: String? = null
        // Each bit stands for one constructor parameter in order, and a set bit means that
        // parameter keeps its default. Starting at -1 marks every parameter as defaulted, and
        // reading a key clears its bit. For example, a JSON object with only sessionId and delay
        // gives 0xfffffffb.
        var mask = -1

        reader.b()
        while (reader.f()) {
            when (reader.a(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sessionId = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here. A missing key is caught only when
                    // the constructor is called below.
                    if (sessionId == null) {
                        throw c_2.b("sessionId", "sessionId",
                                reader)
                    }
                }
                1 -> {
                    // Null is refused because timeout is a primitive Long. A missing key leaves
                    // the bit set, so the default applies.
                    timeout = longAdapter.fromJson(reader)
                            ?: throw c_2.b("timeout", "timeout",
                                    reader)

                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    delay = longAdapter.fromJson(reader)
                            ?: throw c_2.b("delay", "delay", reader)

                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    periodic = booleanAdapter.fromJson(reader)
                            ?: throw c_2.b("periodic", "periodic",
                                    reader)

                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    // An explicit null still clears the bit, so null replaces the default instead
                    // of falling back to it.
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.d()
        @Suppress("UNCHECKED_CAST")
        val localConstructorRef = this.constructorRef
                ?: SyncWorker.Params::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, c_2.c).also {
                    this.constructorRef = it
                }
        return localConstructorRef.newInstance(sessionId ?: throw c_2.a("sessionId", "sessionId", reader),
                timeout, delay, periodic, lastFailureMessage, mask, null)
    }

    override fun toJson(writer: l_2, value: SyncWorker.Params?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.a("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.a("timeout")
        longAdapter.toJson(writer, value.timeout)
        writer.a("delay")
        longAdapter.toJson(writer, value.delay)
        writer.a("periodic")
        booleanAdapter.toJson(writer, value.periodic)
        writer.a("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value.lastFailureMessage)
        writer.e()
    }

    override fun toString(): String {
        // 39 is the exact length: 21 for the prefix, 17 for the name and 1 for the closing
        // bracket.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("SyncWorker.Params").append(')')
        }
    }
}
