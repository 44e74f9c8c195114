package com.talsano.surveys.entities.survey.questions.question.date

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyPointDateLogic

/** Settings of a date question: its go-to logic. */
class SurveyPointDateSettings(
    val logic: List<SurveyPointDateLogic>?,
) : SurveyQuestionPointSettings()
