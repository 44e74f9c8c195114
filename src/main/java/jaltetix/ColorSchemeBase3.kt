package jaltetix

import com.talsano.surveys.entities.survey.theme.ColorScheme

/**
 * Restricts BaseColorSchemeAdapter to Talsano ColorScheme types and adds no members.
 */
abstract class ColorSchemeBase3<T : ColorScheme> : BaseColorSchemeAdapter<T>()
