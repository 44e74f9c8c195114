/*
 * Acts when an animation ends. If the fragment reports itself active and a location was given, it
 * clears the view model's syncing flag. It then launches the timezone use case with that
 * location's coordinates and passes two TimezoneObserver callbacks. Cancel, repeat and start only
 * null-check their argument.
 */
package jaltetix;

import android.animation.Animator;

import com.welrovan.android.radarhome.domain.models.LastLocation;
import com.welrovan.android.radarhome.domain.models.WeatherQueryParam;

public final class LocationAnimatorListener implements Animator.AnimatorListener {
   public final RadarFragment owner;
   public final LastLocation lastLocation;

   public LocationAnimatorListener(RadarFragment owner, LastLocation lastLocation) {
      this.owner = owner;
      this.lastLocation = lastLocation;
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      // Comparing with true means any other result, including null, skips the request.
      if (Intrinsics.areEqual(this.owner.isActive(), true)) {
         LastLocation location = this.lastLocation;
         if (location != null) {
            RadarFragment fragment = this.owner;
            RadarViewModel viewModel = fragment.radarViewModel;
            // Reading the view model before it is set throws UninitializedPropertyAccessException
            // rather than continuing.
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("radarViewModel");
               throw null;
            }

            viewModel.isSyncing = false;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // The two observers share the view model and differ only by their ids, 0 and 1.
            Analytics.launchUseCase(viewModel, viewModel.timezoneUseCase, new WeatherQueryParam(latitude, longitude, false, 4, null), new TimezoneObserver(viewModel, 0), new TimezoneObserver(viewModel, 1), 8);
         }
      }

   }

   @Override
   public final void onAnimationRepeat(Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
   }
}
