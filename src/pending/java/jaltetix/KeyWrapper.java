/*
 * Key wrapper whose equality and hash come only from the wrapped key, so scale can change while
 * the wrapper sits in a hash map.
 */
package jaltetix;

public final class KeyWrapper {
    public final PropertyAnimation key;
    public float scale;

    public KeyWrapper(PropertyAnimation hashedKey) {
        this.key = hashedKey;
        this.scale = 0.0f;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return this.key.equals(((KeyWrapper) o).key);
    }

    @Override
    public final int hashCode() {
        // Reads the key's stored hash field rather than calling its hashCode.
        return this.key.hash;
    }
}
