/*
 * Converts DiscoveryInformation to and from a JSON object keyed "m.homeserver" and
 * "m.identity_server", passing each value through one shared adapter for nullable
 * WellKnownBaseConfig. Reading records which keys appeared in a bit mask and passes it to a
 * constructor found by reflection. Writing emits both keys.
 */
package org.gallarel.android.sdk.api.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class DiscoveryInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiscoveryInformation>() {
  /**
   * The order matters: selectName returns 0 for "m.homeserver" and 1 for "m.identity_server",
   * which matches the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("m.homeserver",
      "m.identity_server")

  private val nullableWellKnownBaseConfigAdapter: JsonAdapter<WellKnownBaseConfig?> =
      moshi.adapter(WellKnownBaseConfig::class.java, emptySet(), "homeServer")

  /**
   * Cached after the first read. If two threads read at the same moment, each may look it up, but
   * both find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<DiscoveryInformation>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DiscoveryInformation").append(')') }

  override fun fromJson(reader: JsonReader): DiscoveryInformation {
    var homeServer: WellKnownBaseConfig? = null
    var identityServer: WellKnownBaseConfig? = null
    // All bits start set, and each key seen clears its bit (bit 0 for homeServer, bit 1 for
    // identityServer). With only "m.identity_server" present the mask ends as -3, so bit 0 still
    // marks homeServer as absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          homeServer = nullableWellKnownBaseConfigAdapter.fromJson(reader)

          mask0 = mask0 and 0xfffffffeL.toInt()
        }
        1 -> {
          identityServer = nullableWellKnownBaseConfigAdapter.fromJson(reader)

          mask0 = mask0 and 0xfffffffdL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<DiscoveryInformation> = this.constructorRef ?:
        DiscoveryInformation::class.java.getDeclaredConstructor(WellKnownBaseConfig::class.java,
        WellKnownBaseConfig::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The mask lets the constructor tell an absent key from an explicit JSON null, and the final
    // null fills the marker parameter.
    return localConstructor.newInstance(
        homeServer,
        identityServer,
        mask0,
        null
        )
  }

  override fun toJson(writer: JsonWriter, value_: DiscoveryInformation?): Unit {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("m.homeserver")
    nullableWellKnownBaseConfigAdapter.toJson(writer, value_.homeServer)
    writer.name("m.identity_server")
    nullableWellKnownBaseConfigAdapter.toJson(writer, value_.identityServer)
    writer.endObject()
  }
}
