package com.talsano.surveys.infrastructure.serialization

import com.talsano.surveys.entities.survey.AnsweredSurveyPoint
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.infrastructure.network.VisitorData
import org.json.JSONArray
import org.json.JSONObject

/** JSON form of the answers kept in preferences ("answersToSend") and sent to the survey API. */
class TalsanoSerializer {
    fun serializeAnsweredSurveyPoints(points: List<AnsweredSurveyPoint>): String =
        JSONArray(points.map { serializeAnsweredSurveyPoint(it) }).toString()

    fun deserializeAnsweredSurveyPoints(json: String?): List<AnsweredSurveyPoint> {
        if (json.isNullOrEmpty()) return emptyList()
        val array = JSONArray(json)
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            val visitor = o.optJSONObject("visitor")?.let { v ->
                val attrs = v.getJSONObject("attributes")
                VisitorData(v.optString("uuid").ifEmpty { null }, attrs.keys().asSequence().associateWith { attrs.getString(it) })
            }
            val answers = o.getJSONArray("answers")
            AnsweredSurveyPoint(o.optLongOrNull("survey_id"), o.optLongOrNull("survey_point_id"),
                o.optString("response_uuid").ifEmpty { null }, visitor,
                (0 until answers.length()).map { j ->
                    val a = answers.getJSONObject(j)
                    SurveyAnswer().apply {
                        answerId = a.optLongOrNull("answer_id")
                        questionAnswerId = a.optLongOrNull("question_answer_id")
                        answer = a.optString("answer").ifEmpty { null }
                        content = a.optString("content").ifEmpty { null }
                        matrixColumnName = a.optString("matrix_column_name").ifEmpty { null }
                    }
                })
        }
    }

    fun serializeAnsweredSurveyPoint(point: AnsweredSurveyPoint): JSONObject = JSONObject()
        .put("survey_id", point.surveyId)
        .put("survey_point_id", point.surveyPointId)
        .put("response_uuid", point.responseUuid)
        .put("visitor", point.visitorData?.let { JSONObject().put("uuid", it.visitorUuid).put("attributes", JSONObject(it.userAttributes)) })
        .put("answers", JSONArray(point.answers.map {
            JSONObject().put("answer_id", it.answerId).put("question_answer_id", it.questionAnswerId)
                .put("answer", it.answer).put("content", it.content).put("matrix_column_name", it.matrixColumnName)
        }))

    private fun JSONObject.optLongOrNull(name: String): Long? = if (has(name) && !isNull(name)) getLong(name) else null
}
