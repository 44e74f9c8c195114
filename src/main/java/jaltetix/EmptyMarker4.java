/*
 * Declares an empty marker interface with no methods of its own.
 */
package jaltetix;

public interface EmptyMarker4 {}
