package com.talsano.surveys.entities.survey

import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.infrastructure.network.VisitorData

/** The answers given to one survey point, kept until they are sent. */
data class AnsweredSurveyPoint(
    val surveyId: Long?,
    val surveyPointId: Long?,
    val responseUuid: String?,
    val visitorData: VisitorData?,
    val answers: List<SurveyAnswer>,
)
