package com.talsano.surveys.entities.survey.questions.cta

import java.io.Serializable

/**
 * What a call-to-action point's button does, with its own label, declared nowhere: written from its
 * caller (MicroSubmitFragment labels the button by kind: next, close, else a link).
 */
abstract class SurveyCtaSettings(val buttonText: String?) : Serializable

class ButtonNextCtaSettings(buttonText: String?) : SurveyCtaSettings(buttonText)

class ButtonCloseCtaSettings(buttonText: String?) : SurveyCtaSettings(buttonText)
