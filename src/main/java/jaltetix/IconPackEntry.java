/*
 * Represents one drawable inside an icon pack, addressed by resource name and an optional id. Its
 * label, availability and drawable id are each computed on first use through safe lazies and then
 * reused. isEnabled reads the availability lazy, and getDrawable requires it to be true before it
 * resolves the drawable id and loads the image from the pack's resources. When loading fails, a
 * generic widget icon is returned instead.
 */
package jaltetix;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.android.launcher3.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class IconPackEntry extends WeatherIconBase {
    public final Lazy available;
    public final Lazy drawableId;
    public final IconPack pack;
    public final String resourceName;
    public final Integer resId;
    public final Lazy label;
    /**
     * Holds the same string as resourceName; getDescription returns it.
     */
    public final String key;

    public IconPackEntry(IconPack iconPack, String str, Integer num) {
        this.pack = iconPack;
        this.resourceName = str;
        this.resId = num;
        // Label and availability share one initializer class, told apart by its second argument.
        this.label = SearchViewExtensionsKt.newSafeLazy(new EntryValueInitializer(this, 0));
        this.key = str;
        this.available = SearchViewExtensionsKt.newSafeLazy(new EntryValueInitializer(this, 1));
        this.drawableId = SearchViewExtensionsKt.newSafeLazy(new DeferredAction(7, this, iconPack));
    }

    public final int getDrawableId() {
        return ((Number) this.drawableId.getValue()).intValue();
    }

    @Override
    public final ComponentKey2 getDetails() {
        return new ComponentKey2(this.pack.packageName, this.resourceName, 4);
    }

    @Override
    public final Drawable getDrawable(int i) {
        // Callers must check isEnabled first. Otherwise this throws, naming the resource and the
        // package.
        if (!isEnabled()) {
            IconPack iconPack = this.pack;
            throw new IllegalStateException(HashUtils.concat("Trying to access an unavailable entry ", HashUtils.concat(this.resourceName, " in ", iconPack.packageName)));
        }
        IconPack iconPack2 = this.pack;
        try {
            // Loads at the density the caller gives; a null result fails the not-null check and is
            // not caught, since only NotFoundException falls back.
            Drawable drawableForDensity = iconPack2.resources.getDrawableForDensity(getDrawableId(), i, null);
            Intrinsics.checkNotNull(drawableForDensity);
            Drawable drawableWrap = DrawableCompat.wrap(drawableForDensity);
            Intrinsics.checkNotNullExpressionValue(drawableWrap, "wrap(...)");
            return drawableWrap;
        } catch (Resources.NotFoundException e) {
            // A missing resource is logged with its id and the pack name instead of being passed
            // up.
            LogUtils.logException("IconPackImpl", "Entry.drawableForDensity", "Failed to get drawable " + getDrawableId() + " (" + HashUtils.concat(this.resourceName, " in ", iconPack2.packageName) + ")");
            // The fallback comes first from the app context; only if that gives null is the same
            // id looked up in the pack's resources.
            Drawable drawable = ContextCompat.getDrawable(iconPack2.context, R.drawable.ic_widget);
            if (drawable != null) {
                return drawable;
            }
            Drawable drawableWrap2 = DrawableCompat.wrap(iconPack2.resources.getDrawable(R.drawable.ic_widget));
            Intrinsics.checkNotNullExpressionValue(drawableWrap2, "wrap(...)");
            return drawableWrap2;
        }
    }

    @Override
    public final String getDescription() {
        return this.key;
    }

    @Override
    public final String getLabel() {
        return (String) this.label.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) this.available.getValue()).booleanValue();
    }
}
