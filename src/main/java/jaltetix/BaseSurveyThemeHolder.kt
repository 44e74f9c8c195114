/*
 * Abstract holder that adds nothing to BaseColorSchemeAdapter and keeps its nullable ColorScheme
 * type parameter.
 */
package jaltetix

import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class BaseSurveyThemeHolder<TYPE: ColorScheme?>() : BaseColorSchemeAdapter<TYPE>() {

}
