/*
 * Declares an interface with no methods, usable only as a type tag.
 */
package jaltetix;

public interface EmptyMarker12 {
}
