/*
 * Another abstract color-scheme adapter base bound to a ColorScheme subtype.
 */
package jaltetix

import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class ColorSchemeListBase<T: ColorScheme> : BaseColorSchemeAdapter<T>() {
}
