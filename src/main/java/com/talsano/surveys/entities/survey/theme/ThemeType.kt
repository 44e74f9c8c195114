package com.talsano.surveys.entities.survey.theme

/** Theme a survey is drawn with; it picks the fragment family for each point. */
enum class ThemeType {
    MICRO,
}
