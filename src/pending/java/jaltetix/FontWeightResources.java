/*
 * Supplies display names for nine numeric font weights and a per-font cache of style details. The
 * constructor resolves each weight key, "100" through "900", to its localized string once through
 * the context, so weightNames holds text, not resource ids. getFontDetails returns one FontStyles
 * per Option, creating and filling it on the first request.
 */
package jaltetix;

import android.content.Context;

import com.android.launcher3.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FontWeightResources {
    public static final SunWindowHelper Companion = new SunWindowHelper(6, 0);
    public final Context context;
    public final HashMap fontCache;
    public final LinkedHashMap weightNames;

    public FontWeightResources(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.fontCache = new HashMap();
        Map q0 = ParamMapper.mapOf(new Pair3("100", Integer.valueOf(R.string.font_weight_thin)), new Pair3("200", Integer.valueOf(R.string.font_weight_extra_light)), new Pair3("300", Integer.valueOf(R.string.font_weight_light)), new Pair3("400", Integer.valueOf(R.string.font_weight_regular)), new Pair3("500", Integer.valueOf(R.string.font_weight_medium)), new Pair3("600", Integer.valueOf(R.string.font_weight_semi_bold)), new Pair3("700", Integer.valueOf(R.string.font_weight_bold)), new Pair3("800", Integer.valueOf(R.string.font_weight_extra_bold)), new Pair3("900", Integer.valueOf(R.string.font_weight_extra_black)));
        LinkedHashMap linkedHashMap = new LinkedHashMap(CollectionSizes.mapCapacity(q0.size()));
        // Iteration order follows the entry set of q0, and LinkedHashMap keeps that order for
        // weightNames.
        for (Map.Entry entry : (Set<Map.Entry>) q0.entrySet()) {
            linkedHashMap.put(entry.getKey(), this.context.getString(((Number) entry.getValue()).intValue()));
        }
        this.weightNames = linkedHashMap;
    }

    public final FontStyles getFontDetails(Option font) {
        Intrinsics.checkNotNullParameter(font, "font");
        HashMap hashMap = this.fontCache;
        Object obj = hashMap.get(font);
        // On a miss a fresh FontStyles with empty style and variant maps is filled by font.apply
        // and stored; later calls with an equal Option return that same object without calling
        // apply again.
        if (obj == null) {
            FontStyles fontStyles = new FontStyles();
            obj = fontStyles;
            fontStyles.styles = new HashMap();
            fontStyles.variants = new HashMap();
            font.apply(fontStyles);
            hashMap.put(font, obj);
        }
        return (FontStyles) obj;
    }
}
