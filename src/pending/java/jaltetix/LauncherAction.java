package jaltetix;

import kotlin.Unit;

import android.os.UserHandle;

import ch.android.launcher.LawnchairLauncher;
import ch.android.launcher.views.LawnchairBackgroundView;

import com.android.launcher3.Hotseat;
import com.android.launcher3.PagedView;
import com.android.launcher3.Utilities;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.pageindicators.WorkspaceDotIndicator;
import com.android.launcher3.pageindicators.WorkspacePageIndicator;
import com.welrovan.android.model.CustomAnalyticsEvent;

import java.util.List;
import java.util.Optional;

/**
 * Zero-argument callback bound to a PrefsStore and a case index; the index picks the one action
 * each invoke runs. Many cases act on the launcher activity in prefs.launcherHolder and do nothing
 * when that holder is null. Others act through singletons reached from the store's context. Cases
 * 3, 6, 7, 8 and 10 return newly built objects; every other case returns Unit after its side
 * effect.
 */
public final class LauncherAction implements Function0 {
    public final int caseIndex;
    public final PrefsStore prefs;

    /**
     * Cases 9 and 18, and any index outside 0 to 20, share the default branch.
     */
    public LauncherAction(PrefsStore prefsStore, int caseIndex) {
        this.caseIndex = caseIndex;
        this.prefs = prefsStore;
    }

