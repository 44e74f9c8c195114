package com.talsano.surveys.entities.survey.questions.question.single

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings

/** Single-choice settings: whether the answers are shown in random order (the last one kept last). */
class SurveyPointSingleSettings(
    val randomizeAnswers: Boolean?,
    val randomizeExceptLast: Boolean?,
) : SurveyQuestionPointSettings()
