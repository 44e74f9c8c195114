package com.talsano.surveys.entities.survey.surveyLogic

/** How a logic rule joins its groups or values: OR = any of them, AND = all of them. */
enum class SurveyLogicOperator { OR, AND }
