/*
 * Contract for adding a map interaction, which returns a Cancelable handle, and for dispatching
 * platform event info.
 */
package jaltetix;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.MapInteraction;
import com.mapbox.maps.PlatformEventInfo;

public interface InteractionDispatcher {
    Cancelable addInteraction(MapInteraction interaction);

    void dispatch(PlatformEventInfo eventInfo);
}
