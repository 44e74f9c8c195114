/*
 * Packs many small deferred jobs into a single Function0. The constructor stores a kind number and
 * two operands. invoke switches on kind, casts the operands to the types that branch expects and
 * runs its work. Branches cover font loading, wallpaper error toasts, icon and package lookups,
 * weather view bindings, news paging and location updates, among others. Kind 3 parses font data
 * and posts a new DeferredAction of kind 4 to the main thread, so those two run as a pair. Any
 * throwable from a branch, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package jaltetix;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.preference.Preference;
import androidx.viewbinding.ViewBindings;

import ch.android.launcher.LawnchairApp;
import ch.android.launcher.font.settingsui.GlobalFontPreference;
import ch.android.launcher.groups.ui.AppCategorizationFragment;
import ch.android.launcher.predictions.LawnchairAppPredictor;
import ch.android.launcher.settings.ui.preview.DesktopIconsPreview;
import ch.android.launcher.smartspace.OnePlusWeatherDataProvider;
import ch.android.launcher.smartspace.SmartspaceDataWidget;

import com.android.launcher3.AppInfo;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.R;
import com.android.launcher3.icons.IconCache;
import com.lorrovia.app.android.weathersdk.ui.customview.WeatherAttributeView;
import com.lorrovia.app.android.weathersdk.ui.customview.WeatherInfoView;
import com.welrovan.android.radarhome.domain.models.LastLocation;
import com.welrovan.android.radarhome.presentation.customview.AttributeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * A kind that does not match its operand types is not caught at construction. It shows up as a
 * ClassCastException when invoke casts the operands.
 */
