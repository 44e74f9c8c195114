/*
 * Holds the state of the fix-location prompt and reports its analytics. requestPrompt records
 * which location kind needs fixing and posts a found event to stateLiveData. The trackers later
 * read that kind to choose the event name, and each event is tagged with eventSource.
 */
package jaltetix;

import androidx.lifecycle.MutableLiveData;

import com.android.launcher3.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FixLocationViewModel extends AnalyticsLogger2 {

    /**
     * Sent as the eventsrc value on every tracked event; it stays empty until a caller sets it.
     */
    public String eventSource = "";
    public LocationType fixState = LocationType.IP_LOCATION;
    /**
     * Starts at INITIAL, and requestPrompt moves it to OptInEventLocationFound.
     */
    public final MutableLiveData stateLiveData = new MutableLiveData<>(FixLocationState.INITIAL);
    public int messageRes = R.string.radar_fix_location_message;
    public final int buttonRes = R.string.radar_fix_location_button;

	public final void trackFixClick() {
		LocationType fixState = this.fixState;
        // Only the two known kinds map to event names. Any other value throws
        // NoWhenBranchMatchedException, and a null fixState makes the switch throw
        // NullPointerException.
        switch (fixState) {
            case IP_LOCATION: {
                Analytics.trackEvent(this, "minusone_ip_fixtheloc_click", MapsKt.mapOf(new Pair("eventsrc", eventSource)));
                break;
            }
            case NULL_LOCATION: {
                Analytics.trackEvent(this, "minusone_null_fixtheloc_click", MapsKt.mapOf(new Pair("eventsrc", eventSource)));
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
	}

	/**
	 * Asks the page for the fix-location prompt of the given kind (MainFragmentEventHandler kind 11): the page's
	 * kind 2 shows it on the found event.
	 */
	public final void requestPrompt(LocationType type) {
		// Set before posting so that observers handling the event see the new kind. postValue may
		// be called off the main thread and delivers later, keeping only the latest of several
		// quick posts.
		this.fixState = type;
		this.stateLiveData.postValue(OptInEventLocationFound.INSTANCE);
	}

	public final void trackPopupShown() {
		LocationType fixState = this.fixState;
        switch (fixState) {
            case IP_LOCATION: {
                Analytics.trackEvent(this, "minusone_ip_fixtheloc_popup_shown", MapsKt.mapOf(new Pair("eventsrc", eventSource)));
                break;
            }
            case NULL_LOCATION: {
                Analytics.trackEvent(this, "minusone_null_fixtheloc_popup_shown", MapsKt.mapOf(new Pair("eventsrc", eventSource)));
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
	}

}
