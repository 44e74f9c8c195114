/*
 * Loads an app icon bitmap for a component key when called, so it can be submitted to an executor
 * as a Callable; both values of kind take the same path.
 */
package jaltetix;

import android.graphics.Bitmap;

import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.util.ComponentKey;
import com.google.android.apps.nexuslauncher.search.AppSearchProvider;

import java.util.concurrent.Callable;

public final class IconLoadTask implements Callable {
    public final int kind;
    public final AppSearchProvider provider;
    public final ComponentKey key;

    public IconLoadTask(AppSearchProvider appSearchProvider, ComponentKey componentKey, int i) {
        this.kind = i;
        this.provider = appSearchProvider;
        this.key = componentKey;
    }

    /**
     * Builds a fresh icon item for the key, has getIconCache().getTitleAndIcon fill it, and
     * returns whatever bitmap that call left in iconBitmap.
     */
    public final Bitmap loadIcon() {
        switch (this.kind) {
            case 0: {
                ItemInfoWithIcon icon = new ComponentIconItem(this.key);
                this.provider.c.getIconCache().getTitleAndIcon(icon, false);
                return icon.iconBitmap;
            }
            default: {
                ItemInfoWithIcon icon2 = new ComponentIconItem(this.key);
                this.provider.c.getIconCache().getTitleAndIcon(icon2, false);
                return icon2.iconBitmap;
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return loadIcon();
            default:
                return loadIcon();
        }
    }
}