    // Each case index selects one action run on a preference change.
    @Override
    public final Object invoke() {
        Hotseat hotseat;
        PrefsStore lawnchairPrefs;
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        PrefsStore prefsStore = this.prefs;
        switch (i) {
            case 0:
                Object cacheHolder = CacheHolder.INSTANCE;
                // Asks the updater reached through WeatherTypeContext for this context to update.
                WeatherTypeContext.from(prefsStore.context).updater.update();
                return unit;
            case 1:
                TaskHolder prefs = prefsStore.launcherHolder;
                if (prefs != null) {
                    hotseat = ((LawnchairLauncher) prefs.payload).getHotseat();
                    lawnchairPrefs = Utilities.getLawnchairPrefs((LawnchairLauncher) prefs.payload);
                    // Reads boolean preference PROPERTIES[100] from the launcher's own prefs. The
                    // hotseat QSB visibility is refreshed and the hotseat redrawn only while that
                    // preference is true.
                    if (((Boolean) lawnchairPrefs.hotseatQsbPref.getValue(PrefsStore.PROPERTIES[100])).booleanValue()) {
                        hotseat.updateQSBVisibility();
                        hotseat.invalidate();
                    }
                }
                return unit;
            case 2:
                TaskHolder prefs2 = prefsStore.launcherHolder;
                if (prefs2 != null) {
                    lawnchairPrefs = Utilities.getLawnchairPrefs((LawnchairLauncher) prefs2.payload);
                    // One-shot flag: when it is set, the drawer is rebuilt and the flag written
                    // back to false, so later invokes do nothing until something sets it again.
                    if (((Boolean) lawnchairPrefs.recreateDrawerPref.getValue(PrefsStore.PROPERTIES[101])).booleanValue()) {
                        ((LawnchairLauncher) prefs2.payload).recreateAppDrawer();
                        PrefsStore lawnchairPrefs2 = Utilities.getLawnchairPrefs((LawnchairLauncher) prefs2.payload);
                        lawnchairPrefs2.recreateDrawerPref.setValue(PrefsStore.PROPERTIES[101], Boolean.FALSE);
                    }
                }
                return unit;
            case 3:
                // Builds a new object instead of returning Unit.
                return new LoggingContextHolder(prefsStore.context);
            case 4:
                ((ConnectionListener3) ConnectionListener3.INSTANCE.getInstance(prefsStore.context)).refresh();
                return unit;
            case 5:
                TaskHolder prefs3 = prefsStore.launcherHolder;
                if (prefs3 != null) {
                    // Any exception, including a failed cast of the page indicator, is printed and
                    // swallowed.
                    try {
                        PagedView workspace = ((LawnchairLauncher) prefs3.payload).getWorkspace();
                        // A null workspace leaves the indicator null, so the instanceof test fails
                        // and nothing is updated.
                        WorkspaceDotIndicator pageIndicator = workspace != null ? (WorkspaceDotIndicator) workspace.getPageIndicator() : null;
                        if ((Object) pageIndicator instanceof WorkspacePageIndicator) {
                            ((WorkspacePageIndicator) (Object) pageIndicator).updateLineHeight();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return unit;
            case 6:
                // Cases 6 to 8 each wrap one grid preference key with the listener for its change;
                // the two drawer keys share drawerChangeListener.
                return new GridPreferenceHolder(prefsStore, "numHotseatIcons", prefsStore.hotseatChangeListener);
            case 7:
                return new GridPreferenceHolder(prefsStore, "numColsDrawer", prefsStore.drawerChangeListener);
            case 8:
                return new GridPreferenceHolder(prefsStore, "numPredictions", prefsStore.drawerChangeListener);
            case 9:
            case 18:
            default:
                TaskHolder prefs4 = prefsStore.launcherHolder;
                if (prefs4 != null) {
                    // Forces an update of the state object registered for the current launcher.
                    ActivityRegistry.forLauncher((LawnchairLauncher) prefs4.payload).getState().updater.forceUpdate();
                }
                return unit;
            case 10:
                return new AppsManager(prefsStore);
            case 11:
                SearchProviderResolver searchProviderResolver = (SearchProviderResolver) SearchProviderResolver.INSTANCE.getInstance(prefsStore.context);
                Object obj = searchProviderResolver.provider;
                // Name of the provider cached before the change, or null if none was cached.
                String name = obj != null ? ((SearchProvider2) obj).getName() : null;
                String name2 = searchProviderResolver.getProvider().getName();
                NullChecks.checkExpressionValue(SearchProviderResolver.TAG, "TAG");
                CustomAnalyticsEvent addProperty = CustomAnalyticsEvent.Event.newEvent("search_engine_changed").addProperty("strvalue", name2);
                if (name == null) {
                    // A missing previous name is logged as an empty string.
                    name = "";
                }
                CustomAnalyticsEvent addProperty2 = addProperty.addProperty("strvalue2", name);
                NullChecks.checkNotNull(addProperty2);
                Analytics.log(addProperty2);
                // The cached provider is cleared before listeners are notified.
                searchProviderResolver.provider = null;
                searchProviderResolver.notifyListeners();
                return unit;
            case 12:
                ((ProgressController) ProgressController.INSTANCE.get(prefsStore.context)).setProgress(1.0f, true);
                return unit;
            case 13:
                TaskHolder prefs5 = prefsStore.launcherHolder;
                if (prefs5 != null) {
                    LawnchairLauncher launcher = (LawnchairLauncher) prefs5.payload;
                    if (launcher != null) {
                        LawnchairBackgroundView lawnchairBackgroundView = launcher.getBackgroundView();
                        if (lawnchairBackgroundView != null) {
                            lawnchairBackgroundView.reload();
                        }
                    }
                }
                return unit;
            case 14:
                SearchProviderUtils.update(prefsStore.context);
                return unit;
            case 15:
                Utilities.restartLauncher(prefsStore.context);
                return unit;
            case 16:
                TaskHolder prefs6 = prefsStore.launcherHolder;
                if (prefs6 != null) {
                    // Reloads packages for each user profile in turn; a null profile list skips
                    // the loop.
                    List<UserHandle> userProfiles = UserManagerCompat.getInstance((LawnchairLauncher) prefs6.payload).getUserProfiles();
                    if (userProfiles != null) {
                        for (UserHandle userHandle : userProfiles) {
                            ((LawnchairLauncher) prefs6.payload).getModel().onPackagesReload(userHandle);
                        }
                    }
                }
                return unit;
            case 17:
                TaskHolder prefs7 = prefsStore.launcherHolder;
                if (prefs7 != null) {
                    ((LawnchairLauncher) prefs7.payload).getModel().forceReload(-1);
                }
                return unit;
            case 19:
                TaskHolder prefs8 = prefsStore.launcherHolder;
                if (prefs8 != null) {
                    // The workspace may be null, and Optional then skips the consumer.
                    Optional ofNullable = Optional.ofNullable(((LawnchairLauncher) prefs8.payload).getWorkspace());
                    Mapper3 mapper3 = new Mapper3(0);
                    ofNullable.ifPresent(new SwitchConsumer(mapper3, 0));
                }
                return unit;
            case 20:
                TaskHolder prefs9 = prefsStore.launcherHolder;
                if (prefs9 != null) {
                    ((WallpaperState) WallpaperState.INSTANCE.getInstance((LawnchairLauncher) prefs9.payload)).refresh();
                }
                return unit;
        }
    }
}
