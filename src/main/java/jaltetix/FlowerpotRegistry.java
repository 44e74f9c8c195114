/*
 * Scans the flowerpot asset folder once, at construction. It registers one FlowerPot per file
 * name, each holding a loader for its asset path, in a LinkedHashMap that keeps the listing order.
 * getFlowerpot looks an entry up and, when flowered is true, runs its onLoad callback and builds
 * its data the first time only.
 */
package jaltetix;

import android.content.Context;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

// Flowerpots found in the "flowerpot" assets folder, keyed by file name and loaded on demand.
public final class FlowerpotRegistry {

    public final LinkedHashMap cache;

    public FlowerpotRegistry(Context context) {
        super();
        cache = new LinkedHashMap();
        try {
            String[] list = context.getAssets().list("flowerpot");
            if (list == null) return;
            for (String name : list) {
                // A name that is already registered is not replaced.
                if (cache.get(name) == null) {
                    final String path = "flowerpot/" + name;
                    NullChecks.checkNotNull(name);
                    Intrinsics.checkNotNullParameter(path, "path");
                    SwitchCallback loader = new SwitchCallback(2, context, path);
                    FlowerPot label = new FlowerPot(context, name, loader);
                    cache.put(name, label);
                }
            }
        } catch (Throwable throwable) {
            // Any failure, such as an IOException from listing the assets, leaves the constructor
            // unchecked.
            throw sneakyThrow(throwable);
        }
    }

    public final FlowerPot getFlowerpot(String fileName, boolean flowered) {
        Intrinsics.checkNotNullParameter(fileName, "name");
        FlowerPot fp = (FlowerPot) cache.get(fileName);
        if (fp == null) return null;
        // loaded is set last, so if onLoad or the data build throws, the next flowered call tries
        // again.
        if (flowered && !fp.loaded) {
            fp.onLoad.invoke(fp);
            fp.data = new FlowerpotData(fp.context, fp);
            fp.loaded = true;
        }
        return fp;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final SunWindowHelper DEFAULT_CONFIG = new SunWindowHelper(4, 0);
}
