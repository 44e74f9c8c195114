/*
 * Turns a WeatherCondition into a Bitmap drawn from another installed package's resources. decode
 * looks the condition up in the static conditionMap and picks the primary or alternate code. It
 * then loads the drawable named weather_<code> from that package, falling back to this app's
 * weather_none_available drawable when the name is missing. It tints the drawable when the
 * settings ask for that and rasterizes it with ViewUtils2.decode. The constructor resolves the
 * package's Resources once, and every decode call reuses them.
 */
package jaltetix;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.android.launcher3.R;

import java.util.Map;

public final class WeatherIconProvider implements BitmapDecoder {
    /**
     * Maps each condition to its IconCodes, where the first code is the primary and the second,
     * possibly null, is the alternate. Several conditions share codes; for example, MOSTLY_CLOUDY
     * and INTERMITTENT_CLOUDS both map to 28 and 27.
     */
    public static final Map conditionMap;
    public final Context context;
    public final String packageName;
    public final ResultHolder3 settings;
    /**
     * Resources of the package named by packageName, not of this app; used for both the name
     * lookup and the drawable load.
     */
    public final Resources resources;

    static {
        Pair3[] pairs = {new Pair3(WeatherCondition.NA, new IconCodes("na", null)),
                new Pair3(WeatherCondition.TORNADO, new IconCodes("0", null)),
                new Pair3(WeatherCondition.HURRICANE, new IconCodes("2", null)),
                new Pair3(WeatherCondition.WINDY, new IconCodes("24", null)), new Pair3(WeatherCondition.DUST, new IconCodes("19", null)),
                new Pair3(WeatherCondition.SNOWSTORM, new IconCodes("43", null)),
                new Pair3(WeatherCondition.HAIL, new IconCodes("17", null)),
                new Pair3(WeatherCondition.CLEAR, new IconCodes("32", "31")),
                new Pair3(WeatherCondition.MOSTLY_CLEAR, new IconCodes("34", "33")),
                new Pair3(WeatherCondition.PARTLY_CLOUDY, new IconCodes("30", "29")),
                new Pair3(WeatherCondition.INTERMITTENT_CLOUDS, new IconCodes("28", "27")),
                new Pair3(WeatherCondition.HAZY, new IconCodes("21", null)),
                new Pair3(WeatherCondition.MOSTLY_CLOUDY, new IconCodes("28", "27")),
                new Pair3(WeatherCondition.SHOWERS, new IconCodes("11", null)),
                new Pair3(WeatherCondition.PARTLY_CLOUDY_W_SHOWERS, new IconCodes("12", null)),
                new Pair3(WeatherCondition.MOSTLY_CLOUDY_W_SHOWERS, new IconCodes("12", null)),
                new Pair3(WeatherCondition.PARTLY_CLOUDY_W_THUNDERSTORMS, new IconCodes("37", "47")),
                new Pair3(WeatherCondition.MOSTLY_CLOUDY_W_THUNDERSTORMS, new IconCodes("39", "38")),
                new Pair3(WeatherCondition.THUNDERSTORMS, new IconCodes("4", "45")),
                new Pair3(WeatherCondition.FLURRIES, new IconCodes("13", null)),
                new Pair3(WeatherCondition.SNOW, new IconCodes("16", null)),
                new Pair3(WeatherCondition.ICE, new IconCodes("25", null)),
                new Pair3(WeatherCondition.RAIN_AND_SNOW, new IconCodes("5", null)),
                new Pair3(WeatherCondition.FREEZING_RAIN, new IconCodes("10", null)),
                new Pair3(WeatherCondition.SLEET, new IconCodes("18", null)),
                new Pair3(WeatherCondition.MOSTLY_CLOUDY_W_SNOW, new IconCodes("16", null)),
                new Pair3(WeatherCondition.PARTLY_CLOUDY_W_FLURRIES, new IconCodes("16", null)),
                new Pair3(WeatherCondition.MOSTLY_CLOUDY_W_FLURRIES, new IconCodes("16", null)),
                new Pair3(WeatherCondition.RAIN, new IconCodes("12", null)),
                new Pair3(WeatherCondition.FOG, new IconCodes("20", null)),
                new Pair3(WeatherCondition.OVERCAST, new IconCodes("26", null)),
                new Pair3(WeatherCondition.CLOUDY, new IconCodes("26", null))};
        conditionMap = ParamMapper.mapOf(pairs);
    }

    public WeatherIconProvider(Context context, String pkgName, ResultHolder3 settings) throws PackageManager.NameNotFoundException {
        Intrinsics.C0(context, "context");
        Intrinsics.C0(pkgName, "pkgName");
        this.context = context;
        this.packageName = pkgName;
        this.settings = settings;
        // Throws PackageManager.NameNotFoundException when no package with that name is installed,
        // so a provider never exists without its resources.
        Resources resourcesForApplication = context.getPackageManager().getResourcesForApplication(pkgName);
        Intrinsics.B0(resourcesForApplication, "getResourcesForApplication(...)");
        this.resources = resourcesForApplication;
    }

    @Override // jaltetix.BitmapDecoder
    public final Bitmap decode(WeatherCondition which, boolean useAlternate) {
        String iconCode;
        String alternateCode;
        Intrinsics.C0(which, "which");
        IconCodes icon = (IconCodes) conditionMap.get(which);
        // 대체 코드가 요청되었고 존재하면 그것을, 아니면 기본 코드를 사용
        if (icon != null) {
            // Example: CLEAR with useAlternate true gives 31, and with false gives 32. TORNADO has
            // no alternate, so it gives 0 either way.
            iconCode = (!useAlternate || (alternateCode = icon.alternate) == null) ? icon.primary : alternateCode;
            if (iconCode == null) iconCode = "na";
        } else {
            // A condition missing from the map uses the code na, giving the resource name
            // weather_na; a null primary code is turned into na the same way just above.
            iconCode = "na";
        }
        String resourceName = "weather_".concat(iconCode);
        String pkg = this.packageName;
        // getIdentifier returns 0 when no drawable of that name exists in the package, which the
        // check below treats as missing.
        int identifier = this.resources.getIdentifier(resourceName, "drawable", pkg);
        Context context = this.context;
        // The fallback comes from this app's own resources through context, not from the other
        // package.
        Drawable drawable = identifier <= 0 ? AppCompatResources.getDrawable(context, R.drawable.weather_none_available) : this.resources.getDrawable(identifier, null);
        Intrinsics.z0(drawable);
        // Only IconTintMode.ALWAYS tints. The colour is read on each call from the resolver
        // registered as pref_workspaceLabelColorResolver.
        if (this.settings.tintMode == IconTintMode.ALWAYS) {
            drawable.setTint(ColorResolverRegistry.Companion.getInstance(context).currentResolver("pref_workspaceLabelColorResolver").resolveColor());
        }
        Bitmap bitmap = ViewUtils2.decode(drawable, 0, 3);
        Intrinsics.z0(bitmap);
        return bitmap;
    }
}
