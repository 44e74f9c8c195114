package com.talsano.surveys.entities.survey

import java.io.Serializable

/** A survey's own button labels (none: the bundled strings), declared nowhere: written from its caller (MicroSubmitFragment). */
data class SurveyMessages(
    val submitText: String? = null,
    val navigationBackText: String? = null,
) : Serializable
