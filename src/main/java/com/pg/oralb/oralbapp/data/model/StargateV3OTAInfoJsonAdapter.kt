/*
 * Converts StargateV3OTAInfo to and from JSON with Moshi by matching eleven property names in a
 * fixed order. fromJson reads keys in any order into locals and clears one bit of a mask for each
 * known key it sees. That mask then chooses between calling the constructor directly and calling
 * the reflective Kotlin defaults constructor, which is looked up once and cached. toJson writes
 * every property back in the same order.
 */
package com.pg.oralb.oralbapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class StargateV3OTAInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StargateV3OTAInfo>() {
  /**
   * The capacity 39 is the exact length of "GeneratedJsonAdapter(StargateV3OTAInfo)".
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StargateV3OTAInfo").append(')')
      }

  /**
   * Option indexes 0 to 10 follow this order, and each index in fromJson must match both its
   * property and its mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apiToken", "image_size",
      "iv", "md5sum", "mqttPort", "mqttUrl", "name", "rootCaUrl", "size", "url", "version")

  /**
   * One adapter serves all nine String properties, and the one below serves the two Int properties
   * through the boxed Integer type.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "apiToken")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "image_size")

  /**
   * The field is volatile so that a constructor found on one thread is visible to others; a race
   * at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<StargateV3OTAInfo>? = null

  public override fun fromJson(reader: JsonReader): StargateV3OTAInfo {
    var apiToken: String? = null
    var image_size: Int? = null
    var iv: String? = null
    var md5sum: String? = null
    var mqttPort: Int? = null
    var mqttUrl: String? = null
    var name: String? = null
    var rootCaUrl: String? = null
    var size: String? = null
    var url: String? = null
    var version: String? = null
    // The mask starts with all 32 bits set, and reading option n clears bit n, so reading only
    // apiToken and version gives -1 with bits 0 and 10 cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values and leave the mask unchanged.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          apiToken = stringAdapter.fromJson(reader)
          // Clearing the bit marks the key as present even when its JSON value is null.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          image_size = intAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          iv = stringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          md5sum = stringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          mqttPort = intAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          mqttUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          rootCaUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          size = stringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          version = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        else -> {}
      }
    }
    reader.endObject()
    // 0xfffff800 has exactly the low eleven bits clear, which means all eleven keys were read. If
    // version is missing, the mask is 0xfffffc00, and the defaults constructor uses the default
    // for each low bit that is still set.
    return if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      StargateV3OTAInfo(
          apiToken = apiToken,
          image_size = image_size,
          iv = iv,
          md5sum = md5sum,
          mqttPort = mqttPort,
          mqttUrl = mqttUrl,
          name = name,
          rootCaUrl = rootCaUrl,
          size = size,
          url = url,
          version = version
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StargateV3OTAInfo> = this.constructorRef ?:
          StargateV3OTAInfo::class.java.getDeclaredConstructor(String::class.java,
          Integer::class.java, String::class.java, String::class.java, Integer::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The lookup is cached so that reflection runs at most once per adapter in the usual
              // case.
              this.constructorRef = it }
      // Arguments follow the declared property order, then the mask, then null for the marker
      // parameter.
      localConstructor.newInstance(
          apiToken,
          image_size,
          iv,
          md5sum,
          mqttPort,
          mqttUrl,
          name,
          rootCaUrl,
          size,
          url,
          version,
          mask0,
          null
      )
    }
  }

  /**
   * Each name is written and its possibly null value is handed to the matching adapter; whether a
   * null pair appears depends on the writer's null settings.
   */
  public override fun toJson(writer: JsonWriter, value_: StargateV3OTAInfo?) {
    if (value_ == null) {
      // A null top-level value is rejected here; wrapping the adapter with nullSafe() handles it
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apiToken")
    stringAdapter.toJson(writer, value_.apiToken)
    writer.name("image_size")
    intAdapter.toJson(writer, value_.image_size)
    writer.name("iv")
    stringAdapter.toJson(writer, value_.iv)
    writer.name("md5sum")
    stringAdapter.toJson(writer, value_.md5sum)
    writer.name("mqttPort")
    intAdapter.toJson(writer, value_.mqttPort)
    writer.name("mqttUrl")
    stringAdapter.toJson(writer, value_.mqttUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("rootCaUrl")
    stringAdapter.toJson(writer, value_.rootCaUrl)
    writer.name("size")
    stringAdapter.toJson(writer, value_.size)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
