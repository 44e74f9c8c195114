/*
 * Declares an empty marker interface that adds no methods or behavior.
 */
package jaltetix;

public interface AnimationListenerMarker {}
