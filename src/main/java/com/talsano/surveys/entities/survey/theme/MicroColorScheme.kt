package com.talsano.surveys.entities.survey.theme

/** Colours of the micro theme: page background, question text, answer text/controls and buttons. */
data class MicroColorScheme(
    val background: Int,
    val question: Int,
    val answer: Int,
    val button: Int = answer,
) : ColorScheme()
