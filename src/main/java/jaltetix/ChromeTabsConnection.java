/*
 * Keeps CustomTabLauncher's client field in step with the custom-tabs service connection: it is
 * set to the connected client on connect and cleared to null on disconnect, so the launcher keeps
 * no stale client.
 */
package jaltetix;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

/**
 * Hands the connected custom-tabs client to its launcher and drops it on disconnect.
 */
public final class ChromeTabsConnection extends CustomTabsServiceConnection {
    private final CustomTabLauncher launcher;

    public ChromeTabsConnection(CustomTabLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        launcher.client = client;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        launcher.client = null;
    }
}
