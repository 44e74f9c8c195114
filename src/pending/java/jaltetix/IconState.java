/*
 * Holds an icon's display state (a drawable, a circular flag and a cache level) as a value object
 * whose equality and hash cover all three.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

public final class IconState extends AbstractState {
    public final boolean circular;
    public final Drawable icon;
    public final CacheLevel mode;

    public IconState(Drawable drawable, boolean circular, CacheLevel cacheLevel) {
        this.icon = drawable;
        this.circular = circular;
        this.mode = cacheLevel;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj instanceof IconState) {
            IconState iconState = (IconState) obj;
            Drawable drawable = iconState.icon;
            result = true;
            // Drawables compare null-safely through areEqual, the flag compares directly, and the
            // mode compares by reference.
            if (Intrinsics.areEqual(this.icon, drawable) && this.circular == iconState.circular) {
                CacheLevel cacheLevel = iconState.mode;
                if (this.mode != cacheLevel) {
                    return false;
                }
                return result;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Requires mode and icon to be non-null, since both are dereferenced here; equal states
        // give equal hashes because each of the three parts enters the result.
        return this.mode.hashCode() + HashHelper.combine(this.circular, this.icon.hashCode() * 31, 31);
    }
}
