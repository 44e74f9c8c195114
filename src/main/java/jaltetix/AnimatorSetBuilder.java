/*
 * Builds and plays a group of X-translation animations on one view. attachTo (or animate) creates
 * a builder bound to a FrameLayout and that view's ViewLayerTracker. translationX records an
 * animation from the view's current translation to a target value in the shared animationGroup,
 * registers the group with the tracker and indexes the entry by property. rebuild copies the last
 * recorded animation's start and end into the ValueAnimator. start then drives every recorded
 * animation from that animator's progress and releases the group from the tracker when playback
 * ends, so at least one translationX call must come before rebuild.
 */
package jaltetix;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AnimatorSetBuilder extends ViewAnimatorBase {
    /**
     * setTarget's branch that flags the previous tracker runs only while this is true; attachTo
     * clears it before its own setTarget call.
     */
    public boolean isPending;
    public boolean isRunning;
    /**
     * Plays the group once started: its duration, interpolator and listeners are the caller's, and its value
     * runs over the last animation's values (SlidingOverlay reads it as the translation).
     */
    public final ValueAnimator animator = new ValueAnimator();
    public TimeInterpolator customInterpolator;

    /**
     * Same as attachTo: a new builder bound to the given frame layout.
     */
    public static AnimatorSetBuilder animate(FrameLayout frameLayout) {
        return attachTo(frameLayout);
    }

    /**
     * Records one more translation and points the player's range at it, so start plays it; e.g. a
     * view at translation 0 with value 120 leaves the animator on values 0 to 120.
     */
    public final void animateTranslationX(float value) {
        translationX(value);
        rebuild();
    }

    /** Sets the player's values from the group's last animation. */
    public final void rebuild() {
        // Only the last entry sets the range; with no entry recorded, get(-1) throws
        // IndexOutOfBoundsException.
        PropertyAnimator last = animationGroup.animations.get(animationGroup.animations.size() - 1).animator;
        animator.setFloatValues(last.from, last.to);
    }

    public final AnimationGroup getItems() {
        return animationGroup;
    }

    /**
     * Plays every animation of the group; each one's own interpolator, when set, shapes its progress. At the
     * end the target's tracker lets go of the group.
     */
    public final void start() {
        checkState();
        this.active = false;
        // Captured in locals so both listeners keep this tracker and group even if setTarget later
        // replaces the fields.
        final ViewLayerTracker tracker = this.layerTracker;
        final AnimationGroup group = this.animationGroup;
        animator.addUpdateListener(playing -> {
            float fraction = playing.getAnimatedFraction();
            for (AnimationEntry entry : group.animations) {
                TimeInterpolator own = entry.animator.interpolator;
                // An entry with its own interpolator gets linear progress, play time over
                // duration, clamped to 1 and taken as 1 for a zero duration; e.g. 150 ms into 300
                // ms passes 0.5 to that interpolator. Other entries use the animator's animated
                // fraction.
                long duration = playing.getDuration();
                entry.animator.apply(own == null ? fraction
                        : own.getInterpolation(duration == 0 ? 1f : Math.min(1f, playing.getCurrentPlayTime() / (float) duration)));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator ended) {
                // Removes the token that translationX added for this group, then releases the
                // tracker.
                tracker.activeTokens.remove(group);
                tracker.release();
            }
        });
        animator.start();
    }

    public static AnimatorSetBuilder attachTo(FrameLayout frameLayout) {
        AnimatorSetBuilder builder = new AnimatorSetBuilder();
        builder.callback = null;
        builder.target = null;
        builder.layerTracker = null;
        builder.interpolator = null;
        new HashMap(0);
        new HashMap(0);
        // Starts active and running but not pending, so the setTarget call below skips its pending
        // branch and only binds the frame layout.
        builder.active = true;
        builder.isRunning = true;
        builder.isPending = false;
        builder.setTarget(frameLayout);
        return builder;
    }

    public final AnimatorSetBuilder setTarget(View view) {
        if (this.isPending) {
            ViewLayerTracker previousTracker = this.layerTracker;
            if (previousTracker != null) {
                previousTracker.usesLayer = true;
            }
            this.isRunning = true;
            this.isPending = true;
        }
        this.target = view;
        // The tracker belongs to the new view, so later translationX calls register the group with
        // this view's tracker.
        this.layerTracker = ViewLayerTracker.of(view);
        checkState();
        return this;
    }

    public final void translationX(float value) {
        Property property = View.TRANSLATION_X;
        checkState();
        Object view;
        // Runs from the view's current TRANSLATION_X to value; e.g. a view now at 40 with value 0
        // animates from 40 to 0.
        PropertyAnimator animator = new PropertyAnimator(view = this.target, property, (Float) property.get(view), value);
        animator.listener = null;
        // The builder's interpolator becomes this entry's own, so start shapes its progress with
        // it instead of using the shared fraction.
        animator.interpolator = interpolator;
        checkState();
        ViewLayerTracker viewLayerTracker = this.layerTracker;
        AnimationGroup group = this.animationGroup;
        // Marks the group as in use on this tracker until the end listener in start removes it.
        viewLayerTracker.activeTokens.add(group);
        group.getClass();
        AnimationEntry entry = new AnimationEntry(animator);
        group.animations.add(entry);
        // Entries are also indexed by property, a one-slot set being created on first use, so all
        // entries animating the same property can be found together.
        HashMap byProperty = group.animationsByProperty;
        Set set = (Set) byProperty.get(animator.property);
        if (set == null) {
            set = new HashSet(1);
            byProperty.put(animator.property, set);
        }
        set.add(entry);
        // Called only so that state exists for the target view; the returned state is not used.
        viewLayerTracker.getOrCreateState(animator.target, true).getClass();
    }
}
