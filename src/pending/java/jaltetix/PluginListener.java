/*
 * Callbacks for a plugin becoming connected, with a context, or disconnected.
 */
package jaltetix;

import android.content.Context;

public interface PluginListener {
    void onPluginConnected(PluginBase2 pluginBase2, Context context);

    void onPluginDisconnected(PluginBase2 pluginBase2);
}
