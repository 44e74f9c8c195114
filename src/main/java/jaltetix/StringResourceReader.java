/*
 * Looks up string resources by name in the package that owns the Google Play services common
 * strings, which can differ from the app's own package. The constructor resolves that package once
 * with no fallback, so a missing resource throws there. resolvePackageName instead falls back to
 * the context's package name.
 */
package jaltetix;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.R;

public final class StringResourceReader {
    public final String packageName;
    public final Resources resources;

    public StringResourceReader(Context context) {
        AppUtils.checkNotNull(context);
        Resources resources = context.getResources();
        this.resources = resources;
        this.packageName = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public static String resolvePackageName(Context context) {
        try {
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

    public final String getStringByName(String str) {
        int identifier = this.resources.getIdentifier(str, "string", this.packageName);
        // getIdentifier returns 0 when no string of that name exists in the package, and that case
        // is reported as null.
        if (identifier == 0) {
            return null;
        }
        return this.resources.getString(identifier);
    }
}
