package jaltetix;

/** The tokens of a view's layer tracker (ViewLayerTracker.helper), of the given kind. */
public final class TokenHelper {
    public final int kind;

    public TokenHelper(int kind) {
        this.kind = kind;
    }
}
