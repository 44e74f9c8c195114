package jaltetix;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ch.android.launcher.colors.LawnchairAccentResolver;

import com.android.launcher3.R;

/**
 * Holds either a color resolver or a long. The constructor used fixes kind for the life of the
 * object.
 */
public final class ColorTabPreference extends PreferenceItem {
    // 0: color preference, 1: long preference.
    public final int kind;

    public ColorTabPreference(String str, long j) {
        super(str, Long.valueOf(j));
        this.kind = 1;
        // The key is checked after super because the super call must come first.
        Intrinsics.checkNotNullParameter(str, "key");
    }

    public ColorTabPreference(String str, ThemeHost themeHost) {
        super(str, themeHost);
        this.kind = 0;
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(themeHost, "default");
    }

    @Override
    public final PreferenceItem copy() {
        switch (this.kind) {
            case 0:
                ColorTabPreference colorTabPreference = new ColorTabPreference(this.key, (ThemeHost) this.value);
                colorTabPreference.resolved = this.resolved;
                return colorTabPreference;
            default:
                ColorTabPreference colorTabPreference2 = new ColorTabPreference(this.key, ((Number) this.value).longValue());
                colorTabPreference2.resolved = this.resolved;
                return colorTabPreference2;
        }
    }

    @Override
    public final View createView(Context context, ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                // Only the color kind has a row view. The long kind returns null.
                View view = LayoutInflater.from(context).inflate(R.layout.drawer_tab_color_row, viewGroup, false);
                Resources resources = context.getResources();
                Intrinsics.checkNotNull(view);
                ImageView imageView = (ImageView) view.findViewById(R.id.color_ring_icon);
                // The ring icon takes the current resolved color. If the layout has no icon, no
                // tint is applied.
                if (imageView != null) {
                    AlertDialogStyler.applyTint(imageView, ((ThemeHost) getResolved()).resolveColor());
                }
                view.setOnClickListener(new ClickActionHandler(context, this, resources, view, 0));
                return view;
            default:
                return null;
        }
    }

    @Override
    public final Object getPersistedValue(Context context) {
        Object obj;
        switch (this.kind) {
            case 0:
                // An accent resolver is persisted as null. Any other resolved value is persisted
                // as its string form.
                Object obj2 = this.resolved;
                if (!(obj2 instanceof LawnchairAccentResolver)) {
                    obj = obj2;
                    obj = String.valueOf(obj);
                    break;
                } else {
                    obj = null;
                    break;
                }
            default:
                obj = (Long) this.resolved;
                break;
        }
        return obj;
    }

    @Override
    public final void restore(Context context, Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                ThemeHost themeHost;
                // An unknown stored string falls back to the repository default. A null string
                // clears resolved.
                if (str != null) {
                    ThemeRepository repository = (ThemeRepository) ThemeRepository.INSTANCE.getInstance(context);
                    themeHost = repository.resolvers.resolve("group", str);
                    if (themeHost == null) {
                        themeHost = repository.defaultResolver;
                    }
                } else {
                    themeHost = null;
                }
                this.resolved = themeHost;
                return;
            default:
                // The long kind stores the raw Long. A null value clears it.
                this.resolved = (Long) obj;
                return;
        }
    }
}
