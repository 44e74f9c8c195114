/*
 * Preference item with two modes set by the constructor used: a color-scheme value shown as a
 * tappable row with a tinted ring, or a plain long value with no view. The kind field drives copy,
 * createView, toJsonValue and applyValue through matching switches. toJsonValue writes what
 * applyValue reads back: a string or null for colors, a Long for numbers.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ch.android.launcher.colors.PixelAccentResolver;

import com.android.launcher3.R;

public final class ColorTabPreference extends PreferenceItem2 {
    // 0: color preference, 1: long preference.
    public final int kind;

    /**
     * Long mode; the default is boxed to Long here, and copy later unboxes it back through Number.
     */
    public ColorTabPreference(String str, long j) {
        super(str, Long.valueOf(j));
        this.kind = 1;
        Intrinsics.checkNotNullParameter(str, "key");
    }

    public ColorTabPreference(String str, ColorScheme2 themeHost) {
        super(str, themeHost);
        this.kind = 0;
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(themeHost, "default");
    }

    @Override
    public final PreferenceItem2 copy() {
        // A copy is rebuilt from key and default through the matching constructor, then takes the
        // current value over, so it keeps both the kind and any value set.
        switch (this.kind) {
            case 0:
                ColorTabPreference colorTabPreference = new ColorTabPreference(this.key, (ColorScheme2) this.defaultValue);
                colorTabPreference.value = this.value;
                return colorTabPreference;
            default:
                ColorTabPreference colorTabPreference2 = new ColorTabPreference(this.key, ((Number) this.defaultValue).longValue());
                colorTabPreference2.value = this.value;
                return colorTabPreference2;
        }
    }

    @Override
    public final View createView(Context context, ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                // Inflated against the parent for layout params but not attached to it.
                View view = LayoutInflater.from(context).inflate(R.layout.drawer_tab_color_row, viewGroup, false);
                Resources resources = context.getResources();
                Intrinsics.checkNotNull(view);
                ImageView imageView = (ImageView) view.findViewById(R.id.color_ring_icon);
                // The tint is applied only when the layout has the ring icon; the row is returned
                // either way.
                if (imageView != null) {
                    ViewUtils2.setTint(imageView, ((ColorScheme2) getValue()).resolveColor());
                }
                // Clicks go to ClickActionHandler in mode 0, which is given this preference, the
                // resources and the row.
                view.setOnClickListener(new ClickActionHandler(context, this, resources, view, 0));
                return view;
            // Long mode has no row and returns null.
            default:
                return null;
        }
    }

    @Override
    public final Object toJsonValue(Context context) {
        Object obj;
        switch (this.kind) {
            case 0:
                Object obj2 = this.value;
                // PixelAccentResolver values are written as null, the same as an unset value; any
                // other scheme is written in its String.valueOf form.
                if (!(obj2 instanceof PixelAccentResolver)) {
                    obj = obj2;
                    obj = obj != null ? String.valueOf(obj) : null;
                    break;
                } else {
                    obj = null;
                    break;
                }
            default:
                // Long mode passes the stored value through as it is, null included.
                obj = (Long) this.value;
                break;
        }
        return obj;
    }

    @Override
    public final void applyValue(Context context, Object obj) {
        switch (this.kind) {
            case 0:
                // The input must be a String or null here; any other type fails the cast.
                String str = (String) obj;
                ColorScheme2 themeHost;
                if (str != null) {
                    ColorResolverRegistry repository = ColorResolverRegistry.Companion.getInstance(context);
                    // A string first goes to createResolver under the group type; if that gives
                    // null, resolverFor is asked for the same name.
                    themeHost = repository.createResolver("group", str);
                    if (themeHost == null) {
                        themeHost = repository.resolverFor("group", str);
                    }
                } else {
                    // Null input clears the value rather than restoring the default.
                    themeHost = null;
                }
                this.value = themeHost;
                return;
            default:
                this.value = (Long) obj;
                return;
        }
    }
}
