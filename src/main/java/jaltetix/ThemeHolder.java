/*
 * Keeps a context themed with the theme id that ThemeIdResolver picks, and rebuilds it when that
 * id changes. The resolver receives this holder at construction; updateTheme re-resolves from the
 * base context, swaps in a new ContextThemeWrapper only on a change, and then tells the optional
 * ThemeHost.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.ContextThemeWrapper;

public final class ThemeHolder implements ThemeSetter {
    public final Context context;
    public final boolean enabled;
    public final ThemeHost listener;
    public int themeId;
    public final ThemeIdResolver themeResolver;
    public ContextThemeWrapper themedContext;

    public ThemeHolder(Context context, ThemeHost listener, ThemeSet2 themeSet) {
        Intrinsics.checkNotNullParameter(context, "base");
        Intrinsics.checkNotNullParameter(themeSet, "themeSet");
        this.context = context;
        this.listener = listener;
        this.enabled = true;
        this.themeResolver = new ThemeIdResolver(themeSet, this);
        this.themeId = themeResolver.resolveThemeId(context);
        this.themedContext = new ContextThemeWrapper(context, themeId);
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void updateTheme(int x) {
        ThemeIdResolver resolver = this.themeResolver;
        Context baseContext = this.context;
        int newThemeId = resolver.resolveThemeId(baseContext);
        // An unchanged id skips both the rebuild and the callback, so repeated refreshes do not
        // notify the host.
        if (this.themeId != newThemeId) {
            this.themeId = newThemeId;
            this.themedContext = new ContextThemeWrapper(baseContext, newThemeId);
            ThemeHost colorScheme2 = this.listener;
            if (colorScheme2 != null) {
                colorScheme2.onThemeChanged();
            }
        }
    }

    @Override
    public void refreshTheme() {
        // updateTheme ignores its argument, so the 0 carries no meaning.
        updateTheme(0);
    }
}
