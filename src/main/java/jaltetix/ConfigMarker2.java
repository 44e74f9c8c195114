/*
 * Empty marker interface, with no members to implement.
 */
package jaltetix;

public interface ConfigMarker2 {}
