package com.android.launcher3.help.page.models

import android.content.Context
import org.json.JSONObject

/**
 * The answers of the help questions, keyed by question id ("Q1", ...), read from the asset
 * help_answers.json: an object of id -> array of items, each with a "type" (question, answer,
 * button, image, redirect, service) and that type's fields.
 */
object HelpAnswers {
    private const val ASSET = "help_answers.json"

    @JvmStatic
    fun getAnswersMap(context: Context): Map<String, List<Model>> {
        val json = JSONObject(context.assets.open(ASSET).bufferedReader().use { it.readText() })
        return json.keys().asSequence().associateWith { id ->
            val items = json.getJSONArray(id)
            (0 until items.length()).map { toModel(items.getJSONObject(it)) }
        }
    }

    private fun toModel(o: JSONObject): Model {
        val top = o.optInt("topMargin")
        val bottom = o.optInt("bottomMargin")
        return when (val type = o.getString("type")) {
            "question" -> QuestionText(o.getString("text"), o.optString("style", "question"), top, bottom)
            "answer" -> AnswerText(o.getString("text"), o.optString("style", "answer"), top, bottom)
            "button" -> ButtonModel(o.getString("text"), o.optString("style"), o.getString("onClick"), top, bottom)
            "image" -> ImageModel(o.getString("src"), ImagePlacementType.valueOf(o.optString("placement", "CENTER_PLACEMENT")))
            "redirect" -> HelpRedirectionModel(o.getString("title"), o.getString("questionId"), top, bottom)
            "service" -> HelpOpenServiceLinkModel(ServiceLinkType.valueOf(o.getString("service")))
            else -> throw IllegalArgumentException("Unknown help item type: $type")
        }
    }
}
