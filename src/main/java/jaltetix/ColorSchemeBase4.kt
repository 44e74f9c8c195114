/*
 * Abstract BaseColorSchemeAdapter specialised to ColorScheme subtypes, adding no members of its
 * own.
 */
package jaltetix

import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class ColorSchemeBase4<T : ColorScheme> : BaseColorSchemeAdapter<T>()
