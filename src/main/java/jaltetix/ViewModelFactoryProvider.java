/*
 * Supplies the owning RadarFragment's viewModelFactory as a Function0. It reads the field on each
 * invoke, so the factory only needs to be set before the first call; a null field throws an
 * uninitialized-property exception naming viewModelFactory.
 */
package jaltetix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider implements Function0 {
    public final int classId;
    public final RadarFragment owner;

    public ViewModelFactoryProvider(RadarFragment radarFragment, int classId) {
        this.classId = classId;
        this.owner = radarFragment;
    }

    @Override
    public final Object invoke() {
        // All case labels share one branch, so every classId returns the same factory.
        switch (this.classId) {
            case 0:
            case 1:
            default:
                int defaultOffset = RadarFragment.DEFAULT_OFFSET;
                DaggerViewModelFactory daggerViewModelFactory = this.owner.viewModelFactory;
                if (daggerViewModelFactory != null) {
                    return daggerViewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
        }
    }
}
