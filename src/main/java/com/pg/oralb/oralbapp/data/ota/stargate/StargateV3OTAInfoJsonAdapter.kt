/*
 * Converts StargateV3OTAInfo to and from JSON with Moshi. fromJson reads keys in any order into
 * locals and uses a bit mask to record which of the eleven fields appeared. If all eleven
 * appeared, it calls the normal constructor. Otherwise it calls the Kotlin default-arguments
 * constructor, which it looks up once by reflection and caches. toJson writes all eleven keys in a
 * fixed order.
 */
package com.pg.oralb.oralbapp.data.ota.stargate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class StargateV3OTAInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StargateV3OTAInfo>() {
  /**
   * The position of each key here is the index selectName returns, so 0 is apiToken and 10 is
   * version. Reordering this list means changing the when branches and the mask bits to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "apiToken", "image_size", "iv", "md5sum", "mqttPort", "mqttUrl",
      "name", "rootCaUrl", "size", "url", "version")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "apiToken")

  /**
   * Uses the boxed Int type so a JSON null becomes a null Int. Both image_size and mqttPort use
   * this adapter.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "image_size")

  @Volatile
  private var constructorRef: Constructor<StargateV3OTAInfo>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StargateV3OTAInfo").append(')') }

  override fun fromJson(reader: JsonReader): StargateV3OTAInfo {
    var apiToken: String? = null
    var imageSize: Int? = null
    var iv: String? = null
    var md5sum: String? = null
    var mqttPort: Int? = null
    var mqttUrl: String? = null
    var name: String? = null
    var rootCaUrl: String? = null
    var size: String? = null
    var url: String? = null
    var version: String? = null
    // Bit i stands for field i of options. All bits start set, and reading a key clears its bit,
    // even when the value is JSON null. A repeated key overwrites the local and clears the same
    // bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          apiToken = stringAdapter.fromJson(reader)
          // 0xfffffffe has only bit 0 clear, so this clears the apiToken bit. Each later constant
          // clears the next bit up.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          imageSize = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          iv = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          md5sum = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          mqttPort = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          mqttUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          rootCaUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          size = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          version = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.nextName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // In 0xfffff800 the low eleven bits are clear, which means every key was seen. Example: a body
    // with only url and version leaves bits 0 to 8 set, so the reflective branch below runs.
    if (mask0 == 0xfffff800.toInt()) {
      return StargateV3OTAInfo(
          apiToken = apiToken,
          image_size = imageSize,
          iv = iv,
          md5sum = md5sum,
          mqttPort = mqttPort,
          mqttUrl = mqttUrl,
          name = name,
          rootCaUrl = rootCaUrl,
          size = size,
          url = url,
          version = version,
      )
    } else {
      val localConstructor: Constructor<StargateV3OTAInfo> = this.constructorRef ?:
          StargateV3OTAInfo::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters to replace with their declared
      // default, which is null here. The trailing null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          apiToken,
          imageSize,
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
   * Writes keys in the same order as options, using the JSON names such as image_size rather than
   * the local name imageSize.
   */
  override fun toJson(writer: JsonWriter, value_: StargateV3OTAInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apiToken")
    stringAdapter.toJson(writer, value_.apiToken)
    writer.name("image_size")
    integerAdapter.toJson(writer, value_.image_size)
    writer.name("iv")
    stringAdapter.toJson(writer, value_.iv)
    writer.name("md5sum")
    stringAdapter.toJson(writer, value_.md5sum)
    writer.name("mqttPort")
    integerAdapter.toJson(writer, value_.mqttPort)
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
