/*
 * Supplies app-drawer tabs built from user profiles on top of TabGroupStore. The default tab list
 * is all apps, then the personal section, then one section per other user profile. Saved tab type
 * strings are turned back into sections by createTab, which either parses a JSON profile
 * description or maps short numeric codes onto the shared section fields. When tabs change, the
 * launcher carried in the task holder reloads its drawer tabs.
 */
package jaltetix;

import android.content.Context;
import android.os.UserHandle;

import ch.android.launcher.LawnchairLauncher;

import com.android.launcher3.compat.UserManagerCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class ProfileAppListProvider extends TabGroupStore {
    public static final int defaultFlag = 0;
    public final SectionSource personalApps = new SectionSource(new ProfileSection(false, null));
    /**
     * Built on the first request for type "1", and that same instance is returned afterwards.
     */
    public final Lazy lazySection$delegate = LazyKt.lazy(new SwitchSupplier(this, 17));
    public final SectionSource allApps = new SectionSource(new ProfileSection());
    public final EmptySection hiddenSection = new EmptySection(2);
    public final EmptySection disabledSection = new EmptySection(3);

    public ProfileAppListProvider(UnlockPromptListener appsManager, DrawerMode drawerMode) {
        super(appsManager, drawerMode);
        kb.C0(appsManager, "manager");
        kb.C0(drawerMode, "type");
        // Runs after the field initializers, so the section fields are already set when the groups
        // load.
        loadGroups();
    }

    @Override
    public final List createDefaultTabs() {
        AppSection appSection;
        List baseTabs = CollectionsKt.plus((Collection) CollectionsKt.listOf(this.allApps), this.personalApps);
        List<UserHandle> userProfiles = UserManagerCompat.getInstance(this.context).getUserProfiles();
        kb.B0(userProfiles, "getUserProfiles(...)");
        Iterable<UserHandle> iterable = userProfiles;
        ArrayList arrayList = new ArrayList();
        for (UserHandle userHandle : iterable) {
            // A handle that kb.b0 matches against the running process's own user adds no tab; with
            // that user plus one other profile, exactly one SectionSource is appended after
            // allApps and personalApps.
            if (kb.b0(userHandle, android.os.Process.myUserHandle())) {
                appSection = null;
            } else {
                appSection = new SectionSource(new ProfileSection(false, userHandle));
            }
            if (appSection != null) {
                arrayList.add(appSection);
            }
        }
        return CollectionsKt.plus((Collection) baseTabs, (Iterable) arrayList);
    }

    @Override
    public AppSection createTab(String type) {
        try {
            ProfileSection profileSection;
            kb.C0(type, "type");
            // Types of the form "profile" plus a JSON object: substring(7) drops the seven-letter
            // prefix, so "profile{...}" parses "{...}".
            if (StringsKt.startsWith(type, "profile", false)) {
                String substring = type.substring(7);
                kb.B0(substring, "substring(...)");
                Context context = this.context;
                kb.C0(context, "context");
                JSONObject json = new JSONObject(substring);
                boolean hasKey = json.has("");
                UserHandle userHandle = null;
                profileSection = null;
                // With that key present, its long value is looked up as a user serial number, and
                // an unknown serial gives no section, so EmptySection(4) is returned; without the
                // key the handle stays null. A missing matchesAll entry or malformed JSON throws
                // JSONException, which the catch passes on unchecked.
                if (!hasKey || (userHandle = UserManagerCompat.getInstance(context).getUserForSerialNumber(json.getLong(""))) != null) {
                    profileSection = new ProfileSection(json.getBoolean("matchesAll"), userHandle);
                }
                if (profileSection == null) {
                    return new EmptySection(4);
                }
                return new SectionSource(profileSection);
            }
            // The case labels are the String hash codes of the accepted types: "0" to "4" hash to
            // 48 to 52, and "-1" to 45*31+49 = 1444; equals guards against other strings with the
            // same hash.
            switch (type.hashCode()) {
                case 48:
                    if (type.equals("0")) {
                        return this.personalApps;
                    }
                    break;
                case 49:
                    if (type.equals("1")) {
                        return (AppSection) this.lazySection$delegate.getValue();
                    }
                    break;
                case 50:
                    if (type.equals("2")) {
                        return this.hiddenSection;
                    }
                    break;
                case 51:
                    if (type.equals("3")) {
                        return this.allApps;
                    }
                    break;
                case 52:
                    if (type.equals("4")) {
                        return this.disabledSection;
                    }
                    break;
                case 1444:
                    if (type.equals("-1")) {
                        // Both "-1" and "2" return the same hiddenSection instance.
                        return this.hiddenSection;
                    }
                    break;
            }
            // Any unknown type becomes EmptySection(5) rather than an error.
            return new EmptySection(5);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void notifyChanged(TaskHolder taskHolder) {
        // The payload must be a LawnchairLauncher, or this cast throws ClassCastException.
        LawnchairLauncher lawnchairLauncher = (LawnchairLauncher) taskHolder.payload;
        lawnchairLauncher.getAppsView().reloadTabs();
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
