/*
 * Abstract base that narrows BaseColorSchemeAdapter to survey ColorScheme subtypes and adds no
 * members.
 */
package jaltetix

import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class SurveyColorSchemeBase<T : ColorScheme> : BaseColorSchemeAdapter<T>()
