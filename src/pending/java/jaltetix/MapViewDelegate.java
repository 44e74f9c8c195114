/*
 * Exposes map options and size, and accepts a camera animation hint plus gesture and
 * user-animation progress flags.
 */
package jaltetix;

import com.mapbox.maps.CameraAnimationHint;
import com.mapbox.maps.MapOptions;
import com.mapbox.maps.Size;

public interface MapViewDelegate {

   MapOptions getMapOptions();

   Size getSize();

   void setCameraAnimationHint(CameraAnimationHint hint);

   void setGestureInProgress(boolean inProgress);

   void setUserAnimationInProgress(boolean inProgress);
}
