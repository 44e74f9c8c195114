package jaltetix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The property animations a builder holds (AnimatorSetBuilder), in order and by property. */
public final class AnimationGroup {
    public final ArrayList<AnimationEntry> animations = new ArrayList<>();
    public final HashMap animationsByProperty = new HashMap();

    /** Each animation, whose interpolator a caller may set. */
    public final List<PropertyAnimator> getItems() {
        ArrayList<PropertyAnimator> items = new ArrayList<>();
        for (AnimationEntry entry : animations) {
            items.add(entry.animator);
        }
        return items;
    }
}
