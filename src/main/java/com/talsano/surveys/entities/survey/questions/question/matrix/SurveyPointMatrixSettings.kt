package com.talsano.surveys.entities.survey.questions.question.matrix

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings

/** Matrix-question settings: whether the answers (rows) are shown in random order (the last one kept last), and the columns each row is answered with. */
class SurveyPointMatrixSettings(
    val randomizeAnswers: Boolean?,
    val randomizeExceptLast: Boolean?,
    val scale: List<MatrixColumn>,
) : SurveyQuestionPointSettings()
