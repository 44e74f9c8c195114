package com.talsano.surveys.entities.survey.questions.question

import java.io.Serializable

/** Per-type settings of a question point (logic, captions, layout). */
abstract class SurveyQuestionPointSettings : Serializable
