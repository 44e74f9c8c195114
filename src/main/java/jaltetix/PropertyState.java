package jaltetix;

/** A tracked view's state for one property: how many animations run it, and the last one. */
public final class PropertyState {
    public int refCount;
    public Object animator;
}
