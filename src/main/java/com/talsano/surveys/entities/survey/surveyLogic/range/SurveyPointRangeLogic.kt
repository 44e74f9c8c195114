package com.talsano.surveys.entities.survey.surveyLogic.range

import java.io.Serializable

/** A go-to rule of a rating point: rules are tried by orderNumber; the first match gives goTo. */
data class SurveyPointRangeLogic(
    val orderNumber: Int,
    val condition: SurveyLogicRangeCondition?,
    val values: List<Long>,
    val goTo: Long,
) : Serializable
