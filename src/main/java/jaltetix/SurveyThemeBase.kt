/*
 * Abstract base that binds BaseColorSchemeAdapter to a ColorScheme subtype.
 */
package jaltetix

import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class SurveyThemeBase<T : ColorScheme> : BaseColorSchemeAdapter<T>()
