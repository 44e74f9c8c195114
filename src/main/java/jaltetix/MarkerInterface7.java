/*
 * Empty interface with no members; implementing it adds no behavior.
 */
package jaltetix;

public interface MarkerInterface7 {}
