/*
 * Converts between a JSON object with short keys and the News model, field by field. fromJson
 * matches each incoming name against the options table to pick a branch, and toJson writes the
 * same ten keys back in that order. One long adapter handles the id and one string adapter handles
 * every other field. Unknown keys are dropped, and a known key that is null or absent raises an
 * exception instead of producing a partial News.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NewsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<News>() {
    /**
     * The index of each key here is its branch number in fromJson, so reordering or adding keys
     * must be mirrored there; for example "ycname" sits at 8 and fills source.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aid", "imgr", "t", "desc", "site",
        "u", "ccategory", "ctime", "ycname", "dbtime")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    /**
     * One String adapter shared by all nine text fields; the "imageUrl" name passed here is only a
     * label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "imageUrl")

    override fun fromJson(reader: JsonReader): News {
        // The locals start as null so that after the loop a value that is still null means its key
        // never appeared.
        var id: Long? = null
        var imageUrl: String? = null
        var title: String? = null
        var description: String? = null
        var referenceUrl: String? = null
        var targetUrl: String? = null
        var category: String? = null
        var timestampPosted: String? = null
        var source: String? = null
        var dbTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the current name in options, or -1 when the name
            // is not in it; a key that repeats overwrites the earlier value.
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a known key fails at once through unexpectedNull,
                // which names both the Kotlin property and the JSON key.
                0 -> id = this.longAdapter.fromJson(reader) ?: throw unexpectedNull("id",
                    "aid", reader)
                1 -> imageUrl = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "imageUrl", "imgr", reader)
                2 -> title = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                    "t", reader)
                3 -> description = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "description", "desc", reader)
                4 -> referenceUrl = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "referenceUrl", "site", reader)
                5 -> targetUrl = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "targetUrl", "u", reader)
                6 -> category = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "category", "ccategory", reader)
                7 -> timestampPosted = this.stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("timestampPosted", "ctime", reader)
                8 -> source = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "source", "ycname", reader)
                9 -> dbTime = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "dbTime", "dbtime", reader)
                -1 -> {
                    // An unknown key is consumed name first, then value, so the reader ends up on
                    // the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key missing from the object throws missingProperty; input lacking "ctime", for
        // example, fails naming timestampPosted and ctime.
        return News(
            id = id ?: throw missingProperty("id", "aid", reader),
            imageUrl = imageUrl ?: throw missingProperty("imageUrl", "imgr", reader),
            title = title ?: throw missingProperty("title", "t", reader),
            description = description ?: throw missingProperty("description", "desc", reader),
            referenceUrl = referenceUrl ?: throw missingProperty("referenceUrl", "site", reader),
            targetUrl = targetUrl ?: throw missingProperty("targetUrl", "u", reader),
            category = category ?: throw missingProperty("category", "ccategory", reader),
            timestampPosted = timestampPosted ?: throw missingProperty("timestampPosted", "ctime", reader),
            source = source ?: throw missingProperty("source", "ycname", reader),
            dbTime = dbTime ?: throw missingProperty("dbTime", "dbtime", reader)        )
    }

    override fun toJson(writer: JsonWriter, value_: News?) {
        // This adapter never emits JSON null; callers who need that must wrap it with nullSafe().
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys go out in the same order and spelling as the options table, so this output carries
        // every key fromJson requires.
        writer.beginObject()
        writer.name("aid")
        this.longAdapter.toJson(writer, value_.id)

        writer.name("imgr")
        this.stringAdapter.toJson(writer, value_.imageUrl)

        writer.name("t")
        this.stringAdapter.toJson(writer, value_.title)

        writer.name("desc")
        this.stringAdapter.toJson(writer, value_.description)

        writer.name("site")
        this.stringAdapter.toJson(writer, value_.referenceUrl)

        writer.name("u")
        this.stringAdapter.toJson(writer, value_.targetUrl)

        writer.name("ccategory")
        this.stringAdapter.toJson(writer, value_.category)

        writer.name("ctime")
        this.stringAdapter.toJson(writer, value_.timestampPosted)

        writer.name("ycname")
        this.stringAdapter.toJson(writer, value_.source)

        writer.name("dbtime")
        this.stringAdapter.toJson(writer, value_.dbTime)

        writer.endObject()    }

    override fun toString(): String = "GeneratedJsonAdapter(News)"
}
