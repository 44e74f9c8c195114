package jaltetix

import com.talsano.surveys.entities.survey.theme.ColorScheme

/** Base of the NPS question under the name it extends; all behaviour is BaseColorSchemeAdapter's. */
abstract class ColorSchemeFragment<T : ColorScheme?> : BaseColorSchemeAdapter<T>()

/** A lazy value for the main thread only (no locking). */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
