/*
 * Empty final implementation of CallbackMarker that adds no members.
 */
package jaltetix;

public final class NoOpCallback implements CallbackMarker {
}
