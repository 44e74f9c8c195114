package com.talsano.surveys.entities.survey.questions.question.matrix

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings

/** Matrix-question settings: whether the answers are shown in random order (the last one kept last). */
class SurveyPointMatrixSettings(
    val randomizeAnswers: Boolean?,
    val randomizeExceptLast: Boolean?,
) : SurveyQuestionPointSettings()
