package com.talsano.surveys.entities.survey.questions.cta

import com.talsano.surveys.entities.survey.questions.SurveyPoint

/** A call-to-action point: no answers to choose; it always goes on to the point it names. */
class SurveyCtaSurveyPoint(
    id: Long,
    val nextSurveyPointIdDependentFromAnswerType: Long?,
    val ctaSettings: SurveyCtaSettings? = null,
) : SurveyPoint(id)