public final class DeferredAction implements Function0 {
    /**
     * Selects the branch in invoke. Kinds 0 to 20 have their own cases, and every other value,
     * negative ones included, runs the location-saving default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Every branch runs inside this try. Any throwable, including checked JSON and
        // package-lookup exceptions, reaches the catch below and is rethrown as is.
        try {
            switch (this.kind) {
                case 0: {
                    // Kind 0: when the styler for this app reports enabled, a ClearCacheTask of
                    // kind 0 is posted for the holder. Either way Unit is returned; the enabled
                    // path reaches it through the break and the final return.
                    LawnchairApp context = (LawnchairApp) this.first;
                    CacheHolder computedClassFileSections = (CacheHolder) this.second;
                    Unit unit = Unit.INSTANCE;
                    if (ViewUtils2.styler(context).isEnabled()) {
                        ViewUtils2.post(new ClearCacheTask(computedClassFileSections, 0));
                        break;
                    } else {
                        return unit;
                    }
                }
                case 1: {
                    WallpaperState wallpaperState = (WallpaperState) this.first;
                    Exception exc = (Exception) this.second;
                    // The text is the localized failed string, a
                    // colon and the exception message. Reset runs after the toast whatever the
                    // exception was.
                    Toast.makeText(wallpaperState.context, wallpaperState.context.getString(R.string.failed) + ": " + exc.getMessage(), Toast.LENGTH_LONG).show();
                    wallpaperState.reset();
                    return Unit.INSTANCE;
                }
                case 2: {
                    FontStyles fontStyles = (FontStyles) this.first;
                    Typeface typeface = (Typeface) this.second;
                    // Kind 2 finishes a typeface load. The flags are set first. Then each request
                    // queued in viewFonts and titleFonts is applied and both maps are emptied, so
                    // a request stays queued only until this runs.
                    fontStyles.loaded = true;
                    fontStyles.typeface = typeface;
                    HashMap viewFonts = fontStyles.viewFonts;
                    Set viewEntries = viewFonts.entrySet();
                    NullChecks.checkExpressionValue(viewEntries, "<get-entries>(...)");
                    for (Map.Entry entry : (Set<Map.Entry>) viewEntries) {
                        Object key = entry.getKey();
                        NullChecks.checkExpressionValue(key, "<get-key>(...)");
                        TextView textView = (TextView) key;
                        Object value = entry.getValue();
                        NullChecks.checkExpressionValue(value, "<get-value>(...)");
                        // Each TextView gets the typeface stored with it in the map, not the newly
                        // loaded one, and false is passed as the third argument.
                        fontStyles.applyTo(textView, (Typeface) value, false);
                    }
                    // Clearing after the loop drops the requests just applied. Removing entries
                    // inside the for-each would make the HashMap iteration throw
                    // ConcurrentModificationException.
                    viewFonts.clear();
                    HashMap titleFonts = fontStyles.titleFonts;
                    Set titleEntries = titleFonts.entrySet();
                    NullChecks.checkExpressionValue(titleEntries, "<get-entries>(...)");
                    for (Map.Entry entry2 : (Set<Map.Entry>) titleEntries) {
                        Object key2 = entry2.getKey();
                        NullChecks.checkExpressionValue(key2, "<get-key>(...)");
                        TypefaceTarget typefaceTarget = (TypefaceTarget) key2;
                        Object value2 = entry2.getValue();
                        NullChecks.checkExpressionValue(value2, "<get-value>(...)");
                        fontStyles.applyToTitle(typefaceTarget, (Typeface) value2);
                    }
                    titleFonts.clear();
                    return Unit.INSTANCE;
                }
                // Kind 3 expects a JSON object shaped like {items: [{family, variants: [...]},
                // ...]} and turns each item into a NamedGroup. A missing key or a wrong type
                // throws JSONException, which propagates unchanged.
                case 3: {
                    FontManager fontManager = (FontManager) this.first;
                    JSONObject json = (JSONObject) this.second;
                    SunWindowHelper helper = FontManager.helper;
                    // Called only for its effect of throwing NullPointerException when fontManager
                    // is null.
                    fontManager.getClass();
                    ArrayList families = new ArrayList();
                    JSONArray jSONArray = json.getJSONArray("items");
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        String string = jSONObject.getString("family");
                        JSONArray variants = jSONObject.getJSONArray("variants");
                        NullChecks.checkExpressionValue(variants, "getJSONArray(...)");
                        Lazy lazyValue = ViewUtils2.lazy;
                        ArrayList variantList = new ArrayList();
                        int variantCount = variants.length();
                        // Variants are copied as raw JSON values, so ["regular", "italic"] becomes
                        // a two-element list holding those strings.
                        for (int j = 0; j < variantCount; j++) {
                            variantList.add(variants.get(j));
                        }
                        NullChecks.checkNotNull(string);
                        families.add(new NamedGroup(string, variantList));
                    }
                    // Families are ordered by NamedGroup's own comparison. An empty items array
                    // still yields an empty list, and that list is posted.
                    CollectionsKt.sort(families);
                    // Kind 4 applies this list on the main thread with the same FontManager, so on
                    // this path the items and callbacks are updated there.
                    ViewUtils2.postOnMain(new DeferredAction(4, fontManager, families));
                    return Unit.INSTANCE;
                }
                case 4: {
                    FontManager fontManager = (FontManager) this.first;
                    ArrayList items = (ArrayList) this.second;
                    // Kind 4 appends rather than replaces, then marks loading done. Each waiting
                    // callback receives the whole items list, including entries added earlier. The
                    // callback list is then cleared so each callback fires once.
                    fontManager.items.addAll(items);
                    fontManager.loading = false;
                    fontManager.loaded = true;
                    ArrayList callbacks = fontManager.callbacks;
                    for (ValueMapper callback : (ArrayList<ValueMapper>) callbacks) {
                        callback.invoke(fontManager.items);
                    }
                    callbacks.clear();
                    return Unit.INSTANCE;
                }
                case 5: {
                    Context context2 = (Context) this.first;
                    Preference preference = (GlobalFontPreference) this.second;
                    // Kind 5 reads the entry for the preference's key from the shared
                    // ProviderCache. A null key fails the check first, and Kotlin's getValue
                    // throws NoSuchElementException when the key is absent.
                    HashMap hashMap = ((ProviderCache) ProviderCache.sharedInstance.getInstance(context2)).cache;
                    String key2 = preference.getKey();
                    NullChecks.checkNotNull(key2);
                    return (CacheEntry) MapsKt.getValue(hashMap, key2);
                }
                case 6: {
                    Switch checked = (Switch) this.first;
                    AppCategorizationFragment fragment = (AppCategorizationFragment) this.second;
                    return AppCategorizationFragment.bindSwitch(checked, fragment);
                }
                case 7: {
                    IconPackEntry entry = (IconPackEntry) this.first;
                    ResolverHelper resolver = (ResolverHelper) this.second;
                    // Kind 7 prefers a known resource id and only falls back to resolving the
                    // entry's resource name. An entry with resId 0 therefore returns 0 without any
                    // lookup.
                    Integer num = entry.resId;
                    return Integer.valueOf(num != null ? num.intValue() : resolver.resolveResId(entry.resourceName));
                }
                case 8: {
                    Context context3 = (Context) this.first;
                    String packageName = (String) this.second;
                    // GET_META_DATA makes the result carry metaData. An
                    // unknown package throws NameNotFoundException, which is rethrown unchanged.
                    return context3.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                }
                // Kinds 9, 13, 14 and 15 hand both operands to a static helper and return whatever
                // it returns.
                case 9:
                    return LawnchairAppPredictor.filterApps((LawnchairAppPredictor) this.first, (List) this.second);
                // Kind 10 passes the config to the mapper, discards the mapper's result and
                // returns Unit.
                case 10:
                    ((ValueMapper) this.first).invoke((ShortcutsConfig) this.second);
                    return Unit.INSTANCE;
                case 11: {
                    BitmapLoader loader = (BitmapLoader) this.first;
                    Bitmap bitmap = (Bitmap) this.second;
                    // Kind 11 drops the bitmap silently when no callback is set. With a callback
                    // set, a null bitmap fails the non-null check instead of being passed on.
                    ValueMapper callback = loader.callback;
                    if (callback != null) {
                        NullChecks.checkNotNull(bitmap);
                        callback.invoke(bitmap);
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    Context context4 = (Context) this.first;
                    DesktopIconsPreview preview = (DesktopIconsPreview) this.second;
                    int marker = DesktopIconsPreview.INIT_MARKER;
                    // Kind 12 fills titles and icons for every preview item into the icon cache
                    // and marks the preview populated. Only then is populatePreview posted to the
                    // main thread, so the preview redraws with the filled-in data.
                    IconCache iconCache = LauncherAppState.getInstance(context4).getIconCache();
                    for (AppInfo appInfo : (List<AppInfo>) preview.items) {
                        iconCache.getTitleAndIcon(appInfo, false);
                    }
                    preview.populated = true;
                    ViewUtils2.postOnMain(new DesktopIconsRefreshFunction(0, preview, DesktopIconsPreview.class, "populatePreview", "populatePreview()V", 0));
                    return Unit.INSTANCE;
                }
                case 13:
                    return OnePlusWeatherDataProvider.applyWeather((OnePlusWeatherDataProvider) this.first, (WeatherData2) this.second);
                case 14:
                    return OnePlusWeatherDataProvider.applyForecast((OnePlusWeatherDataProvider) this.first, (ForecastData) this.second);
                case 15:
                    return SmartspaceDataWidget.applyListener((ValueMapper) this.first, (SmartspaceDataWidget) this.second);
                case 16: {
                    ArrayList list = (ArrayList) this.first;
                    AppInfo e = (AppInfo) this.second;
                    list.add(e);
                    return Unit.INSTANCE;
                }
                case 17: {
                    Context context5 = (Context) this.first;
                    WeatherAttributeView attributeView = (WeatherAttributeView) this.second;
                    int marker = WeatherAttributeView.INIT_MARKER;
                    // Kind 17 inflates without attaching, adds the view itself, then checks each
                    // required child in a fixed order. missingViewId always holds the id being
                    // checked, so the exception names the first absent view. For example, a layout
                    // lacking tv_ext reports tv_ext even if later views are also missing.
                    View itemView = LayoutInflater.from(context5).inflate(R.layout.view_weather_attribute, attributeView, false);
                    attributeView.addView(itemView);
                    int missingViewId = R.id.guideline;
                    // The guideline must exist but is not kept in the returned binding.
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(itemView, R.id.guideline);
                    if (guideline != null) {
                        missingViewId = R.id.tv_ext;
                        TextView extUnit = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_ext);
                        if (extUnit != null) {
                            missingViewId = R.id.tv_info_data;
                            TextView infoData = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_info_data);
                            if (infoData != null) {
                                missingViewId = R.id.tv_info_title;
                                AppCompatTextView infoTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.tv_info_title);
                                if (infoTitle != null) {
                                    ConstraintLayout root = (ConstraintLayout) itemView;
                                    return new WeatherAttributeBinding2(root, extUnit, infoData, infoTitle);
                                }
                            }
                        }
                    }
                    // Reached only when a lookup above returned null. The NullPointerException
                    // carries that view's resource name.
                    String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingViewId));
                    throw new NullPointerException(missingId);
                }
                case 18: {
                    Context context6 = (Context) this.first;
                    WeatherInfoView infoView = (WeatherInfoView) this.second;
                    int marker = WeatherInfoView.INIT_MARKER;
                    // Kind 18 follows the same inflate-then-check pattern over fifteen ids.
                    // currently_view and weather_condition_group must be present but are not
                    // passed to WeatherInfoBinding2.
                    View infoRoot = LayoutInflater.from(context6).inflate(R.layout.view_weather_info, infoView, false);
                    infoView.addView(infoRoot);
                    int missingViewId = R.id.currently_view;
                    LinearLayout currentlyView = (LinearLayout) ViewBindings.findChildViewById(infoRoot, R.id.currently_view);
                    if (currentlyView != null) {
                        missingViewId = R.id.group_last_update;
                        Group groupLastUpdate = (Group) ViewBindings.findChildViewById(infoRoot, R.id.group_last_update);
                        if (groupLastUpdate != null) {
                            missingViewId = R.id.iv_back_ground;
                            AppCompatImageView bg = (AppCompatImageView) ViewBindings.findChildViewById(infoRoot, R.id.iv_back_ground);
                            if (bg != null) {
                                missingViewId = R.id.iv_reload;
                                AppCompatImageView reload = (AppCompatImageView) ViewBindings.findChildViewById(infoRoot, R.id.iv_reload);
                                if (reload != null) {
                                    missingViewId = R.id.iv_weather_icon;
                                    AppCompatImageView weatherType = (AppCompatImageView) ViewBindings.findChildViewById(infoRoot, R.id.iv_weather_icon);
                                    if (weatherType != null) {
                                        missingViewId = R.id.tv_condition;
                                        AppCompatTextView condition = (AppCompatTextView) ViewBindings.findChildViewById(infoRoot, R.id.tv_condition);
                                        if (condition != null) {
                                            missingViewId = R.id.tv_last_updated;
                                            TextView lastUpdated = (TextView) ViewBindings.findChildViewById(infoRoot, R.id.tv_last_updated);
                                            if (lastUpdated != null) {
                                                missingViewId = R.id.tv_max_temp;
                                                AppCompatTextView maxTemp = (AppCompatTextView) ViewBindings.findChildViewById(infoRoot, R.id.tv_max_temp);
                                                if (maxTemp != null) {
                                                    missingViewId = R.id.tv_min_temp;
                                                    AppCompatTextView minTemp = (AppCompatTextView) ViewBindings.findChildViewById(infoRoot, R.id.tv_min_temp);
                                                    if (minTemp != null) {
                                                        missingViewId = R.id.tv_temperature;
                                                        AppCompatTextView temperature = (AppCompatTextView) ViewBindings.findChildViewById(infoRoot, R.id.tv_temperature);
                                                        if (temperature != null) {
                                                            missingViewId = R.id.weather_condition_group;
                                                            RelativeLayout weatherConditionGroup = (RelativeLayout) ViewBindings.findChildViewById(infoRoot, R.id.weather_condition_group);
                                                            if (weatherConditionGroup != null) {
                                                                missingViewId = R.id.wi_cloud_cover;
                                                                WeatherAttributeView cloudCover = (WeatherAttributeView) ViewBindings.findChildViewById(infoRoot, R.id.wi_cloud_cover);
                                                                if (cloudCover != null) {
                                                                    missingViewId = R.id.wi_feels_like;
                                                                    WeatherAttributeView feelsLike = (WeatherAttributeView) ViewBindings.findChildViewById(infoRoot, R.id.wi_feels_like);
                                                                    if (feelsLike != null) {
                                                                        missingViewId = R.id.wi_humidity;
                                                                        WeatherAttributeView humidity = (WeatherAttributeView) ViewBindings.findChildViewById(infoRoot, R.id.wi_humidity);
                                                                        if (humidity != null) {
                                                                            missingViewId = R.id.wi_wind_speed;
                                                                            WeatherAttributeView windSpeed = (WeatherAttributeView) ViewBindings.findChildViewById(infoRoot, R.id.wi_wind_speed);
                                                                            if (windSpeed != null) {
                                                                                ConstraintLayout root2 = (ConstraintLayout) infoRoot;
                                                                                return new WeatherInfoBinding2(root2, groupLastUpdate, bg, reload, weatherType, condition, lastUpdated, maxTemp, minTemp, temperature, cloudCover, feelsLike, humidity, windSpeed);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String missingId2 = "Missing required view with ID: ".concat(infoRoot.getResources().getResourceName(missingViewId));
                    throw new NullPointerException(missingId2);
                }
                case 19: {
                    NewsRepository repository = (NewsRepository) this.first;
                    Map queryMap = (Map) this.second;
                    NewsApi provider = repository.api;
                    // Kind 19 returns a new NewsPagingSource on every invoke, built from the
                    // repository's api and the given query map, rather than reusing one.
                    return new NewsPagingSource(provider, queryMap);
                }
                case 20: {
                    Context context7 = (Context) this.first;
                    AttributeView view4 = (AttributeView) this.second;
                    int marker = AttributeView.INIT_MARKER;
                    LayoutInflater inflater = LayoutInflater.from(context7);
                    int flags = TextViewBinding.NO_FLAGS;
                    // Kind 20 inflates view_attribute through data binding with attachToRoot true,
                    // so the inflated layout becomes a direct child of the AttributeView.
                    return (TextViewBinding) DataBindingUtil.inflate(inflater, R.layout.view_attribute, view4, true, DataBindingUtil.getDefaultComponent());
                }
                default: {
                    LastLocation lastLocation = (LastLocation) this.first;
                    LocationViewModel viewModel = (LocationViewModel) this.second;
                    int marker = LocationViewModel.INIT_MARKER;
                    // These labels overwrite whatever address and source the LastLocation carried.
                    lastLocation.setAddress("Current location");
                    lastLocation.setLocationSource("GPS");
                    // The field is set before saving and notifying, so code reached from
                    // saveLocation or notifyLocation that reads currentLocation sees the new
                    // value.
                    viewModel.currentLocation = lastLocation;
                    viewModel.saveLocation(lastLocation);
                    viewModel.notifyLocation(lastLocation);
                    return Unit.INSTANCE;
                }
            }
            // Only the enabled path of kind 0 breaks out of the switch to reach this return.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword here only tells the compiler that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (JSON parsing, package lookup) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
