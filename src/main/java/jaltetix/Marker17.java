/*
 * Empty interface declaring no members; it carries only its type.
 */
package jaltetix;

public interface Marker17 {}
