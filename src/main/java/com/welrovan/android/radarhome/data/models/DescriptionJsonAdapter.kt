/*
 * Converts Description to and from a JSON object whose keys equal its four property names, sharing
 * one String adapter for every field. fromJson fills the locals as keys arrive, in any order, and
 * skips any other key along with its value. A JSON null for a field throws at once, and a repeated
 * key keeps the last value. Missing fields are checked after endObject in constructor order, so
 * {"headline":"h","event":"e"} fails naming description.
 */
package com.welrovan.android.radarhome.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DescriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Description>() {
  /**
   * Index order here must match the when branches in fromJson: 0 headline, 1 description, 2
   * instruction, 3 event.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headline", "description",
      "instruction", "event")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "headline")

  public override fun toString(): String = "GeneratedJsonAdapter(Description)"

  public override fun fromJson(reader: JsonReader): Description {
    var headline: String? = null
    var description: String? = null
    var instruction: String? = null
    var event: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> headline = stringAdapter.fromJson(reader) ?: throw unexpectedNull("headline",
            "headline", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
            "description", reader)
        2 -> instruction = stringAdapter.fromJson(reader) ?: throw unexpectedNull("instruction",
            "instruction", reader)
        3 -> event = stringAdapter.fromJson(reader) ?: throw unexpectedNull("event", "event",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Description(
        headline = headline ?: throw missingProperty("headline", "headline", reader),
        description = description ?: throw missingProperty("description", "description", reader),
        instruction = instruction ?: throw missingProperty("instruction", "instruction", reader),
        event = event ?: throw missingProperty("event", "event", reader)
    )
  }

  /**
   * Rejects a null Description, then writes all four keys in this fixed order, whatever order they
   * were read in.
   */
  public override fun toJson(writer: JsonWriter, value: Description?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headline")
    stringAdapter.toJson(writer, value.headline)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("instruction")
    stringAdapter.toJson(writer, value.instruction)
    writer.name("event")
    stringAdapter.toJson(writer, value.event)
    writer.endObject()
  }
}
