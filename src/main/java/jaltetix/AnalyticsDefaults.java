/*
 * Fills a shared static map of analytics parameters once, when the class is first loaded, from
 * build properties, the default locale and two remote config strings.
 */
package jaltetix;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public abstract class AnalyticsDefaults {

    public static String analyticsTag = null;

    public static final HashMap defaultParams = new HashMap();

    static {
        String baseDomain = RemoteConfig.getString("type_tag_base_domain");
        defaultParams.put("os_ver", Build.VERSION.RELEASE);
        defaultParams.put("domain", Uri.parse(baseDomain).getHost());
        defaultParams.put("app_ver", 86);
        defaultParams.put("appName", "3.6.0");
        defaultParams.put("model", Build.MODEL);
        defaultParams.put("phone_locale", Locale.getDefault());
        String str = Build.BRAND;
        defaultParams.put("brand", TextUtils.isEmpty(str) ? Build.MANUFACTURER : str);
        // Builds a map from the '&'-separated entries of analytics_default_params.
        Map map = new LinkedHashMap();
        for (String entry : RemoteConfig.getString("analytics_default_params").split("&")) {
            // Splitting with limit 2 keeps any later '=' in the value, so "product_name=a=b"
            // yields "a=b", while an entry with no '=' maps to null.
            String[] pair = entry.split("=", 2);
            map.put(pair[0], pair.length > 1 ? pair[1] : null);
        }
        // If the key is absent, String.valueOf turns the null into the text "null" before
        // trimming.
        defaultParams.put("product_name", String.valueOf(map.get("product_name")).trim());
    }
}
