/*
 * Empty interface with no members, serving only as a type.
 */
package jaltetix;

public interface Tag2 {}
