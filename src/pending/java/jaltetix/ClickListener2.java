/*
 * Handles clicks for an AirQualityFragment, with the action fixed by mode. Modes 0 and 1 both open
 * the fragment's AirPollutionColorsSheet through its child fragment manager. Every other mode
 * calls RadarHomeViewModel.showScreenPopup with the fragment's AQI view model, the tag AQI and the
 * value 1.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class ClickListener2 implements View.OnClickListener {

    public final AirQualityFragment fragment;

    public final int mode;

    public ClickListener2(AirQualityFragment airQualityFragment, int mode) {
        this.mode = mode;
        this.fragment = airQualityFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        AirQualityFragment airQualityFragment = this.fragment;
        switch (i) {
            case 0:
                int initMarker2 = AirQualityFragment.INIT_MARKER;
                AirPollutionColorsSheet airPollutionColorsSheet = airQualityFragment.dialogFragment;
                // A sheet is created only when dialogFragment is null, and it is stored back at
                // once, so repeated clicks in either mode show the same instance rather than a new
                // one each time.
                if (airPollutionColorsSheet == null) {
                    airPollutionColorsSheet = new AirPollutionColorsSheet();
                }
                airQualityFragment.dialogFragment = airPollutionColorsSheet;
                FragmentManager childFragmentManager = airQualityFragment.getChildFragmentManager();
                // checkNotNullExpressionValue throws a NullPointerException if
                // getChildFragmentManager returned null, so showColorsSheet is never reached with
                // a null manager.
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                airPollutionColorsSheet.showColorsSheet(childFragmentManager);
                return;
            case 1:
                int initMarker3 = AirQualityFragment.INIT_MARKER;
                AirPollutionColorsSheet airPollutionColorsSheet2 = airQualityFragment.dialogFragment;
                if (airPollutionColorsSheet2 == null) {
                    airPollutionColorsSheet2 = new AirPollutionColorsSheet();
                }
                airQualityFragment.dialogFragment = airPollutionColorsSheet2;
                FragmentManager childFragmentManager2 = airQualityFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                airPollutionColorsSheet2.showColorsSheet(childFragmentManager2);
                return;
            default:
                int initMarker4 = AirQualityFragment.INIT_MARKER;
                RadarHomeViewModel.showScreenPopup(airQualityFragment.getAqiViewModel(), "AQI", 1);
                return;
        }
    }
}
