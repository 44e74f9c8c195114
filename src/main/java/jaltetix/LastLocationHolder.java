/*
 * Presents a LastLocation as a LocationUiModel. getLocation returns the very instance given to the
 * constructor.
 */
package jaltetix;

import com.welrovan.android.radarhome.domain.models.LastLocation;

public final class LastLocationHolder implements LocationUiModel {
    public final LastLocation location;

    public LastLocationHolder(final LastLocation location) {
        this.location = location;
    }

    @Override
    public LastLocation getLocation() {
        return location;
    }
}
