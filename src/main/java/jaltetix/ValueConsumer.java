/*
 * Callback interface that takes one value and returns nothing.
 */
package jaltetix;

public interface ValueConsumer {
    void accept(Object obj);
}
