package jaltetix;

/**
 * The merged helper's project kind (4): a hot-words request's placement (primary) and its callback (secondary), as
 * ConfigInitCoroutine builds it and loadHotwordCache reads it; typed as they read it. The library kinds stay pending.
 */
public final class MixedHelper {
    public ListCallback secondary;
    public final String primary;
    public final int kind;

    public MixedHelper(String primary, ListCallback secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
}
