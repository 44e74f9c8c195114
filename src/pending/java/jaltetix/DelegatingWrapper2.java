package jaltetix;

public final class DelegatingWrapper2 implements OptInCallback {
    /**
     * Only stores the fragment; this class itself declares no OptInCallback methods.
     */
    public final MainFragment fragment;

    public DelegatingWrapper2(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }
}
