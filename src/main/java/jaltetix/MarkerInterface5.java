/*
 * Declares an interface with no methods, so implementing it adds only a type.
 */
package jaltetix;

public interface MarkerInterface5 {}
