package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Produces a source from [converter] in this scope and emits all of it into [collector].
 */
suspend inline fun <T> CoroutineScope.collectSource(
    collector: FlowCollector<T>,
    converter: SourceConverter<T>
) {
    // The converter receives this scope, so the source is created within the caller's scope.
    val result = converter.convert(this)
    CoroutineScopes.emitAll(collector, result, true)
}
