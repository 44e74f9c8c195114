package com.talsano.surveys.entities.survey.questions.question.rating.numerical

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic

/** Settings of a numerical question: its go-to logic. */
class SurveyPointNumericalSettings(
    val logic: List<SurveyPointRangeLogic>?,
) : SurveyQuestionPointSettings()
