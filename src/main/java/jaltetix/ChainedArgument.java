package jaltetix;

/**
 * Supertype of CompositeListener, FunctionDeclaration, PropertyChain; it declares no members of its own.
 */
public interface ChainedArgument {
}
