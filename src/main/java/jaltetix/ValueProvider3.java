/*
 * Single-method source of a ProvidedValue, read through provide().
 */
package jaltetix;

public interface ValueProvider3 {
    ProvidedValue provide();
}
