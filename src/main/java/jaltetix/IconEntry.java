/*
 * Adapts one LauncherActivityInfo to the WeatherIconBase contract. The constructor derives a
 * string key from the activity's component name and user, and that key doubles as the description.
 * The label is computed lazily on first request, and the entry always reports itself enabled.
 * Icons come from the activity info at the requested density and are passed through IconWrapper
 * before being returned.
 */
package jaltetix;

import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;

import com.android.launcher3.util.ComponentKey;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class IconEntry extends WeatherIconBase {
    public final boolean enabled;
    public final LauncherActivityInfo info;
    public final String key;
    public final Lazy lazyLabel;

    public IconEntry(LauncherActivityInfo launcherActivityInfo) {
        this.info = launcherActivityInfo;
        // The label supplier runs only on the first getLabel call, and its result is cached by the
        // Lazy for later calls.
        this.lazyLabel = LazyKt.lazy(
                new SwitchSupplier(this, 20));
        String componentKey = new ComponentKey(launcherActivityInfo.getComponentName(), launcherActivityInfo.getUser()).toString();
        Intrinsics.checkNotNullExpressionValue(componentKey, "toString(...)");
        this.key = componentKey;
        this.enabled = true;
    }

    @Override
    public final Drawable getDrawable(int i) {
        Drawable icon = this.info.getIcon(i);
        NullChecks.checkNotNull(icon);
        Drawable wrap = IconWrapper.wrap(icon);
        Intrinsics.checkNotNullExpressionValue(wrap, "wrap(...)");
        return wrap;
    }

    @Override
    public final String getLabel() {
        return (String) this.lazyLabel.getValue();
    }

    @Override
    public final String getDescription() {
        return this.key;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final ComponentKey2 getDetails() {
        // Rebuilds the same component and user string as key on each call rather than reusing the
        // field.
        ComponentKey2 componentKey = new ComponentKey2("", new ComponentKey(this.info.getComponentName(), this.info.getUser()).toString(), 4);
        return componentKey;
    }
}
