/*
 * Converts between JSON and the survey model in both directions. Queued answers go from
 * AnsweredSurveyPoint to a JSON array string and back, and the API's survey list is parsed into
 * Survey objects with typed points. deserializeSurveyPoint dispatches on each point's "type".
 * Small private extensions (objects, longs, enumOrNull, logic, optLongOrNull) set the shared rules
 * for missing keys: optional lists become empty or null, and optional enum names become null.
 * Required keys read with get* throw JSONException when absent.
 */
package com.talsano.surveys.infrastructure.serialization

import com.talsano.surveys.entities.survey.AnsweredSurveyPoint
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.infrastructure.network.VisitorData
import android.graphics.Color
import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.entities.survey.SurveyMessages
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.questions.cta.ButtonCloseCtaSettings
import com.talsano.surveys.entities.survey.questions.cta.ButtonNextCtaSettings
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.questions.form.SurveyFormField
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.questions.form.SurveyPointFormSettings
import com.talsano.surveys.entities.survey.questions.nps.AnswerLayout
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsPointSettings
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.date.SurveyPointDateSettings
import com.talsano.surveys.entities.survey.questions.question.matrix.MatrixColumn
import com.talsano.surveys.entities.survey.questions.question.matrix.SurveyPointMatrixSettings
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.entities.survey.questions.question.rating.csat.SurveyPointCsatSettings
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import com.talsano.surveys.entities.survey.questions.question.text.SurveyPointTextSettings
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyLogicDateCondition
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyPointDateLogic
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormCondition
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormGroup
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyPointFormLogic
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyLogicMultipleCondition
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyPointMultipleLogic
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyLogicRangeCondition
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyLogicSingleCondition
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyPointSingleLogic
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyLogicTextCondition
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyPointTextLogic
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.entities.survey.theme.ThemeType
import org.json.JSONArray
import org.json.JSONObject

/** JSON form of the answers kept in preferences ("answersToSend") and sent to the survey API. */
class TalsanoSerializer {
    /**
     * Each point goes through the same builder as a single-point upload, so the stored list and
     * the sent body share one shape.
     */
    fun serializeAnsweredSurveyPoints(points: List<AnsweredSurveyPoint>): String =
        JSONArray(points.map { serializeAnsweredSurveyPoint(it) }).toString()

