/*
 * Callbacks for animation events and for transitions between two AnimationState values.
 */
package jaltetix;

import java.util.ArrayList;

public interface AnimationEventListener {
    void onEvent(ValueResolver resolver, Object event);

    void onTransition(AnimationState from, int index, ArrayList items, AnimationState to);
}
