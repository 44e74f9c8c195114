/*
 * Reads the launcher's default settings from Android resources once, at construction, into final
 * fields, so each instance is a snapshot of the resource values for the given context's
 * configuration. Callers read the fields directly and nothing is re-read later, so a configuration
 * change needs a new instance.
 */
package jaltetix;

import android.content.Context;
import android.util.TypedValue;

import com.android.launcher3.R;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigDefaults {
    /**
     * Shared by all instances and built from the fixed arguments (1, 0), with no dependence on any
     * context.
     */
    public static final SunWindowHelper DEFAULT_RANGE = new SunWindowHelper(1, 0);
    public final boolean enableBlur;
    public final float blurStrength;
    public final String[] defaultIconPacks;
    public final boolean enableLegacyTreatment;
    public final boolean enableColorizedLegacyTreatment;
    public final boolean enableWhiteOnlyTreatment;
    public final boolean hideStatusBar;
    public final boolean enableSmartspace;
    public final String defaultSearchProvider;
    public final String defaultColorResolver;
    public final String[] supportedSearchProviders;

    /**
     * Each Intrinsics check throws a NullPointerException at once if the context or a returned
     * resource is null, so no null is stored into a final field.
     */
    public ConfigDefaults(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.enableBlur = context.getResources().getBoolean(R.bool.config_default_enable_blur);
        TypedValue typedValue = new TypedValue();
        // Passing true resolves references, and getFloat reads the value's raw data as float bits,
        // so the resource must be declared as a plain float item; a dimension such as 8dp would
        // decode to an unrelated number.
        context.getResources().getValue(R.dimen.config_default_blur_strength, typedValue, true);
        this.blurStrength = typedValue.getFloat();
        String[] stringArray = context.getResources().getStringArray(R.array.config_default_icon_packs);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        this.defaultIconPacks = stringArray;
        this.enableLegacyTreatment = context.getResources().getBoolean(R.bool.config_enable_legacy_treatment);
        this.enableColorizedLegacyTreatment = context.getResources().getBoolean(R.bool.config_enable_colorized_legacy_treatment);
        this.enableWhiteOnlyTreatment = context.getResources().getBoolean(R.bool.config_enable_white_only_treatment);
        this.hideStatusBar = context.getResources().getBoolean(R.bool.config_hide_statusbar);
        this.enableSmartspace = context.getResources().getBoolean(R.bool.config_enable_smartspace);
        String string = context.getResources().getString(R.string.config_sidebar_default_search_provider);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.defaultSearchProvider = string;
        String string2 = context.getResources().getString(R.string.config_default_color_resolver);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        this.defaultColorResolver = string2;
        String[] stringArray2 = context.getResources().getStringArray(R.array.config_supported_search_provider);
        Intrinsics.checkNotNullExpressionValue(stringArray2, "getStringArray(...)");
        this.supportedSearchProviders = stringArray2;
    }
}
