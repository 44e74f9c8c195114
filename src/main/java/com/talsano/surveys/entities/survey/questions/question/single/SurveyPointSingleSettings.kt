package com.talsano.surveys.entities.survey.questions.question.single

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyPointSingleLogic

/** Single-choice settings: whether the answers are shown in random order (the last one kept last). */
class SurveyPointSingleSettings(
    val randomizeAnswers: Boolean?,
    val randomizeExceptLast: Boolean?,
    val logic: List<SurveyPointSingleLogic>? = null,
) : SurveyQuestionPointSettings()
