/*
 * A Supplier whose get returns the held object. Mode 0 casts it to ComponentWithLabel and mode 1
 * to LauncherActivityInfo. Any other mode reads the value of a kotlin Lazy, which computes it on
 * first access.
 */
package jaltetix;

import android.content.pm.LauncherActivityInfo;

import com.android.launcher3.icons.ComponentWithLabel;

import java.util.function.Supplier;

import kotlin.Lazy;

public final class IconSource implements Supplier {
    public final Object source;
    public final int switching_field;

    public IconSource(Object obj, int i) {
        this.switching_field = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        switch (this.switching_field) {
            case 0:
                // A wrong object type fails with ClassCastException only when get is called, not
                // at construction.
                return (ComponentWithLabel) this.source;
            case 1:
                return (LauncherActivityInfo) this.source;
            default:
                return ((Lazy) this.source).getValue();
        }
    }
}
