/*
 * Empty interface with no members; implementing types are only tagged.
 */
package jaltetix;

public interface Marker12 {}
