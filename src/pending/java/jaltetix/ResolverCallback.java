/*
 * Adapts a two-argument callback to one of two color lookups on DrawerQsbAutoResolver, with the
 * index picking which one.
 */
package jaltetix;

import ch.android.launcher.colors.resolvers.DrawerQsbAutoResolver;

public final class ResolverCallback implements BV {
    public final int index;
    public final DrawerQsbAutoResolver resolver;

    public ResolverCallback(DrawerQsbAutoResolver resolver, int index) {
        this.index = index;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.index;
        DrawerQsbAutoResolver drawerQsbAutoResolver = this.resolver;
        // The arguments must be a String key and a ColorScheme2, or the casts throw
        // ClassCastException.
        String key = (String) first;
        ColorScheme2 scheme = (ColorScheme2) second;
        // Index 0 uses resolveColor, and every other index uses resolveAlternateColor.
        switch (i) {
            case 0:
                return DrawerQsbAutoResolver.resolveColor(drawerQsbAutoResolver, key, scheme);
            default:
                return DrawerQsbAutoResolver.resolveAlternateColor(drawerQsbAutoResolver, key, scheme);
        }
    }
}
