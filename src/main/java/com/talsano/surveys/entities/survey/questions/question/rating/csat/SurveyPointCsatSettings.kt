package com.talsano.surveys.entities.survey.questions.question.rating.csat

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic

/** Settings of a csat question: its go-to logic. */
class SurveyPointCsatSettings(
    val logic: List<SurveyPointRangeLogic>?,
) : SurveyQuestionPointSettings()
