package com.talsano.surveys.entities.survey.questions.question.text

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyPointTextLogic

/** Settings of a text question: its go-to logic. */
class SurveyPointTextSettings(
    val logic: List<SurveyPointTextLogic>?,
) : SurveyQuestionPointSettings()
