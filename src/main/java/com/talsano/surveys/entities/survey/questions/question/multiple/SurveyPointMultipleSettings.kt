package com.talsano.surveys.entities.survey.questions.question.multiple

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyPointMultipleLogic

/** Multiple-choice settings: answer order (the last one kept last) and the go-to logic. */
class SurveyPointMultipleSettings(
    val randomizeAnswers: Boolean?,
    val randomizeExceptLast: Boolean?,
    val logic: List<SurveyPointMultipleLogic>?,
) : SurveyQuestionPointSettings()
