package jaltetix;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Fixed parameters attached to analytics events. They are filled once, when the class loads.
 */
public abstract class AnalyticsDefaults {

    public static String analyticsTag = null;

    public static final HashMap defaultParams = new HashMap();

    static {
        String baseDomain = RemoteConfig.getString("type_tag_base_domain");
        defaultParams.put("os_ver", Build.VERSION.RELEASE);
        // getHost returns null when the remote domain has no host part, so domain may be null.
        defaultParams.put("domain", Uri.parse(baseDomain).getHost());
        // app_ver is stored as an Integer, while the other values are strings or a Locale.
        defaultParams.put("app_ver", 86);
        defaultParams.put("appName", "3.6.0");
        defaultParams.put("model", Build.MODEL);
        defaultParams.put("phone_locale", Locale.getDefault());
        String str = Build.BRAND;
        // Falls back to the manufacturer when the brand is empty.
        defaultParams.put("brand", TextUtils.isEmpty(str) ? Build.MANUFACTURER : str);
        // Builds a map from the '&'-separated entries of analytics_default_params.
        MappedSequence sequence = CollectionUtils3.mapLazily(CollectionUtils3.mapLazily(StringUtils.splitBy(RemoteConfig.getString("analytics_default_params"), new String[]{"&"}), new Mapper3(26)), new Mapper3(27));
        Map map = new LinkedHashMap();
        Iterator iterator = sequence.source.iterator();
        while (iterator.hasNext()) {
            KeyValuePair pair = (KeyValuePair) sequence.mapper.invoke(iterator.next());
            map.put(pair.first, pair.second);
        }
        int size = map.size();
        if (size != 0) {
            if (size == 1) {
                map = MapUtils.singletonCopy(map);
            }
        } else {
            map = EmptyMapping.INSTANCE;
        }
        // With no product_name entry, String.valueOf turns null into the text "null".
        defaultParams.put("product_name", StringUtils.trimWhitespace(String.valueOf(map.get("product_name"))).toString());
    }
}
