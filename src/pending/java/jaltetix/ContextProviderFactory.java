/*
 * Factory that builds a data origin from a provider key.
 */
package jaltetix;

public interface ContextProviderFactory extends Converter2 {
    DataOrigin create(ProviderKey key);
}
