/*
 * Converts between the JSON reply object and NewsResponse, reading "status" as a string and
 * "resultSet" as a list whose elements go through the adapter Moshi supplies for News. fromJson
 * skips unknown keys and requires both known keys to be present and non-null. toJson writes them
 * back in the same order.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NewsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "resultSet")

    private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    /**
     * Built from a parameterized List<News> type, so Moshi returns a list adapter that hands each
     * element to the News adapter.
     */
    private val newsListAdapter: JsonAdapter<List<News>> =
        moshi.adapter(newParameterizedType(List::class.java, News::class.java), emptySet(), "newsList")

    override fun fromJson(reader: JsonReader): NewsResponse {
        var status: String? = null
        var newsList: List<News>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch 0 is "status" and 1 is "resultSet", following the options order; -1 covers
            // any other key.
            when (reader.selectName(this.options)) {
                0 -> status = this.statusAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                    "status", reader)
                1 -> newsList = this.newsListAdapter.fromJson(reader) ?: throw unexpectedNull("newsList",
                    "resultSet", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A reply lacking either key throws missingProperty; an empty resultSet array still passes
        // as an empty list.
        return NewsResponse(
            status = status ?: throw missingProperty("status", "status", reader),
            newsList = newsList ?: throw missingProperty("newsList", "resultSet", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewsResponse?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        this.statusAdapter.toJson(writer, value_.status)

        writer.name("resultSet")
        this.newsListAdapter.toJson(writer, value_.newsList)

        writer.endObject()    }

    override fun toString(): String = "GeneratedJsonAdapter(NewsResponse)"
}
