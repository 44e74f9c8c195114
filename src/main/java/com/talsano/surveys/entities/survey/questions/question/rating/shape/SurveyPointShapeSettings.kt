package com.talsano.surveys.entities.survey.questions.question.rating.shape

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic

/** Shape-rating settings: the shape drawn for each answer, the end captions and the go-to logic. */
class SurveyPointShapeSettings(
    val shape: String?,
    val leftText: String?,
    val rightText: String?,
    val logic: List<SurveyPointRangeLogic>?,
) : SurveyQuestionPointSettings()
