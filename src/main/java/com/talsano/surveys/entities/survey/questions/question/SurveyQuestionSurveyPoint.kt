package com.talsano.surveys.entities.survey.questions.question

import com.talsano.surveys.entities.survey.questions.SurveyPoint

/** A question point: its offered answers, whether an answer is required, and its settings. */
class SurveyQuestionSurveyPoint(
    id: Long,
    val isMandatory: Boolean,
    val answers: List<QuestionPointAnswer>,
    val settings: SurveyQuestionPointSettings?,
) : SurveyPoint(id)
