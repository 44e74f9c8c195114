/*
 * Handles a tap on one of the about screen's legal links. linkIndex picks which label is logged
 * and under which event name, then the stored url is passed to Utilities.openURLinChromeCustomTab
 * with the activity. Each instance serves one link, fixed at construction, and keeps no other
 * state.
 */
package jaltetix;

import android.view.View;

import ch.android.launcher.settings.ui.CustomAboutActivity;

import com.android.launcher3.R;
import com.android.launcher3.Utilities;

public final class AboutLinkClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. 0 logs the privacy policy label and 1 the terms of service
     * label. Every other value, negative ones included, falls to the do-not-sell label.
     */
    public final int linkIndex;
    public final CustomAboutActivity activity;
    public final String url;

    public AboutLinkClickListener(CustomAboutActivity activity, String url, int i) {
        this.linkIndex = i;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        switch (this.linkIndex) {
            case 0:
                CustomAboutActivity customAboutActivity = this.activity;
                String string = customAboutActivity.getString(R.string.privacy_policy);
                // If the lookup yields null, this throws a NullPointerException with the message
                // "getString(...)" before anything is logged or opened.
                java.util.Objects.requireNonNull(string, "getString(...)");
                CustomAboutActivity.logAboutEvent(string, "privacy_policy_click");
                // Logging runs before the URL is opened, so the event is already recorded even if
                // opening the page fails.
                Utilities.openURLinChromeCustomTab(customAboutActivity, this.url);
                return;
            case 1:
                CustomAboutActivity customAboutActivity2 = this.activity;
                String string2 = customAboutActivity2.getString(R.string.terms_of_service);
                java.util.Objects.requireNonNull(string2, "getString(...)");
                CustomAboutActivity.logAboutEvent(string2, "terms_of_service_click");
                Utilities.openURLinChromeCustomTab(customAboutActivity2, this.url);
                return;
            default:
                CustomAboutActivity customAboutActivity3 = this.activity;
                String string3 = customAboutActivity3.getString(R.string.do_not_sell_information_text);
                java.util.Objects.requireNonNull(string3, "getString(...)");
                CustomAboutActivity.logAboutEvent(string3, "do_not_sell_my_information_click");
                Utilities.openURLinChromeCustomTab(customAboutActivity3, this.url);
                return;
        }
    }
}
