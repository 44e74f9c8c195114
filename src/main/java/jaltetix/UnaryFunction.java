package jaltetix;

import kotlin.jvm.functions.Function1;

/**
 * Supertype of CompletionHandlerFunction, LambdaAdapter, LocationSearchCallback, MappingFunction, SelectionListener2:
 * the one-argument function type, Kotlin's Function1 (callers invoke it).
 */
public interface UnaryFunction extends Function1 {
}
