/*
 * Subscribes to coalesced Mapbox camera changes and returns a Cancelable that ends the
 * subscription.
 */
package jaltetix;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.CameraChangedCoalescedCallback;

public interface CameraChangedSubscriber {
   Cancelable subscribeCameraChangedCoalesced(CameraChangedCoalescedCallback callback);
}
