package jaltetix;

/**
 * Supertype of CompletionHandlerFunction, LambdaAdapter, LocationSearchCallback, MappingFunction, SelectionListener2; it declares no members of its own.
 */
public interface UnaryFunction {
}
