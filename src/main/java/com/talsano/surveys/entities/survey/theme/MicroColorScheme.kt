package com.talsano.surveys.entities.survey.theme

/** Colours of the micro theme: page background, question text and answer text/controls. */
data class MicroColorScheme(
    val background: Int,
    val question: Int,
    val answer: Int,
) : ColorScheme()
