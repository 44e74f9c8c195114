package jaltetix;

public abstract class ConstantsHolder implements ConstantsInterface {
    /**
     * Shared zero constant for implementers and subclasses.
     */
    public static final int ZERO = 0;

    /** The value MultiCallback's Callback case reads (a String when set; nothing in the app sets it). */
    public static Object value;
}
