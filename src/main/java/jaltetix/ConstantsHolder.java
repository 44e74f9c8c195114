package jaltetix;

public abstract class ConstantsHolder implements ConstantsInterface {
    /**
     * Shared zero constant for implementers and subclasses.
     */
    public static final int ZERO = 0;
}
