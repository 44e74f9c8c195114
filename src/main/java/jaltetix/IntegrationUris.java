/*
 * Holds a content-scheme URI for a config provider's integration path, plus a mutable static
 * authority.
 */
package jaltetix;

import android.net.Uri;

public abstract class IntegrationUris {
    public static String cachedAuthority;
    public static final Uri integrationUri = new Uri.Builder().scheme("content").authority("ninja.sesame.app.provider.config")
            .path("integration").build();
}
