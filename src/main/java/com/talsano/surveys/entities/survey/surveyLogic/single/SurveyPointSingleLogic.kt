package com.talsano.surveys.entities.survey.surveyLogic.single

import java.io.Serializable

enum class SurveyLogicSingleCondition { EQUALS, DOES_NOT_EQUAL, HAS_ANY_VALUE }

/** A go-to rule of a single-choice point: the chosen answer id compared with [values]. */
class SurveyPointSingleLogic(
    val orderNumber: Int,
    val condition: SurveyLogicSingleCondition?,
    val values: List<Long>,
    val goTo: Long,
) : Serializable
