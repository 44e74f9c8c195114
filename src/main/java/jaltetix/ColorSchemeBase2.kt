/*
 * Abstract base that adds no members and only limits its type parameter to ColorScheme subtypes.
 */
package jaltetix

import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class ColorSchemeBase2<T : ColorScheme> : BaseColorSchemeAdapter<T>()
