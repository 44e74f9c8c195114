/*
 * Opens web addresses in a Custom Tab. The constructor binds to Chrome's tab service, and one
 * session is reused per launcher while a client is present. openUrl and openUrl$default call
 * launchCustomTab, and if it throws they hand the address to BrowserUtils.openInBrowser.
 * launchCustomTab builds the tab intent with a toolbar color, an optional action button with a
 * search bottom bar, and a target package chosen by a remote flag. unbindConnection undoes the
 * binding and clears client and session.
 */
package jaltetix;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;

import com.android.launcher3.R;
import com.android.launcher3.util.CustomChromeTabReceiver;
import com.welrovan.android.model.CustomChromeActionButton;

public final class CustomTabLauncher {

    /**
     * Browser package used when the remote tab flag is on; when null, the device's default browser
     * is looked up at each launch.
     */
    public String preferredPackage;

    /** The searched term, handed with the tab's address to the search screen by the bottom bar (SearchUtils.openInBrowser). */
    public String searchTerm;

    /** The search bar set up for the tab's bottom bar (the pending AppSession is an unrelated type of the same name). */
    public static Object searchBarConfig;

    /**
     * openUrl$default passes false for useColorOverride, so toolbarColor does not reach the
     * toolbar and defaultToolbarColor() is used instead.
     */
    public final void openUrl(String url, int toolbarColor) {
        openUrl$default(this, url, toolbarColor, 0);
    }

    public final int defaultToolbarColor() {
        // Picks one of two fixed ARGB colors by the current theme; used whenever the caller does
        // not ask for its own color.
        return BrowserUtils.isDarkTheme(context) ? -14802648 : -14848539;
    }

    /**
     * The last int is never read. Any exception from launchCustomTab falls back to opening the
     * address with BrowserUtils.openInBrowser.
     */
    public static void openUrl$default(
            CustomTabLauncher customTabLauncher,
            String str,
            int i2,
            int i3) {
        customTabLauncher.getClass();
        NullChecks.checkParameter(str, "url");
        try {
            customTabLauncher.launchCustomTab(str, i2, null, false);
        } catch (Exception unused) {
            BrowserUtils.openInBrowser(customTabLauncher.context, str, null, false);
        }
    }

    /**
     * The shown code only clears this field; while it is null, tabs launch without a session.
     */
    public CustomTabsClient client;
    public final Context context;

    /**
     * Null when binding to the Chrome service failed, which also tells unbindConnection there is
     * nothing to unbind.
     */
    public final ChromeTabsConnection connection;

    public CustomTabsSession session;

    public CustomTabLauncher(Context context) {
        ChromeTabsConnection serviceConnection;
        NullChecks.checkParameter(context, "context");
        this.context = context;
        // client has not been assigned yet at this point in the constructor, so the bind branch is
        // the one taken.
        if (client == null) {
            serviceConnection = new ChromeTabsConnection(this);
            if (!CustomTabsClient.bindCustomTabsService(context, "com.android.chrome", serviceConnection)) {
                serviceConnection = null;
            }
        } else {
            serviceConnection = null;
        }
        this.connection = serviceConnection;
    }

    public final void launchCustomTab(String url, int toolbarColor, CustomChromeActionButton customActionButton, boolean useColorOverride) {
        String str;
        NullChecks.checkParameter(url, "url");
        CustomTabsClient customTabsClient = this.client;
        // Without a client no session is used; with one, a session is created once and kept for
        // later launches.
        if (customTabsClient == null) {
            this.session = null;
        } else if (this.session == null) {
            this.session = customTabsClient.newSession(new NavigationEventCallback());
        }
        CustomTabsIntent.Builder builderExtraCloseButton =
                new CustomTabsIntent.Builder(this.session).setShowTitle(true);
        CustomTabColorSchemeParams.Builder defaultColorSchemeBuilder = new CustomTabColorSchemeParams.Builder()
                .setToolbarColor(useColorOverride ? toolbarColor : defaultToolbarColor());
        NullChecks.checkExpression(defaultColorSchemeBuilder, "setToolbarColor(...)");
        Context context = this.context;
        if (customActionButton != null) {
            builderExtraCloseButton.setActionButton(
                    customActionButton.getIcon(),
                    customActionButton.getDescription(),
                    customActionButton.getPendingIntent(),
                    customActionButton.getTint());
            // The search bottom bar is added only together with an action button, and only while
            // searchBarConfig is non-null.
            if (searchBarConfig != null) {
                Intent intent = new Intent(context, CustomChromeTabReceiver.class);
                intent.putExtra("search_src", " Chrome Custom Tab search bar");
                intent.putExtra("search_term", searchTerm);
                intent.putExtra("search_term_url", url);
                builderExtraCloseButton.setSecondaryToolbarViews(
                        new RemoteViews(context.getPackageName(), R.layout.layout_chrome_bottom_bar),
                        new int[]{R.id.chrome_tab_bottom_layout},
                        PendingIntent.getBroadcast(
                                context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
                defaultColorSchemeBuilder.setNavigationBarColor(
                        ContextCompat.getColor(context, R.color.chrome_tab_navigation_bar_color));
            }
        }
        CustomTabsIntent customTabsIntentBuild = builderExtraCloseButton.setDefaultColorSchemeParams(
                        defaultColorSchemeBuilder.build())
                .build();
        NullChecks.checkExpression(customTabsIntentBuild, "build(...)");
        // With the flag on, the package is preferredPackage or else the default browser's package;
        // either may be null, which leaves the intent unrestricted. With the flag off, Chrome is
        // always targeted.
        if (RemoteConfig.isEnabled("platform_search_default_tab_toggle")) {
            str = this.preferredPackage;
            if (str == null) {
                Pair3 defaultBrowserInfo =
                        BrowserUtils.getDefaultBrowser(context);
                str = defaultBrowserInfo != null ? (String) defaultBrowserInfo.first : null;
            }
        } else {
            str = "com.android.chrome";
        }
        customTabsIntentBuild.intent.setPackage(str);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            customTabsIntentBuild.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        customTabsIntentBuild.launchUrl(context, Uri.parse(url));
    }

    /**
     * Does nothing when no connection was bound. Otherwise it clears client and session, so later
     * launches build tabs without a session.
     */
    public final void unbindConnection() {
        ChromeTabsConnection serviceConnection = this.connection;
        if (serviceConnection == null) {
            return;
        }
        this.context.unbindService(serviceConnection);
        this.client = null;
        this.session = null;
    }

}
