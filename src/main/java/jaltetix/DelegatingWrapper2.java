/*
 * OptInCallback that only keeps the RadarMainView it was created with.
 */
package jaltetix;

public final class DelegatingWrapper2 implements OptInCallback {
    public final RadarMainView fragment;

    public DelegatingWrapper2(RadarMainView mainFragment) {
        this.fragment = mainFragment;
    }
}
