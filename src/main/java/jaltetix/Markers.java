/*
 * Holds a single shared Object instance named EMPTY_MARKER and no other state.
 */
package jaltetix;

public abstract class Markers {
    public static final Object EMPTY_MARKER = new Object();
}
