package com.talsano.surveys.entities.survey.questions.nps

import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic
import java.io.Serializable

/** An NPS point (0..10); its settings give the layout, the end captions and the go-to logic. */
class SurveyNpsSurveyPoint(
    id: Long,
    val isMandatory: Boolean,
    val settings: SurveyNpsPointSettings,
) : SurveyPoint(id)

class SurveyNpsPointSettings(
    val answersLayout: AnswerLayout?,
    val textOnTheLeft: String?,
    val textOnTheRight: String?,
    val logic: List<SurveyPointRangeLogic>?,
) : Serializable

enum class AnswerLayout { Default, Horizontal }
