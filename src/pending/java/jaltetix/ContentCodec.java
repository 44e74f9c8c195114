/*
 * Combines the animation-event and list-change listener contracts into one type with no members of
 * its own.
 */
package jaltetix;

public interface ContentCodec extends AnimationEventListener, ListChangeListener {
}
