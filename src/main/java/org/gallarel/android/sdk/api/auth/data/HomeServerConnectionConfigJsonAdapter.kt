/*
 * Converts HomeServerConnectionConfig to and from a JSON object with Moshi. The per-type adapters
 * are built once from the Moshi instance passed in, and both directions reuse them. fromJson reads
 * each known name into a local variable and records in a bit mask which optional properties were
 * present. It then builds the object through a reflective constructor cached in constructorRef.
 * toJson writes all ten properties in a fixed order.
 */
package org.gallarel.android.sdk.api.auth.data

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import okhttp3.CipherSuite
import okhttp3.TlsVersion
import org.gallarel.android.sdk.internal.network.ssl.Fingerprint
import java.lang.reflect.Constructor

class HomeServerConnectionConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeServerConnectionConfig>() {

  /**
   * The position of each name here is the case number that selectName returns in fromJson, so
   * reordering this list would send values to the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "homeServerUri", "identityServerUri", "antiVirusServerUri",
      "allowedFingerprints", "shouldPin", "tlsVersions",
      "tlsCipherSuites", "shouldAcceptTlsExtensions", "allowHttpExtension",
      "forceUsageTlsVersions")

  private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java,
      emptySet(), "homeServerUri")

  /**
   * The nullable and non-null adapters come from the same Moshi lookup; whether null is rejected
   * is decided by the explicit checks in fromJson, not by the adapter.
   */
  private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java,
      emptySet(), "identityServerUri")

  private val listOfFingerprintAdapter: JsonAdapter<List<Fingerprint>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Fingerprint::class.java),
      emptySet(), "allowedFingerprints")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "shouldPin")

  private val nullableListOfTlsVersionAdapter: JsonAdapter<List<TlsVersion>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TlsVersion::class.java),
      emptySet(), "tlsVersions")

  private val nullableListOfCipherSuiteAdapter: JsonAdapter<List<CipherSuite>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CipherSuite::class.java),
      emptySet(), "tlsCipherSuites")

  @Volatile
  private var constructorRef: Constructor<HomeServerConnectionConfig>? = null

  override fun fromJson(reader: JsonReader): HomeServerConnectionConfig {
    var homeServerUri: Uri? = null
    var identityServerUri: Uri? = null
    var antiVirusServerUri: Uri? = null
    var allowedFingerprints: List<Fingerprint>? = null
    var shouldPin = false
    var tlsVersions: List<TlsVersion>? = null
    var tlsCipherSuites: List<CipherSuite>? = null
    var shouldAcceptTlsExtensions = false
    var allowHttpExtension = false
    var forceUsageTlsVersions = false
    // Bits still set tell the synthetic constructor which parameters take their default value
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names not in options, and those pairs are skipped, so unknown
      // keys do not fail parsing.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // No mask bit is cleared here because homeServerUri has no default; if it is absent, the
        // failure is reported when the object is constructed.
        0 -> homeServerUri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeServerUri", "homeServerUri", reader)
        1 -> {
          identityServerUri = nullableUriAdapter.fromJson(reader)
          // 0xfffffffd has only bit 1 clear, matching the second constructor parameter; each later
          // case clears the bit of its own parameter position, e.g. 0xfffffdff clears bit 9 for
          // forceUsageTlsVersions.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          antiVirusServerUri = nullableUriAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          allowedFingerprints = listOfFingerprintAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("allowedFingerprints", "allowedFingerprints", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // For the boolean properties, a JSON null throws instead of falling back to the default.
          shouldPin = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("shouldPin", "shouldPin", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // An explicit null is stored and its bit is still cleared, so a present null overrides
          // the default, unlike an absent key.
          tlsVersions = nullableListOfTlsVersionAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          tlsCipherSuites = nullableListOfCipherSuiteAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          shouldAcceptTlsExtensions = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("shouldAcceptTlsExtensions",
              "shouldAcceptTlsExtensions", reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          allowHttpExtension = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("allowHttpExtension", "allowHttpExtension", reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          forceUsageTlsVersions = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("forceUsageTlsVersions", "forceUsageTlsVersions", reader)
          mask = mask and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // The signature has the ten property types followed by an Int mask and Moshi's marker class,
    // which is the shape of the extra constructor Kotlin provides for default arguments.
    val localConstructor: Constructor<HomeServerConnectionConfig>? =
        constructorRef ?: HomeServerConnectionConfig::class.java.getDeclaredConstructor(
        Uri::class.java, Uri::class.java, Uri::class.java,
        List::class.java, Boolean::class.javaPrimitiveType,
        List::class.java, List::class.java, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    // The arguments follow constructor order, and the trailing null fills the marker slot. If the
    // JSON holds only homeServerUri and shouldPin, the mask becomes -1 and 0xffffffef, so
    // shouldPin uses the value read and every other optional parameter takes its default.
    return localConstructor!!.newInstance(
        homeServerUri ?: throw Util.missingProperty("homeServerUri", "homeServerUri", reader),
        identityServerUri,
        antiVirusServerUri,
        allowedFingerprints,
        shouldPin,
        tlsVersions,
        tlsCipherSuites,
        shouldAcceptTlsExtensions,
        allowHttpExtension,
        forceUsageTlsVersions,
        mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value: HomeServerConnectionConfig?) {
    if (value == null) {
      // This adapter is non-null; callers that need null values must wrap it with nullSafe.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether null properties appear in the output depends on the writer's serializeNulls setting.
    writer.name("homeServerUri")
    uriAdapter.toJson(writer, value.homeServerUri)
    writer.name("identityServerUri")
    nullableUriAdapter.toJson(writer, value.identityServerUri)
    writer.name("antiVirusServerUri")
    nullableUriAdapter.toJson(writer, value.antiVirusServerUri)
    writer.name("allowedFingerprints")
    listOfFingerprintAdapter.toJson(writer, value.allowedFingerprints)
    writer.name("shouldPin")
    booleanAdapter.toJson(writer, value.shouldPin)
    writer.name("tlsVersions")
    nullableListOfTlsVersionAdapter.toJson(writer, value.tlsVersions)
    writer.name("tlsCipherSuites")
    nullableListOfCipherSuiteAdapter.toJson(writer, value.tlsCipherSuites)
    writer.name("shouldAcceptTlsExtensions")
    booleanAdapter.toJson(writer, value.shouldAcceptTlsExtensions)
    writer.name("allowHttpExtension")
    booleanAdapter.toJson(writer, value.allowHttpExtension)
    writer.name("forceUsageTlsVersions")
    booleanAdapter.toJson(writer, value.forceUsageTlsVersions)
    writer.endObject()
  }

  override fun toString(): String {
    return StringBuilder(48)
        .append("GeneratedJsonAdapter(").append("HomeServerConnectionConfig").append(')')
        .toString()
  }
}
