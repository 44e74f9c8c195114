/*
 * Broadcast receiver with two paths. On a package-changed action it rebuilds the controller's icon
 * source, loads it, and posts a registry update to the main thread. Any other action only reloads
 * the provider state.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PackageChangeReceiver extends BroadcastReceiver {
    public final ProviderEntryImpl controller;
    public final ProviderState callbacks;

    public PackageChangeReceiver(ProviderEntryImpl providerEntryImpl, ProviderState providerState) {
        this.controller = providerEntryImpl;
        this.callbacks = providerState;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // areEqual accepts a null action and returns false, so a broadcast without an action takes
        // the reload branch.
        boolean packageChanged = Intrinsics.areEqual(intent.getAction(), "android.intent.action.PACKAGE_CHANGED");
        ProviderState callbacks = this.callbacks;
        if (packageChanged) {
            ProviderEntryImpl controller = this.controller;
            // Rebuild the icon source twice: first from the app context, then from the current context, and load it.
            IconSource rebuilt = new PackageIconSource(controller.appContextRef.value, controller.provider.settings);
            controller.provider = rebuilt;
            (controller.provider = new PackageIconSource(controller.contextRef.value, rebuilt.settings)).load();
            // callbacks.owner must be a ProviderRegistry for this cast to succeed.
            ProviderRegistry registry = (ProviderRegistry) callbacks.owner;
            ViewUtils2.runOnMain(new RegistryUpdateTask(registry, 2));
        } else {
            callbacks.reload();
        }
    }
}
