/*
 * A base for adapters that is narrowed to one ColorScheme subtype.
 */
package jaltetix

import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class ColorSchemeHolder<T : ColorScheme> : BaseColorSchemeAdapter<T>() {
}
