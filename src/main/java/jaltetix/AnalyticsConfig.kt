package jaltetix

/**
 * The analytics setup [AnalyticsManager] is built with: the app id and version the pixels carry, the version
 * first installed (kept by the manager) and whether Firebase forwarding is off.
 */
class AnalyticsConfig(
    @JvmField val appId: String?,
    @JvmField val versionCode: Int,
    @JvmField val appVersionName: String,
    @JvmField val firebaseDisabled: Boolean
) {
    @JvmField var installVersionName: String = appVersionName
}
