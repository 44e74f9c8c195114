package com.talsano.surveys.entities.survey.surveyLogic.form

import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import java.io.Serializable

/** What a form group asks of its fields: filled in (not blank), left blank, or any answer at all. */
enum class SurveyLogicFormCondition { QUESTION_IS_ANSWERED, QUESTION_IS_NOT_ANSWERED, HAS_ANY_VALUE }

/** Fields of a form compared with one condition, joined by [fieldOperator] (field -1: any field). */
class SurveyLogicFormGroup(
    val condition: SurveyLogicFormCondition?,
    val fields: List<Long>,
    val fieldOperator: SurveyLogicOperator?,
) : Serializable

/** A go-to rule of a form point: its groups joined by [logicOperator]. */
class SurveyPointFormLogic(
    val orderNumber: Int,
    val logicOperator: SurveyLogicOperator?,
    val groups: List<SurveyLogicFormGroup>,
    val goTo: Long,
) : Serializable
