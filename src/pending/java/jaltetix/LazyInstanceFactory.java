/*
 * Supplies one value per index: invoke switches on the index fixed at construction and builds or
 * returns the matching object, such as Handlers on several loopers, flags from
 * LauncherSmartspaceRegistry, reflective handles on ApkAssets and AssetManager, or an HttpClient.
 * The switch keeps no state between calls, so any caching is up to whoever holds the factory. Many
 * branches first read a static object field of a related class, which makes the runtime initialize
 * that class before the value is built. Any Throwable, checked reflection exceptions included,
 * leaves invoke unchanged through sneakyThrow.
 */
package jaltetix;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import ch.android.launcher.iconpack.EditIconActivity;
import ch.android.launcher.search.SearchActivity;
import ch.android.launcher.search.SearchActivityViewModel;
import ch.android.launcher.search.adapter.SearchCommonAdapter;
import ch.android.launcher.search.bible.ConverterUtilKt;
import ch.android.launcher.smartspace.SmartspaceDataWidget;
import ch.android.launcher.smartspace.accu.AccuRetrofitServiceFactory;

import com.android.launcher3.LauncherModel;
import com.android.launcher3.allapps.AllAppsStore;
import com.android.launcher3.notification.NotificationListener;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class LazyInstanceFactory implements yV {
    public final int index;

    public LazyInstanceFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        try {
            // Any index outside 0 to 28, negatives included, falls to the default branch and gets
            // a new RemoteConfigState.
            switch (this.index) {
                case 0:
                    Wp1 unit = Wp1.a;
                    LauncherHelper2 launcherHelper = PrefsStore2.launcherHelper;
                    return unit;
                // Cases 1 to 4 each build a new Handler, each on a different looper: the main
                // looper, then the worker, UI worker and icon-pack UI loopers from LauncherModel.
                case 1:
                    SynchronizedLazy synchronizedLazy = ViewUtils2.mainHandlerLazy;
                    return new Handler(Looper.getMainLooper());
                case 2:
                    SynchronizedLazy synchronizedLazy2 = ViewUtils2.mainHandlerLazy;
                    return new Handler(LauncherModel.getWorkerLooper());
                case 3:
                    SynchronizedLazy synchronizedLazy3 = ViewUtils2.mainHandlerLazy;
                    return new Handler(LauncherModel.getUiWorkerLooper());
                case 4:
                    SynchronizedLazy synchronizedLazy4 = ViewUtils2.mainHandlerLazy;
                    return new Handler(LauncherModel.getIconPackUiLooper());
                // Cases 5 and 6 return opposite answers from the same flag, so for any one value
                // of it the two factories disagree.
                case 5:
                    return Boolean.valueOf(!LauncherSmartspaceRegistry.suppressedFlagC);
                case 6:
                    return Boolean.valueOf(LauncherSmartspaceRegistry.suppressedFlagC);
                case 7:
                    int i = EditIconActivity.requestCode;
                    return Boolean.FALSE;
                // Logs a new UtilityHolder through EventLogger and returns Wp1.a, so the caller
                // gets a side effect rather than data.
                case 8:
                    EventLogger.getInstance().log(new UtilityHolder());
                    return Wp1.a;
                // Cases 9 to 13, like 15 to 17 below, delegate to static creators and return
                // whatever they build.
                case 9:
                    return SearchActivity.createEdgeEffectFactory();
                case 10:
                    return SearchActivityViewModel.createNewsUseCase();
                case 11:
                    return SearchActivityViewModel.createDayVerseUseCase();
                case 12:
                    return SearchCommonAdapter.createDefaultCallback();
                case 13:
                    return ConverterUtilKt.createMoshiBuilder();
                case 14:
                    // Snapshots active notifications by key; map stays null when no listener is
                    // connected or it returns no array, and that null is still passed on.
                    NotificationStore notificationStore = NotificationStore.INSTANCE;
                    Map map = null;
                    NotificationListenerService instanceIfConnected = NotificationListener.getInstanceIfConnected();
                    if (instanceIfConnected != null) {
                        StatusBarNotification[] activeNotifications = instanceIfConnected.getActiveNotifications();
                        if (activeNotifications != null) {
                            // The capacity from aI1.n is raised to at least 16, so small or empty
                            // arrays still get a 16-slot map.
                            int capacity = aI1.n(activeNotifications.length);
                            Map map2 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                            // LinkedHashMap keeps notification order, and a repeated key keeps its
                            // first position but holds the last notification.
                            for (StatusBarNotification statusBarNotification : activeNotifications) {
                                map2.put(statusBarNotification.getKey(), statusBarNotification);
                            }
                            map = map2;
                        }
                    }
                    // The snapshot is taken on the calling thread, but ProviderDispatcher receives
                    // it on the main thread.
                    ViewUtils2.runOnMainThread(new ProviderDispatcher(map, 13));
                    Wp1 unit2 = Wp1.a;
                    return unit2;
                case 15:
                    return SmartspaceDataWidget.createInstance();
                case 16:
                    return AccuRetrofitServiceFactory.createRetrofit();
                case 17:
                    return AccuRetrofitServiceFactory.createService();
                case 18:
                    SynchronizedLazy synchronizedLazy5 = ManifestReader.assetPathMethod;
                    // A platform without this class surfaces ClassNotFoundException through
                    // sneakyThrow.
                    return Class.forName("android.content.res.ApkAssets");
                case 19:
                    // Expects ManifestReader.assetPathMethod to hold a Class, else
                    // ClassCastException, and returns its declared loadFromPath(String, boolean,
                    // boolean).
                    Class cls = (Class) ManifestReader.assetPathMethod.getValue();
                    return cls.getDeclaredMethod("loadFromPath", String.class, Boolean.TYPE, Boolean.TYPE);
                case 20:
                    // Same holder as case 19, returning its declared openXml(String) instead.
                    return ((Class) ManifestReader.assetPathMethod.getValue()).getDeclaredMethod("openXml", String.class);
                case 21:
                    int assetMode = AssetManagerCompat.mode;
                    Class<Integer> cls2 = Integer.TYPE;
                    // Needs this exact parameter list, ints with a String in third place, or
                    // NoSuchMethodException is thrown.
                    return AssetManager.class.getDeclaredMethod("setConfiguration", cls2, cls2, String.class, cls2, cls2, cls2, cls2, cls2, cls2, cls2, cls2, cls2, cls2, cls2, cls2, cls2, cls2, cls2);
                case 22:
                    return new AllAppsStore();
                case 23:
                    SynchronizedLazy synchronizedLazy6 = AnalyticsLogger.stateLazy;
                    return new AnalyticsState();
                case 24:
                    SynchronizedLazy synchronizedLazy7 = TimeConstants.clientLazy;
                    // Configures a fresh SH0: a jl over the app cache directory goes in k, flags h
                    // and f are set, and 30-second values go through d, b and zr1.b, before it is
                    // wrapped in HttpClient.
                    SH0 sh0 = new SH0();
                    AnalyticsManager analyticsManager = AnalyticsManager.instance;
                    if (analyticsManager != null) {
                        Context baseContext = analyticsManager.application.getBaseContext();
                        kb.B0(baseContext, "getBaseContext(...)");
                        File cacheDir = baseContext.getCacheDir();
                        sh0.k = new jl(cacheDir);
                        sh0.h = true;
                        sh0.f = true;
                        TimeUnit timeUnit = TimeUnit.SECONDS;
                        sh0.d(30L, timeUnit);
                        sh0.b(30L, timeUnit);
                        sh0.A = zr1.b("timeout", 30L, timeUnit);
                        return new HttpClient(sh0);
                    }
                    // Reached while AnalyticsManager.instance is still null, so analytics must be
                    // set up before this index is invoked.
                    throw new RuntimeException("Analytics is not initialized");
                case 25:
                    SynchronizedLazy synchronizedLazy8 = AppDependencies.componentLazy;
                    return new AppComponent3();
                case 26:
                    return InstanceFactory.create();
                case 27:
                    // A bare SH0, with none of the settings case 24 applies.
                    return new SH0();
                case 28:
                    PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                    return new PreferenceStore2();
                default:
                    RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
                    return new RemoteConfigState();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw, since this never returns normally.
        throw (T) throwable;
    }
}
