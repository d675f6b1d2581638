/*
 * Converts SecretStorageKeyContent to and from a JSON object with the keys algorithm, name,
 * passphrase, pubkey and signatures. fromJson accepts the keys in any order and hands each value
 * to a nullable sub-adapter that Moshi supplies when this adapter is constructed. It records which
 * keys appeared in a bitmask, then builds the object through a reflectively found constructor that
 * is cached in constructorRef. toJson writes the five keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.securestorage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [SecretStorageKeyContent].
 */
@Suppress("UNCHECKED_CAST")
class SecretStorageKeyContentJsonAdapter(moshi: Moshi) : JsonAdapter<SecretStorageKeyContent>() {
   public override fun toString(): String {
      return buildString(45) {
         append("GeneratedJsonAdapter(")
         append("SecretStorageKeyContent")
         append(')')
      }
   }

   /**
    * The index of each name is the branch number in fromJson, so reordering these breaks the
    * mapping; "pubkey" fills publicKey.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("algorithm", "name", "passphrase",
         "pubkey", "signatures")

   /**
    * One adapter serves the algorithm, name and pubkey values.
    */
   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
         emptySet(), "algorithm")

   private val nullableSsssPassphraseAdapter: JsonAdapter<SsssPassphrase?> =
         moshi.adapter<SsssPassphrase?>(SsssPassphrase::class.java, emptySet(), "passphrase")

   private val nullableMapOfStringMapOfStringStringAdapter: JsonAdapter<Map<String, Map<String,
         String>>?> = moshi.adapter<Map<String, Map<String, String>>?>(Types.newParameterizedType(Map::class.java,
         String::class.java, Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)),
         emptySet(), "signatures")

   /**
    * Volatile so that a constructor looked up by one thread is seen by others; if two threads
    * race, the lookup is just repeated.
    */
   @Volatile
   private var constructorRef: Constructor<SecretStorageKeyContent>? = null

   override fun fromJson(reader: JsonReader): SecretStorageKeyContent {
      // Starts with every bit set, and each key read clears its own bit (algorithm bit 0 through
      // signatures bit 4). For example, with only algorithm and pubkey present, the mask becomes
      // -1 & ~1 & ~8 = 0xfffffff6. A key given as explicit null still clears its bit, so null is
      // passed instead of the default.
      var mask0 = -1
      var algorithm: String? = null
      var name: String? = null
      var passphrase: SsssPassphrase? = null
      var publicKey: String? = null
      var signatures: Map<String, Map<String, String>>? = null
      reader.beginObject()
      while (reader.hasNext()) {
         // selectName returns -1 for any name that is not in options.
         when (reader.selectName(options)) {
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               algorithm = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
               name = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
               passphrase = nullableSsssPassphraseAdapter.fromJson(reader)
               mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> {
               publicKey = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> {
               signatures = nullableMapOfStringMapOfStringStringAdapter.fromJson(reader)
               mask0 = mask0 and 0xffffffef.toInt()
            }
         }
      }
      reader.endObject()
      // The synthetic default-arguments constructor fills in every field whose mask bit is still set.
      val localConstructorRef: Constructor<SecretStorageKeyContent> = this.constructorRef
            ?: SecretStorageKeyContent::class.java.getDeclaredConstructor(
                  String::class.java,
                  String::class.java,
                  SsssPassphrase::class.java,
                  String::class.java,
                  Map::class.java,
                  Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The final null argument fills the default-constructor marker parameter.
      return localConstructorRef.newInstance(
         algorithm,
         name,
         passphrase,
         publicKey,
         signatures,
         mask0,
         null
      )
   }

   /**
    * Null values get a name plus JSON null; whether those pairs actually appear in the output
    * depends on the writer's serializeNulls setting.
    */
   public override fun toJson(writer: JsonWriter, value: SecretStorageKeyContent?): Unit {
      if (value == null) {
         throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("algorithm")
      nullableStringAdapter.toJson(writer, value.algorithm)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value.name)
      writer.name("passphrase")
      nullableSsssPassphraseAdapter.toJson(writer, value.passphrase)
      writer.name("pubkey")
      nullableStringAdapter.toJson(writer, value.publicKey)
      writer.name("signatures")
      nullableMapOfStringMapOfStringStringAdapter.toJson(writer, value.signatures)
      writer.endObject()
   }
}
