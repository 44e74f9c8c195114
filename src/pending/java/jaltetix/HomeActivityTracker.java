/*
 * Works out whether this package's own home activity is the system's current home and points the
 * shared intents at the matching target. The constructor builds three intents: a generic home
 * intent, a default intent pinned to the home activity this package resolves, and a recents intent
 * pinned to RecentsActivity. It records each one's configChanges, registers for preferred-activity
 * changes, then calls refreshHomeComponent. That method compares the system's current home with
 * the default component and, with bit 0x100 of flags, picks the default or recents path. On the
 * recents path it keeps packageReceiver registered for the current home's package, tracked through
 * homePackage.
 */
package jaltetix;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.SparseIntArray;

import androidx.core.content.ContextCompat;

import com.android.launcher3.util.PackageManagerHelper;
import com.android.quickstep.RecentsActivity;
import com.android.systemui.shared.system.PackageManagerWrapper;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Tracks whether this package's home activity is the current home, and keeps homeIntent and
 * activeIntent pointed at the matching target.
 */
public final class HomeActivityTracker {

    public final Context context;
    public final Intent homeIntent;
    public final Intent defaultHomeIntent;
    public final Intent recentsIntent;
    /**
     * Refers to the same object as either defaultHomeIntent or recentsIntent, not a copy,
     * reassigned on every refresh.
     */
    public Intent activeIntent;
    public boolean isDefaultHome;
    public boolean isCurrentHome;
    /**
     * Non-null exactly while packageReceiver is registered, because every register and unregister
     * call below updates it alongside.
     */
    public String homePackage;
    public final HomeChangeReceiver preferredChangeReceiver;
    public final HomeChangeReceiver packageReceiver;
    public HomeOverlayCallback homeChangeListener;
    /**
     * Only bit 0x100 is read here, and a change takes effect only on the next refreshHomeComponent
     * call.
     */
    public int flags;
    public final SparseIntArray configChangesByComponent;


	public HomeActivityTracker(Context context) {
		super();
        // The receivers exist before any registration, since refreshHomeComponent may register or
        // unregister packageReceiver.
        this.preferredChangeReceiver = new HomeChangeReceiver(this, 0);
        this.packageReceiver = new HomeChangeReceiver(this, 1);
        this.configChangesByComponent = new SparseIntArray();
        this.context = context;
        Intent intent = new Intent("android.intent.action.MAIN");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
        this.homeIntent = intent.addCategory("android.intent.category.HOME").setFlags(268435456);
        // The copy constructor gives defaultHomeIntent the same action, category and flags, so
        // later setComponent calls on homeIntent do not reach it.
        intent = new Intent(this.homeIntent).setPackage(context.getPackageName());
        this.defaultHomeIntent = intent;
        // This package must resolve a home activity, because its info is read without a null
        // check.
        final ResolveInfo resolveActivity = context.getPackageManager().resolveActivity(intent, 0);
        final ComponentName component = new ComponentName(context.getPackageName(), resolveActivity.activityInfo.name);
        this.defaultHomeIntent.setComponent(component);
        // configChanges are keyed by the component's hashCode.
        this.configChangesByComponent.append(component.hashCode(), resolveActivity.activityInfo.configChanges);
        final ComponentName recentsComponent = new ComponentName(context, RecentsActivity.class);
        this.recentsIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.DEFAULT").setComponent(recentsComponent).setFlags(268435456);
        // If RecentsActivity cannot be found, no entry is appended and lookups for its hash get
        // the SparseIntArray default.
        try {
            final ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(this.recentsIntent.getComponent(), 0);
            this.configChangesByComponent.append(recentsComponent.hashCode(), activityInfo.configChanges);
        }
        catch (PackageManager.NameNotFoundException ex) {}
        ContextCompat.registerReceiver(this.context, this.preferredChangeReceiver, new IntentFilter("android.intent.action.ACTION_PREFERRED_ACTIVITY_CHANGED"), 2);
        this.refreshHomeComponent();
	}

	public final void refreshHomeComponent() {
        // The returned component may be null, and both branches below handle that case.
        final ComponentName homeActivities = PackageManagerWrapper.getInstance().getHomeActivities(new ArrayList<>());
        // Objects.equals makes a null current home count as not equal, so isCurrentHome is false
        // then.
        this.isCurrentHome = Objects.equals(this.defaultHomeIntent.getComponent(), homeActivities);
        final HomeOverlayCallback homeChangeListener = this.homeChangeListener;
        if (homeChangeListener != null) {
            // The old listener gets 0 before it is replaced below.
            homeChangeListener.onAssistantVisibilityChanged(0.0f);
        }
        // Bit 0x100 in flags forces the recents path. Otherwise a null home, or this package's own
        // home, selects the default.
        if ((this.flags & 0x100) == 0x0 && (homeActivities == null || this.isCurrentHome)) {
            this.homeChangeListener = new LauncherOverviewBridge();
            this.isDefaultHome = true;
            this.activeIntent = this.defaultHomeIntent;
            this.homeIntent.setComponent(this.defaultHomeIntent.getComponent());
            // Unregister only when homePackage is set, since unregistering a receiver that is not
            // registered throws IllegalArgumentException.
            if (this.homePackage != null) {
                this.context.unregisterReceiver(this.packageReceiver);
                this.homePackage = null;
            }
        }
        else {
            this.homeChangeListener = new RecentsDragDelegate();
            this.isDefaultHome = false;
            this.activeIntent = this.recentsIntent;
            // With no current home this clears homeIntent's component rather than leaving the old
            // one.
            this.homeIntent.setComponent(homeActivities);
            if (homeActivities == null) {
                if (this.homePackage != null) {
                    this.context.unregisterReceiver(this.packageReceiver);
                    this.homePackage = null;
                }
            }
            else if (!homeActivities.getPackageName().equals(this.homePackage)) {
                if (this.homePackage != null) {
                    this.context.unregisterReceiver(this.packageReceiver);
                }
                this.homePackage = homeActivities.getPackageName();
                ContextCompat.registerReceiver(this.context, this.packageReceiver, PackageManagerHelper.getPackageFilter(this.homePackage, new String[] { "android.intent.action.PACKAGE_ADDED", "android.intent.action.PACKAGE_CHANGED", "android.intent.action.PACKAGE_REMOVED" }), 2);
            }
        }
	}

}
