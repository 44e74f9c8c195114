/*
 * Contract for a source that loads a MessageBuilder6 for a FlexibleType and reports whether it is
 * empty.
 */
package jaltetix;

public interface ValueSource {
    MessageBuilder6 load(FlexibleType type);

    boolean isEmpty();
}
