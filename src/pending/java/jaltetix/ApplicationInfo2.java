/*
 * Immutable value object describing an app session: app id, device model, OS version, a log
 * environment, Android app details and a fixed SDK version string. equals, hashCode and toString
 * all work over the same six fields, so two instances built from equal arguments are
 * interchangeable as map keys or in sets.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationInfo2 {
    public final String appId;
    public final AndroidAppInfo androidAppInfo;
    public final String deviceModel;
    public final LogEnvironment logEnvironment;
    public final String osVersion;
    public final String sessionSdkVersion;

    public ApplicationInfo2(String appId, String deviceModel, String osVersion, LogEnvironment logEnvironment, AndroidAppInfo androidAppInfo) {
        // Only logEnvironment is checked here, yet hashCode calls hashCode() on appId,
        // logEnvironment and androidAppInfo directly, so all three must be non-null before
        // hashing.
        Intrinsics.checkNotNullParameter(logEnvironment, "logEnvironment");
        this.appId = appId;
        this.deviceModel = deviceModel;
        // Set to the same constant for every instance, so in practice this field never makes two
        // instances unequal or hash differently.
        this.sessionSdkVersion = "2.0.8";
        this.osVersion = osVersion;
        this.logEnvironment = logEnvironment;
        this.androidAppInfo = androidAppInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicationInfo2)) {
            return false;
        }
        ApplicationInfo2 applicationInfo2 = (ApplicationInfo2) other;
        // logEnvironment is compared by reference, while every other field uses the null-tolerant
        // areEqual.
        if (!Intrinsics.areEqual(this.appId, applicationInfo2.appId) || !Intrinsics.areEqual(this.deviceModel, applicationInfo2.deviceModel) || !Intrinsics.areEqual(this.sessionSdkVersion, applicationInfo2.sessionSdkVersion) || !Intrinsics.areEqual(this.osVersion, applicationInfo2.osVersion) || this.logEnvironment != applicationInfo2.logEnvironment || !Intrinsics.areEqual(this.androidAppInfo, applicationInfo2.androidAppInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds appId, deviceModel, sessionSdkVersion, osVersion, logEnvironment and
        // androidAppInfo into one hash, using the same fields as equals so equal objects hash
        // alike.
        return this.androidAppInfo.hashCode() + ((this.logEnvironment.hashCode() + HashUtils.c(this.osVersion, HashUtils.c(this.sessionSdkVersion, HashUtils.c(this.deviceModel, this.appId.hashCode() * 31, 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ApplicationInfo(appId=" + this.appId + ", deviceModel=" + this.deviceModel + ", sessionSdkVersion=" + this.sessionSdkVersion + ", osVersion=" + this.osVersion + ", logEnvironment=" + this.logEnvironment + ", androidAppInfo=" + this.androidAppInfo + ')';
    }
}
