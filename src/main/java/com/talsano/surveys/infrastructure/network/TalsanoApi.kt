/*
 * Fetches the survey list from the survey API and posts answers and the installed event to it.
 * Each public call builds a path and goes through request. That opens an HttpURLConnection on the
 * base URL, writes an optional JSON body, turns a status outside 200..299 into HttpException and
 * returns the response text. TalsanoSerializer turns answers into request bodies and response text
 * into Survey objects.
 */
package com.talsano.surveys.infrastructure.network

import android.content.Context
import androidx.preference.PreferenceManager
import com.android.launcher3.R
import com.talsano.surveys.entities.survey.AnsweredSurveyPoint
import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The survey API. Its base URL is the "talsano_api_url" setting (default: the string resource of
 * the same name, pointing at this machine).
 */
class TalsanoApi(private val baseUrl: String, private val serializer: TalsanoSerializer = TalsanoSerializer()) {
    /**
     * A saved preference wins over the resource. Only a missing preference falls back; a saved
     * empty string is used as it stands.
     */
    constructor(context: Context) : this(
        PreferenceManager.getDefaultSharedPreferences(context)
            .getString("talsano_api_url", null) ?: context.getString(R.string.talsano_api_url)
    )

    fun sendAnswer(answeredSurveyPoint: AnsweredSurveyPoint) {
        // The body is the one point's JSON object; the response text is discarded.
        post("/v1/survey-points/${answeredSurveyPoint.surveyPointId}/answers", serializer.serializeAnsweredSurveyPoint(answeredSurveyPoint).toString())
    }

    /** The surveys to show, with their points (GET /v1/surveys). */
    fun getSurveys(): List<Survey> = serializer.deserializeSurveys(request("GET", "/v1/surveys", null))

    fun sendInstalledEvent() {
        // The body is an empty JSON object, so this also goes through the POST path with a
        // Content-Type header.
        post("/v1/installed", "{}")
    }

    private fun post(path: String, body: String): String = request("POST", path, body)

    private fun request(method: String, path: String, body: String?): String {
        val connection = URL(baseUrl.trimEnd('/') + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            if (body != null) {
                // doOutput must be set before outputStream is requested; the body is written as
                // UTF-8 bytes.
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            val code = connection.responseCode
            // For example, 404 throws HttpException(404), and 503 gives one whose
            // isInternalServerError is true.
            if (code !in 200..299) throw HttpException(code)
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            // This runs on success and also when HttpException or an I/O error propagates.
            connection.disconnect()
        }
    }
}
