/*
 * Produces a string cache key for a Uri; android.resource Uris get a configuration suffix, while
 * all others use their plain string form.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

public final class UriCacheKeyGenerator implements KeyGenerator {

    @Override
    public final String cacheKey(Object obj, Options options) {
        Uri uri = (Uri) obj;
        String key;
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            String uriString = String.valueOf(uri);
            // 0x30 is Configuration.UI_MODE_NIGHT_MASK, so a Uri string S becomes S-32 in night
            // mode and S-16 outside it.
            Configuration configuration = options.context.getResources().getConfiguration();
            Bitmap.Config[] configs = BitmapConfigs.VALUES;
            // Resource URIs also depend on the night mode bits of the configuration.
            key = uriString + "-" + (configuration.uiMode & 0x30);
        } else {
            key = uri.toString();
        }
        return key;
    }
}
