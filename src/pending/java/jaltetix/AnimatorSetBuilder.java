package jaltetix;

import android.util.Property;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AnimatorSetBuilder extends ViewAnimatorBase {
    public boolean isPending;
    public boolean isRunning;

    /**
     * Starts active and running, not pending, with every other field cleared, then targets the
     * layout.
     */
    public static AnimatorSetBuilder attachTo(FrameLayout frameLayout) {
        AnimatorSetBuilder builder = new AnimatorSetBuilder();
        builder.callback = null;
        builder.target = null;
        builder.layerTracker = null;
        builder.interpolator = null;
        new HashMap(0);
        new HashMap(0);
        builder.active = true;
        builder.isRunning = true;
        builder.isPending = false;
        builder.setTarget(frameLayout);
        return builder;
    }

    public final AnimatorSetBuilder setTarget(View view) {
        // While pending, the tracker being replaced is flagged as using a view layer before the
        // target changes.
        if (this.isPending) {
            ViewLayerTracker previousTracker = this.layerTracker;
            if (previousTracker != null) {
                previousTracker.usesViewLayer = true;
            }
            this.isRunning = true;
            this.isPending = true;
        }
        this.target = view;
        // Every target change gets its own layer tracker.
        this.layerTracker = ViewLayerTracker.of(view);
        checkState();
        return this;
    }

    /**
     * Animates horizontal translation from the view's current value to value.
     */
    public final void translationX(float value) {
        Property property = View.TRANSLATION_X;
        checkState();
        Object view;
        // The start value is read from the view now, not when the animation plays.
        PropertyAnimator animator = new PropertyAnimator(view = this.target, property, (Float) property.get(view), value);
        animator.listener = null;
        animator.interpolator = interpolator;
        checkState();
        ViewLayerTracker viewLayerTracker = this.layerTracker;
        AnimationGroup group = this.animationGroup;
        // Registers the group with the target's tracker.
        viewLayerTracker.activeTokens.add(group);
        group.getClass();
        AnimationEntry entry = new AnimationEntry(animator);
        group.animations.add(entry);
        HashMap byProperty = group.animationsByProperty;
        Set set = (Set) byProperty.get(animator.property);
        // The per-property set is created on first use, sized for one entry.
        if (set == null) {
            set = new HashSet(1);
            byProperty.put(animator.property, set);
        }
        set.add(entry);
        viewLayerTracker.getOrCreateState(animator.target, true).getClass();
    }
}
