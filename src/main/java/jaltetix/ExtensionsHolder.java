/*
 * Holds one mutable ExtensionData reference and supports shallow cloning through Object.clone, so
 * a clone and its source share the same extensions object.
 */
package jaltetix;

public final class ExtensionsHolder implements Cloneable {
    public ExtensionData extensions;

    @Override
    public final ExtensionsHolder clone() {
        try {
            return (ExtensionsHolder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
