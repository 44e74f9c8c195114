package jaltetix;

/**
 * Singleton visibility level; the false flag is passed through to the base.
 */
public final class PrivateToThisVisibility extends VisibilityLevel {
    public static final PrivateToThisVisibility INSTANCE = new PrivateToThisVisibility("private_to_this", false);

    public PrivateToThisVisibility(String str, boolean z) {
        super(str, z);
    }

    @Override // jaltetix.VisibilityLevel
    public final String getLabel() {
        // The label keeps the private keyword and marks the narrower scope in an inline comment.
        return "private/*private to this*/";
    }
}
