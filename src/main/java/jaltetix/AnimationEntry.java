package jaltetix;

/** One property animation in an AnimationGroup. */
public final class AnimationEntry {
    public final PropertyAnimator animator;

    public AnimationEntry(PropertyAnimator animator) {
        this.animator = animator;
    }
}
