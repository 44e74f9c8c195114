/*
 * Marker interface that adds nothing to Job2; implementing it only tags a type.
 */
package jaltetix;

public interface SharedMarker extends Job2 {}
