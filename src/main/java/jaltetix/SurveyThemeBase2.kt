package jaltetix

import com.talsano.surveys.entities.survey.theme.ColorScheme

/**
 * An abstract class that extends [BaseColorSchemeAdapter] for any subtype of [ColorScheme].
 *
 * @param T The type of ColorScheme that this class handles.
 */
public abstract class SurveyThemeBase2 <T: ColorScheme> : BaseColorSchemeAdapter<T>()
