package com.talsano.surveys.entities.survey.surveyLogic.multiple

import java.io.Serializable

enum class SurveyLogicMultipleCondition {
    CONTAINS_EXACT_VALUES, CONTAINS_ALL_VALUES, CONTAINS_AT_LEAST_ONE_VALUE, CONTAINS_NONE_OF_VALUE, HAS_ANY_VALUE
}

/** A go-to rule of a multiple-choice point: the chosen answer ids compared with [values]. */
class SurveyPointMultipleLogic(
    val orderNumber: Int,
    val condition: SurveyLogicMultipleCondition?,
    val values: List<Long>,
    val goTo: Long,
) : Serializable
