package com.talsano.surveys.entities.survey.surveyLogic.date

import java.io.Serializable

enum class SurveyLogicDateCondition { QUESTION_IS_ANSWERED, QUESTION_IS_NOT_ANSWERED, HAS_ANY_VALUE }

/** A go-to rule of a date point: tried by orderNumber; the first match gives goTo. */
class SurveyPointDateLogic(
    val orderNumber: Int,
    val condition: SurveyLogicDateCondition?,
    val goTo: Long,
) : Serializable
