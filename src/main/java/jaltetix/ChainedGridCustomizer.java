package jaltetix;

import com.android.launcher3.InvariantDeviceProfile;

import kotlin.jvm.internal.Intrinsics;

/**
 * Composite [InvariantDeviceProfile.GridCustomizer] that applies a [GridPrefs]
 * customizer and then an optional second customizer.
 *
 * @param first  grid preference customizer to apply first
 * @param second optional customizer to apply after [first]
 */
public final class ChainedGridCustomizer implements InvariantDeviceProfile.GridCustomizer {

    public final GridPrefs first;

    public final InvariantDeviceProfile.GridCustomizer second;

    /**
     * Creates a new grid customizer
     * chain.
     *
     * @param first grid preference customizer to apply first
     * @param second optional customizer to apply after [first]
     */
    public ChainedGridCustomizer(GridPrefs first, InvariantDeviceProfile.GridCustomizer second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Applies [first] and then forwards the same [grid] to [second] when present.
     *
     * @param grid overrides delegated through the customizer chain
     */
    @Override
    public void customizeGrid(InvariantDeviceProfile.GridOverrides grid) {
        Intrinsics.checkNotNullParameter(grid, "grid");

        // Order matters: second receives the grid after first has changed it, so second's values
        // win where both set the same override.
        first.customizeGrid(grid);
        if (second != null) {
            second.customizeGrid(grid);
        }
    }

}
