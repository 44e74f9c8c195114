/*
 * Custom Tabs callback that ignores every navigation event, since onNavigationEvent is overridden
 * with an empty body.
 */
package jaltetix;

import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;

public final class NavigationEventCallback extends CustomTabsCallback {
    @Override
    public void onNavigationEvent(int navigationEvent, Bundle extras) {
        // Do nothing
    }
}
