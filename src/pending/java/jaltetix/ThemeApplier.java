/*
 * Applies a theme resource to one of three targets chosen by type: a weakly held Activity (0), a
 * weakly held Context (1), or a SearchProviderResolver (any other value). setTheme forwards the
 * resource to the live target or stores it on the resolver. recreateActivity restarts the
 * activity, does nothing for a context, or clears the resolver's cached value and reapplies the
 * theme its selector picks.
 */
package jaltetix;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public final class ThemeApplier implements ThemeSetter {

    public final int type;

    public final Object target;

    /**
     * Set once in the constructor and never updated, so it does not reflect the activity being
     * collected later.
     */
    public final boolean available;

    public ThemeApplier(SearchProviderResolver searchProviderResolver) {
        this.type = 2;
        this.target = searchProviderResolver;
        this.available = true;
    }

    @Override // jaltetix.ThemeSetter
    public final boolean isAvailable() {
        return this.available;
    }

    @Override // jaltetix.ThemeSetter
    public final void setTheme(int themeRes) {
        int currentType = this.type;
        Object obj2 = this.target;
        switch (currentType) {
            case 0:
                // A collected activity or context makes the call a silent no-op.
                Activity activity = (Activity) ((WeakReference) obj2).get();
                if (activity != null) {
                    activity.setTheme(themeRes);
                    return;
                }
                return;
            case 1:
                Context context = (Context) ((WeakReference) obj2).get();
                if (context != null) {
                    context.setTheme(themeRes);
                    return;
                }
                return;
            default:
                ((SearchProviderResolver) obj2).themeRes = themeRes;
                return;
        }
    }

    @Override // jaltetix.ThemeSetter
    public final void recreateActivity() {
        int currentType = this.type;
        Object obj = this.target;
        switch (currentType) {
            case 0:
                Activity activity = (Activity) ((WeakReference) obj).get();
                if (activity != null) {
                    activity.recreate();
                    break;
                }
                break;
            case 1:
                break;
            default:
                SearchProviderResolver searchProviderResolver = (SearchProviderResolver) obj;
                searchProviderResolver.cachedValue = null;
                // cachedValue is cleared first, then the theme picked by themeSelector for source
                // is stored through this object's own setTheme.
                setTheme(searchProviderResolver.themeSelector.selectTheme(searchProviderResolver.source));
                break;
        }
    }

    public ThemeApplier(Activity activity) {
        this.type = 0;
        Intrinsics.checkNotNullParameter(activity, "activity");
        WeakReference weakReference = new WeakReference(activity);
        this.target = weakReference;
        // True here, since the activity passed the null check and is still strongly referenced.
        this.available = weakReference.get() != null;
    }
}
