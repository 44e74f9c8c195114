/*
 * Handles taps on the home banners. Action 0 asks the radar view model for the weather popup, and
 * any other action opens the current global alert. The alert path reads the location view model's
 * live value and logs an analytics event with the alert's severity and certainty. It then launches
 * the alerts screen with the alert id.
 */
package jaltetix;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welrovan.android.radarhome.domain.models.GlobalAlert;
import com.welrovan.android.radarhome.presentation.ui.global_alert.GlobalAlertsActivity;

/**
 * Click listener for the weather and global alert banners; {@code action} selects the behaviour.
 */
final public class BannerClickListener implements View.OnClickListener {
  public final int action;
  public final  RadarHomeFragment fragment;

  public BannerClickListener(RadarHomeFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: {
        RadarHomeViewModel screenPopup = this.fragment.getRadarViewModel();
        RadarHomeViewModel.showScreenPopup(screenPopup, "Weather", 1);
            break;
      }
      default:

        // The live value can be null, and then the tap does nothing, not even the analytics event.
        GlobalAlert alert = fragment.getLocationViewModel().globalAlert.getValue();
        if (alert != null) {
          Analytics.logEvent(fragment.getLocationViewModel(), "homescreen_global_alert_weather_banner_click", alert.getSeverity(), alert.getCertainty(), null, null, null, 56);
          FragmentActivity context = fragment.getActivity();

          // getActivity is null once the fragment is detached; the event is then logged but no
          // screen opens.
          if (context != null) {
            String alertId = alert.getId();
            Intent intent = new Intent(context, GlobalAlertsActivity.class);
            intent.setAction("action_open_screen");
            intent.putExtra("alert_id", alertId);
            this.fragment.startActivity(intent);
          }
        }
    }
  }
}
