/*
 * Immutable pair of a Class and a ContextProviderFactory; neither reference is checked for null.
 */
package jaltetix;

public final class ClassFactoryPair {
    public final Class type;
    public final ContextProviderFactory factory;

    public ClassFactoryPair(Class cls, ContextProviderFactory contextProviderFactory) {
        this.type = cls;
        this.factory = contextProviderFactory;
    }
}
