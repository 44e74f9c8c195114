package jaltetix;

import androidx.lifecycle.MutableLiveData;

/**
 * Tracking model for the fix-location prompt. The event name depends on fixState, and eventSource
 * is sent with it as "eventsrc".
 */
public final class FixLocationViewModel extends TrackingViewModel {

    public String eventSource = "";
    public LocationType fixState = LocationType.IP_LOCATION;
    public final MutableLiveData stateLiveData = new MutableLiveData<>(FixLocationState.INITIAL);
    public int messageRes = Dimens.getDimension(76);
    public final int buttonRes = Dimens.getDimension(118);

	/**
	 * Any state other than IP_LOCATION or NULL_LOCATION throws, so a new LocationType needs a case
	 * here and in trackPopupShown.
	 */
	public final void trackFixClick() {
		LocationType fixState = this.fixState;
        switch (fixState) {
            case IP_LOCATION: {
                // eventSource stays empty unless it is set before tracking.
                TrackingViewModel.trackEvent(this, "minusone_ip_fixtheloc_click", CollectionUtils.mapOf(new ValuePair("eventsrc", eventSource)));
                break;
            }
            case NULL_LOCATION: {
                TrackingViewModel.trackEvent(this, "minusone_null_fixtheloc_click", CollectionUtils.mapOf(new ValuePair("eventsrc", eventSource)));
                break;
            }
            default: {
                throw new UnhandledBranchException(0);
            }
        }
	}

	/**
	 * Same state rules and eventsrc parameter as trackFixClick.
	 */
	public final void trackPopupShown() {
		LocationType fixState = this.fixState;
        switch (fixState) {
            case IP_LOCATION: {
                TrackingViewModel.trackEvent(this, "minusone_ip_fixtheloc_popup_shown", CollectionUtils.mapOf(new ValuePair("eventsrc", eventSource)));
                break;
            }
            case NULL_LOCATION: {
                TrackingViewModel.trackEvent(this, "minusone_null_fixtheloc_popup_shown", CollectionUtils.mapOf(new ValuePair("eventsrc", eventSource)));
                break;
            }
            default: {
                throw new UnhandledBranchException(0);
            }
        }
	}

}
