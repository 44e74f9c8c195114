/*
 * Exposes a single int size query, and each implementer defines what is counted.
 */
package jaltetix;

public interface SizedItem {
    int size();
}
