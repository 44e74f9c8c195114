/*
 * Immutable holder for two strings; equality is by identity because equals is not overridden.
 */
package jaltetix;

public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
