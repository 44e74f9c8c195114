package com.talsano.surveys.entities.survey.surveyLogic.range

/** How a rating answer is compared with a logic rule's values. */
enum class SurveyLogicRangeCondition {
    EQUALS,
    DOES_NOT_EQUAL,
    IS_BETWEEN,
    HAS_ANY_VALUE,
}
