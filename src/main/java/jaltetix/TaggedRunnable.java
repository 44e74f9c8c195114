/*
 * Runnable that packs one of two deferred actions into shared fields, with kind selecting the
 * branch. Kind 0 holds a LauncherStateManager, an int state id, two LauncherStates and a Runnable,
 * and run forwards them to LauncherStateManager.a. Kind 1 holds an analytics event name, ad
 * source, ad unit id, event source and an int, and run builds a CustomAnalyticsEvent from them and
 * logs it through Analytics. The Object fields are cast back in run according to kind, so each
 * constructor must fill them in the layout its branch expects.
 */
package jaltetix;

import com.android.launcher3.LauncherState;
import com.android.launcher3.LauncherStateManager;
import com.welrovan.android.model.CustomAnalyticsEvent;

public final class TaggedRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 for the state change, any other value for the analytics event.
     */
    public final int kind;
    public final Object payload;
    public final Object adSource;
    public final Object adUnitId;
    public final Object eventSource;
    /**
     * State id for kind 0, apid for kind 1; in kind 1 a value of -1 leaves out the strvalue
     * property.
     */
    public final int value;

    // tag 0
    public TaggedRunnable(LauncherStateManager self, int stateId, LauncherState state, LauncherState next, Runnable r) {
        this.kind = 0;
        this.payload = self;
        this.value = stateId;
        this.adSource = state;
        this.adUnitId = next;
        this.eventSource = r;
    }

    // tag 1 - for creating analytics event
    public TaggedRunnable(String eventName, int apid, String adSource, String adUnitId, String eventSrc) {
        this.kind = 1;
        this.payload = eventName;
        this.adSource = adSource;
        this.adUnitId = adUnitId;
        this.eventSource = eventSrc;
        this.value = apid;
    }

    @Override
    public void run() {
        int tag = this.kind;
        int stateOrId = this.value;
        Object state = this.eventSource;
        Object target = this.adUnitId;
        Object from = this.adSource;
        Object self = this.payload;
        switch (tag) {
            case 0:
                LauncherStateManager ls = (LauncherStateManager) self;
                LauncherState fromState = (LauncherState) from;
                LauncherState toState = (LauncherState) target;
                Runnable r = (Runnable) state;
                LauncherStateManager.a(ls, stateOrId, fromState, toState, r);
                break;
            default:
                String eventName = (String) self;
                String adSource = (String) from;
                String adUnitId = (String) target;
                String eventSrc = (String) state;
                AdBannerScope contextScope = AdBannerHelper.scope;

                CustomAnalyticsEvent event = CustomAnalyticsEvent.Event.newEvent(eventName);
                event.addProperty("ad_source", adSource);
                event.addProperty("ad_unit_id", adUnitId);
                event.addProperty("eventsrc", eventSrc);

                // Display ad impressions also carry the apid
                if (LangChecks.textMatches(eventName, "Display_Ad_Impression")) {
                    event.addProperty("apid", 6100);
                }

                // Example: value 5 adds strvalue 5, while value -1 adds nothing.
                if (stateOrId != -1) {
                    event.addProperty("strvalue", stateOrId);
                }

                Analytics.log(event);

                break;
        }
    }
}
