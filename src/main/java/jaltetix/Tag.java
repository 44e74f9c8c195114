/*
 * Declares an annotation with no elements, usable as a plain marker.
 */
package jaltetix;

public @interface Tag {
}
