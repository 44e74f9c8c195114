/*
 * Click handler for the app drawer's sort menu popup: type 0 switches to alphabetical order, and
 * any other type switches to custom order. Both paths flip the shared
 * LauncherSmartspaceRegistry.customOrderEnabled flag, launch an UpdateOrderingTask on
 * NativeThemeManager.scope with the background dispatcher, rebuild the drawer through the
 * launcher, log an analytics event and close the popup. With a launcher present, choosing the
 * order already in effect only closes the popup.
 */
package jaltetix;

import android.view.View;
import android.widget.PopupWindow;

import com.welrovan.android.model.CustomAnalyticsEvent;

public final class AppDrawerMenuClickListener implements View.OnClickListener {
    public final int type;
    public final AppDrawerSearchHost host;
    public final PopupWindow popupWindow;

    public AppDrawerMenuClickListener(AppDrawerSearchHost host, PopupWindow popupWindow, int type) {
        this.type = type;
        this.host = host;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        PopupWindow pw = this.popupWindow;
        AppDrawerSearchHost appDrawerHost = this.host;
        switch (type) {
            case 0:
                // Alphabetical order is applied only while custom order is on; otherwise the click
                // goes straight to dismissing the popup.
                if (appDrawerHost.getLauncher() != null && LauncherSmartspaceRegistry.customOrderEnabled) {
                    boolean value = false;
                    LauncherSmartspaceRegistry.customOrderEnabled = false;
                    NativeThemeManager themeManager = NativeThemeManager.INSTANCE;
                    BackgroundDispatcher dispatcher = CoroutineDispatchers.background;
                    // The task receives false, the flag value just set.
                    UpdateOrderingTask task = new UpdateOrderingTask(false, null);
                    ScopeLaunchers.launch(NativeThemeManager.scope, dispatcher, null, task, 2);
                    appDrawerHost.getLauncher().recreateAppDrawer();
                    // After custom order is turned off, the full-screen animation tutorial popup
                    // is shown unless the prefs say it was already shown; with no prefs store the
                    // fallback value is false, so the tutorial is offered.
                    if (appDrawerHost.getLauncher().getHomeAnimationManager() != null) {
                        HomeAnimationManager homeAnimationManager = appDrawerHost.getLauncher().getHomeAnimationManager();
                        SharedPrefsDataStore dataStore = homeAnimationManager.getPrefs();
                        if (dataStore != null) {
                            dataStore.getBoolean("animation_full_screen_tutorial_shown", false);
                        }
                        SharedPrefsDataStore dataStore2 = homeAnimationManager.getPrefs();
                        if (!(dataStore2 != null ? dataStore2.getBoolean("animation_full_screen_tutorial_shown", false) : value)) {
                            AnimationCallbacks animationCallbacks = homeAnimationManager.callbacks;
                            if (animationCallbacks != null) {
                                animationCallbacks.showTutorialPopUp();
                            }
                        }
                    }
                    AnalyticsLogger.log(CustomAnalyticsEvent.Event.newEvent("appdrawer_searchbar_menu_alphabetical_order_clicked"));
                }
                pw.dismiss();
                break;
            default:
                // With no launcher, this path returns without dismissing the popup, unlike the
                // alphabetical path.
                if (appDrawerHost.getLauncher() != null) {
                    if (!LauncherSmartspaceRegistry.customOrderEnabled) {
                        LauncherSmartspaceRegistry.customOrderEnabled = true;
                        NativeThemeManager themeManager = NativeThemeManager.INSTANCE;
                        BackgroundDispatcher dispatcher = CoroutineDispatchers.background;
                        // The task receives true, the flag value just set.
                        UpdateOrderingTask task = new UpdateOrderingTask(true, null);
                        ScopeLaunchers.launch(NativeThemeManager.scope, dispatcher, null, task, 2);
                        appDrawerHost.getLauncher().recreateAppDrawer();
                        AnalyticsLogger.log( CustomAnalyticsEvent.Event.newEvent("appdrawer_searchbar_menu_custom_order_clicked"));
                    }
                    pw.dismiss();
                }
                break;
        }
    }
}
