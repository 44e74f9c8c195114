/*
 * Pairs a ProviderSource, handed to ProviderBase, with the Class this provider is keyed by.
 */
package jaltetix;

public final class TypedProvider extends ProviderBase implements ClassKeyedProvider {

    public final Class type;

    public TypedProvider(ProviderSource source, Class type) {
        super(source);
        this.type = type;
    }
}
