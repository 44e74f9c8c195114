package com.talsano.surveys.entities.survey

import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.entities.survey.theme.ThemeType
import java.io.Serializable

/**
 * A survey as the survey API lists it: its points in order, its theme, and the app event that shows
 * it once that event has occurred [minOccurrences] times.
 */
class Survey(
    val id: Long,
    val name: String,
    val event: String,
    val minOccurrences: Long,
    val theme: ThemeType,
    val colorScheme: MicroColorScheme,
    val points: List<SurveyPoint>,
    val messages: SurveyMessages = SurveyMessages(),
) : Serializable
