package com.android.launcher3.help.page.models

import java.io.Serializable

/** One piece of a help answer, drawn by HelpDetailActivity in list order. */
open class Model : Serializable

/** A text block; [style] picks the text appearance ("question", "answer", ...). */
open class TextModel(
    val text: String,
    val style: String,
    val topMargin: Int = 0,
    val bottomMargin: Int = 0,
) : Model()

class QuestionText(text: String, style: String = "question", topMargin: Int = 0, bottomMargin: Int = 0) :
    TextModel(text, style, topMargin, bottomMargin)

class AnswerText(text: String, style: String = "answer", topMargin: Int = 0, bottomMargin: Int = 0) :
    TextModel(text, style, topMargin, bottomMargin)

/** A button; [onClick] names the action HelpDetailActivity runs for it. */
class ButtonModel(
    val text: String,
    val style: String,
    val onClick: String,
    val topMargin: Int = 0,
    val bottomMargin: Int = 0,
) : Model()

enum class ImagePlacementType { CENTER_PLACEMENT, BOTTOM_PLACEMENT }

class ImageModel(val srcType: String, val placementType: ImagePlacementType) : Model()

/** A link to the answer of another question. */
class HelpRedirectionModel(
    val title: String,
    val redirectionQuestionId: String,
    val topMargin: Int = 0,
    val bottomMargin: Int = 0,
) : Model()

enum class ServiceLinkType { PRIVACY_POLICY, TERMS_OF_SERVICE, DNS_MPI }

/** An answer that opens a service page instead of the detail screen. */
class HelpOpenServiceLinkModel(val serviceType: ServiceLinkType) : Model()

/** Carries an answer list through an Intent extra. */
class ModelFacade(val list: List<Model>?) : Serializable

class HelpQuestionsModel {
    var title: String = ""
    var id: String = ""
}

class HelpQuestionsList(val questionsList: List<HelpQuestionsModel>)
