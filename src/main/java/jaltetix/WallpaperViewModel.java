/*
 * View model for the wallpaper screens: it holds the live-data streams the UI observes, loads
 * wallpaper data through the use case, and sends analytics events on the view-model scope. The
 * constructor requires a non-null context, use case and both API URL parts, creates every stream,
 * and reads the provider link and the app-open ad unit from remote config. refresh, which
 * fetchCategories calls, hands the use case to AsyncResultLauncher with two WallpaperLoadCallback
 * variants. loadData lays out the wallpapers of adState in rows of two and posts them to
 * categoryLiveData.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lorrovia.app.android.wallpaper.data.models.WpRawCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WallpaperViewModel extends ViewModel {

    public final Context appContext;
    public final WallpapersUseCase wallpapersUseCase;
    public final String wallpaperApiBaseUrl;
    public final String wallpaperApiUrlPath;

    public final ObservableLiveData wallpapersLiveData;
    public final ObservableLiveData categoriesLiveData;
    public final ObservableLiveData errorLiveData;
    public final ObservableLiveData bookmarkLiveData;
    public final ObservableLiveData loadingLiveData;
    public final ObservableLiveData premiumLiveData;
    public final MutableLiveData<List<WpParentCategories>> refreshLiveData;
    public final ObservableLiveData categoryLiveData;

    public WpRawCategory selectedCategory;
    /** The wallpaper the photo screen shows (its retry reloads it). */
    public WpRawCategory category;

    public final String providerLink;
    public final AdModel appOpenAdConfig;
    /**
     * Source of the wallpapers that loadData lays out; while it is null, loadData posts an empty
     * list.
     */
    public WpCategoryList adState;
    public final WallpaperImageTarget uiCallbacks;

    public WallpaperViewModel(
            Context ctx,
            WallpapersUseCase wallpapersUseCase,
            String wallpaperApiBaseUrl,
            String wallpaperApiUrlPath) {
        super();

        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(wallpapersUseCase, "wallpapersUseCase");
        Intrinsics.checkNotNullParameter(wallpaperApiBaseUrl, "wallpaperApiBaseUrl");
        Intrinsics.checkNotNullParameter(wallpaperApiUrlPath, "wallpaperApiUrlPath");
        this.appContext = ctx;
        this.wallpapersUseCase = wallpapersUseCase;
        this.wallpaperApiBaseUrl = wallpaperApiBaseUrl;
        this.wallpaperApiUrlPath = wallpaperApiUrlPath;

        wallpapersLiveData = new ObservableLiveData();
        categoriesLiveData = new ObservableLiveData();
        errorLiveData = new ObservableLiveData();
        bookmarkLiveData = new ObservableLiveData();
        loadingLiveData = new ObservableLiveData();
        premiumLiveData = new ObservableLiveData();
        refreshLiveData = new ObservableLiveData();
        categoryLiveData = new ObservableLiveData();
        providerLink = RemoteConfig.getString("platform_wallpaper_provider_link");

        String appOpenAdUnitId;

        // A TRUE cached flag swaps in a fixed unit ID; a null or FALSE flag takes the
        // remote-config value, since areEqual handles null.
        if (Intrinsics.areEqual(ThemeResolver.cachedFlag, Boolean.TRUE)) {
            appOpenAdUnitId = "ca-app-pub-3940256099942544/9257395921";
        } else {
            appOpenAdUnitId = RemoteConfig.getString("Platform_Wallpaper_AppOpenAd_Unit_Id");
        }

        appOpenAdConfig = new AdModel(appOpenAdUnitId, "Wallpaper", "Homescreen_Wallpaper");
        // Built last and given this, so the target only ever sees a view model whose fields are
        // all set.
        uiCallbacks = new WallpaperImageTarget(this);
    }

    /**
     * Bits 8, 16 and 32 of mask null out key, value and event respectively, so callers can omit
     * them; other bits are ignored.
     */
    public static void trackEvent(
            WallpaperViewModel wallpaperViewModel,
            String eventType,
            String key,
            String value,
            String event,
            int mask) {
        if ((mask & 8) != 0) {
            key = null;
        }
        if ((mask & 16) != 0) {
            value = null;
        }
        if ((mask & 32) != 0) {
            event = null;
        }
        // getClass() throws NullPointerException on a null view model before any job is built.
        wallpaperViewModel.getClass();
        AnalyticsEventJob job;

        // The job is launched on the main dispatcher in the view-model scope, so it is cancelled
        // when the view model is cleared.
        job = new AnalyticsEventJob("wallpaper", eventType, null, key, value, event, null);

        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(wallpaperViewModel),
                CoroutineDispatchers.dispatcherMain,
                null,
                job,
                2);
    }

    public final void trackEvent(String eventType) {
        // Mask 56 is 8+16+32, which clears key, value and event, so only the event type is sent.
        trackEvent(this, eventType, null, null, null, 56);
    }

    /** The activity's load on every start: the category rows. */
    public final void fetchCategories() {
        // Each call starts a fresh load rather than reusing earlier results.
        refresh();
    }

    /** The list screen's rows: the selected category's wallpapers, two a row (posted, so any thread may call it). */
    public final void loadData() {
        WpCategoryList selected = this.adState;
        // With a null adState the list is empty, so an empty row list is posted.
        List<WpRawCategory> wallpapers = selected != null ? selected.getWallpapers() : Collections.<WpRawCategory>emptyList();
        ArrayList<WallpaperCategory> rows = new ArrayList<>();
        // Steps by two; for example, 5 wallpapers give rows [0,1], [2,3] and [4], the last one cut
        // short by Math.min.
        for (int i = 0; i < wallpapers.size(); i += 2) {
            // Each sublist is copied into a new ArrayList, so rows do not follow later changes to
            // the source list.
            rows.add(new WallpaperCategory(ElementType.WALLPAPER, new ArrayList<>(wallpapers.subList(i, Math.min(i + 2, wallpapers.size()))), 0));
        }
        categoryLiveData.postValue(rows);
    }

    public final void refresh() {
        WallpaperDataState state = WallpaperDataState.INSTANCE;

        // setValue is the LiveData call for the main thread, so refresh belongs there, unlike
        // loadData's postValue.
        premiumLiveData.setValue(Boolean.TRUE);

        // Both callbacks wrap this view model and differ only in their variant index, 0 or 1.
        AsyncResultLauncher.launch(wallpapersUseCase,
                ViewModelKt.getViewModelScope(this),
                state,
                new WallpaperLoadCallback(this, 0),
                new WallpaperLoadCallback(this, 1),
                16);
    }
}
