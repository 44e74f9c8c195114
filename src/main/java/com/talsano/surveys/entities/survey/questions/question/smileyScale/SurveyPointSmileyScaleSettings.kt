package com.talsano.surveys.entities.survey.questions.question.smileyScale

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic

/** Smiley-scale settings: the captions at both ends and the go-to logic. */
class SurveyPointSmileyScaleSettings(
    val leftText: String?,
    val rightText: String?,
    val logic: List<SurveyPointRangeLogic>?,
) : SurveyQuestionPointSettings()
