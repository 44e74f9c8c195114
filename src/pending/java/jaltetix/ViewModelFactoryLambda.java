/*
 * Returns RadarHomeFragment's viewModelFactory when invoked; every mode, 0, 1 or any other, does
 * the same.
 */
package jaltetix;

public final class ViewModelFactoryLambda implements yV {

    public final RadarHomeFragment fragment;

    /**
     * mode picks a switch case, but each case reads the same field, so the result never depends on
     * it.
     */
    public final int mode;

    public ViewModelFactoryLambda(RadarHomeFragment radarHomeFragment, int mode) {
        this.mode = mode;
        this.fragment = radarHomeFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        RadarHomeFragment radarHomeFragment = this.fragment;
        switch (i) {
            case 0:
                int initMarker2 = RadarHomeFragment.INIT_MARKER;
                DaggerViewModelFactory daggerViewModelFactory = radarHomeFragment.viewModelFactory;
                // While viewModelFactory is still null, kb.v1 is called with the field name. If
                // that returns normally, throw null raises a NullPointerException, so no null
                // factory is ever returned.
                if (daggerViewModelFactory != null) {
                    return daggerViewModelFactory;
                }
                kb.v1("viewModelFactory");
                throw null;
            case 1:
                int initMarker3 = RadarHomeFragment.INIT_MARKER;
                DaggerViewModelFactory daggerViewModelFactory2 = radarHomeFragment.viewModelFactory;
                if (daggerViewModelFactory2 != null) {
                    return daggerViewModelFactory2;
                }
                kb.v1("viewModelFactory");
                throw null;
            default:
                int initMarker4 = RadarHomeFragment.INIT_MARKER;
                DaggerViewModelFactory daggerViewModelFactory3 = radarHomeFragment.viewModelFactory;
                if (daggerViewModelFactory3 != null) {
                    return daggerViewModelFactory3;
                }
                kb.v1("viewModelFactory");
                throw null;
        }
    }
}
