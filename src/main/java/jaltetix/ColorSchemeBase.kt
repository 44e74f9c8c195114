/*
 * Abstract color-scheme adapter base bound to a ColorScheme subtype.
 */
package jaltetix

import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class ColorSchemeBase<T : ColorScheme
        > : BaseColorSchemeAdapter<T>() {
}
