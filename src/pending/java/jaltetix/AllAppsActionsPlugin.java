package jaltetix;

import com.android.systemui.plugins.annotations.ProvidesInterface;

/**
 * Plugin interface for all-apps actions.
 */
@ProvidesInterface(action = "com.android.systemui.action.PLUGIN_ALL_APPS_ACTIONS", version = 1)
public interface AllAppsActionsPlugin extends PluginBase2 {
}
