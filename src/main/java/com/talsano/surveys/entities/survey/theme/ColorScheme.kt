package com.talsano.surveys.entities.survey.theme

import java.io.Serializable

/** Colours a survey theme gives its screens; each theme type has its own scheme. */
abstract class ColorScheme : Serializable
