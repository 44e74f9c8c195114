/*
 * Declares an empty interface with no members, usable only as a type tag.
 */
package jaltetix;

public interface Marker27 {}