    /**
     * Reverses serializeAnsweredSurveyPoints. Fields left out of the JSON because they were null
     * come back as null.
     */
    fun deserializeAnsweredSurveyPoints(json: String?): List<AnsweredSurveyPoint> {
        // A null or empty string gives an empty list; any other malformed text throws
        // JSONException.
        if (json.isNullOrEmpty()) return emptyList()
        val array = JSONArray(json)
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            // The visitor object is optional, but when present its "attributes" object is
            // required. A missing or empty "uuid" becomes null.
            val visitor = o.optJSONObject("visitor")?.let { v ->
                val attrs = v.getJSONObject("attributes")
                VisitorData(v.optString("uuid").ifEmpty { null }, attrs.keys().asSequence().associateWith { attrs.getString(it) })
            }
            val answers = o.getJSONArray("answers")
            // Arguments are passed by position: survey id, point id, response uuid, visitor,
            // answers. Missing or JSON-null ids become null.
            AnsweredSurveyPoint(o.optLongOrNull("survey_id"), o.optLongOrNull("survey_point_id"),
                o.optString("response_uuid").ifEmpty { null }, visitor,
                (0 until answers.length()).map { j ->
                    val a = answers.getJSONObject(j)
                    SurveyAnswer().apply {
                        answerId = a.optLongOrNull("answer_id")
                        questionAnswerId = a.optLongOrNull("question_answer_id")
                        // optString returns "" for a missing key, so an absent field and an answer
                        // saved as "" both come back as null.
                        answer = a.optString("answer").ifEmpty { null }
                        content = a.optString("content").ifEmpty { null }
                        matrixGroupName = a.optString("matrix_group_name").ifEmpty { null }
                        matrixColumnName = a.optString("matrix_column_name").ifEmpty { null }
                    }
                })
        }
    }

    /**
     * With org.json, putting a null value removes the key. For example, an answer with only
     * answerId 5 is written as {"answer_id":5}, and a point without visitor data has no "visitor"
     * key.
     */
    fun serializeAnsweredSurveyPoint(point: AnsweredSurveyPoint): JSONObject = JSONObject()
        .put("survey_id", point.surveyId)
        .put("survey_point_id", point.surveyPointId)
        .put("response_uuid", point.responseUuid)
        .put("visitor", point.visitorData?.let { JSONObject().put("uuid", it.visitorUuid).put("attributes", JSONObject(it.userAttributes)) })
        .put("answers", JSONArray(point.answers.map {
            // Keys here must match the names read in deserializeAnsweredSurveyPoints, or a stored
            // queue would lose those fields when read back.
            JSONObject().put("answer_id", it.answerId).put("question_answer_id", it.questionAnswerId)
                .put("answer", it.answer).put("content", it.content)
                .put("matrix_group_name", it.matrixGroupName).put("matrix_column_name", it.matrixColumnName)
        }))

    /** The survey list of the survey API: each survey with its points, their answers, settings and logic. */
    fun deserializeSurveys(json: String): List<Survey> = JSONArray(json).objects().map { o ->
        val colors = o.getJSONObject("colors")
        // "id", "name", "event" and "colors" with background, question and answer are required.
        // "min_occurrences" defaults to 1 and "theme" to "MICRO"; valueOf throws for any other
        // unknown theme name. Color.parseColor throws IllegalArgumentException on a colour it
        // cannot parse. A missing or empty "button" colour falls back to the answer colour. A
        // missing "messages" object gives SurveyMessages(null, null).
        Survey(o.getLong("id"), o.getString("name"), o.getString("event"), o.optLong("min_occurrences", 1),
            ThemeType.valueOf(o.optString("theme", "MICRO")),
            MicroColorScheme(Color.parseColor(colors.getString("background")), Color.parseColor(colors.getString("question")), Color.parseColor(colors.getString("answer")),
                Color.parseColor(colors.optString("button").ifEmpty { colors.getString("answer") })),
            o.getJSONArray("points").objects().map { deserializeSurveyPoint(it) },
            o.optJSONObject("messages").let { SurveyMessages(it?.optString("submit")?.ifEmpty { null }, it?.optString("back")?.ifEmpty { null }) })
    }

    /**
     * The cta, form and nps types return their own point classes at once. Every other type only
     * yields settings, which are wrapped below with the point's answers in a
     * SurveyQuestionSurveyPoint. A missing "type" key throws.
     */
    private fun deserializeSurveyPoint(p: JSONObject): SurveyPoint {
        val id = p.getLong("id")
        // Points are mandatory unless the JSON says false.
        val mandatory = p.optBoolean("mandatory", true)
        val left = p.optString("left_text").ifEmpty { null }
        val right = p.optString("right_text").ifEmpty { null }
        // The same "logic" key is parsed differently per type, so range logic is only built when a
        // range-based type (nps, csat, numerical, shape, smiley_scale) reads it. Parsing it
        // eagerly would throw for a condition name that SurveyLogicRangeCondition lacks.
        val range by lazy { p.logic { SurveyPointRangeLogic(it.getInt("order"), it.enumOrNull<SurveyLogicRangeCondition>("condition"), it.longs("values"), it.getLong("go_to")) } }
        // Any type not listed, including an unknown one, is treated as text.
        val settings = when (p.getString("type")) {
            "cta" -> return SurveyCtaSurveyPoint(id, p.optLongOrNull("next_point_id"), p.optJSONObject("button")?.let {
                val text = it.optString("text").ifEmpty { null }
                when (it.optString("type")) { "next" -> ButtonNextCtaSettings(text); "close" -> ButtonCloseCtaSettings(text); else -> null } })
            "form" -> return SurveyFormSurveyPoint(id, SurveyPointFormSettings(
                p.getJSONArray("fields").objects().map { SurveyFormField(it.getLong("id"), it.getString("label")) },
                p.logic { l -> SurveyPointFormLogic(l.getInt("order"), l.enumOrNull<SurveyLogicOperator>("operator"),
                    l.getJSONArray("groups").objects().map { SurveyLogicFormGroup(it.enumOrNull<SurveyLogicFormCondition>("condition"), it.longs("fields"), it.enumOrNull<SurveyLogicOperator>("operator")) },
                    l.getLong("go_to")) }))
            "nps" -> return SurveyNpsSurveyPoint(id, mandatory, SurveyNpsPointSettings(p.enumOrNull<AnswerLayout>("layout"), left, right, range))
            "csat" -> SurveyPointCsatSettings(range)
            "date" -> SurveyPointDateSettings(p.logic { SurveyPointDateLogic(it.getInt("order"), it.enumOrNull<SurveyLogicDateCondition>("condition"), it.getLong("go_to")) })
            "multiple" -> SurveyPointMultipleSettings(p.optBoolean("randomize"), p.optBoolean("randomize_except_last"),
                p.logic { SurveyPointMultipleLogic(it.getInt("order"), it.enumOrNull<SurveyLogicMultipleCondition>("condition"), it.longs("values"), it.getLong("go_to")) })
            "matrix" -> SurveyPointMatrixSettings(p.optBoolean("randomize"), p.optBoolean("randomize_except_last"),
                p.getJSONArray("columns").objects().map { MatrixColumn(it.getLong("id"), it.getString("name")) })
            "numerical" -> SurveyPointNumericalSettings(range)
            "shape" -> SurveyPointShapeSettings(p.optString("shape").ifEmpty { null }, left, right, range)
            "single" -> SurveyPointSingleSettings(p.optBoolean("randomize"), p.optBoolean("randomize_except_last"),
                p.logic { SurveyPointSingleLogic(it.getInt("order"), it.enumOrNull<SurveyLogicSingleCondition>("condition"), it.longs("values"), it.getLong("go_to")) })
            "smiley_scale" -> SurveyPointSmileyScaleSettings(left, right, range)
            else -> SurveyPointTextSettings(p.logic { l -> SurveyPointTextLogic(l.getInt("order"), l.enumOrNull<SurveyLogicTextCondition>("condition"),
                l.enumOrNull<SurveyLogicOperator>("operator"), l.optJSONArray("values")?.let { v -> (0 until v.length()).map { v.getString(it) } }.orEmpty(), l.getLong("go_to")) })
        }
        // A missing "answers" array gives an empty list; each entry needs both "id" and "answer".
        val answers = p.optJSONArray("answers")?.objects()?.map { QuestionPointAnswer(it.getLong("id"), it.getString("answer")) }.orEmpty()
        return SurveyQuestionSurveyPoint(id, mandatory, answers, settings)
    }

    /**
     * Throws JSONException if any element is not an object.
     */
    private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

    /**
     * A missing array gives an empty list; each element must be readable as a long.
     */
    private fun JSONObject.longs(name: String): List<Long> = optJSONArray(name)?.let { a -> (0 until a.length()).map { a.getLong(it) } }.orEmpty()

    /**
     * A missing key or "" gives null. Any other string must match a constant name exactly, so
     * "micro" for MICRO throws IllegalArgumentException.
     */
    private inline fun <reified E : Enum<E>> JSONObject.enumOrNull(name: String): E? =
        optString(name).ifEmpty { null }?.let { enumValueOf<E>(it) }

    /**
     * Unlike longs, a missing "logic" array gives null rather than an empty list.
     */
    private fun <T> JSONObject.logic(parse: (JSONObject) -> T): List<T>? = optJSONArray("logic")?.objects()?.map(parse)

    /**
     * has and isNull are both checked, so {"id":null} and {} both give null, while {"id":7} gives
     * 7.
     */
    private fun JSONObject.optLongOrNull(name: String): Long? = if (has(name) && !isNull(name)) getLong(name) else null
}
