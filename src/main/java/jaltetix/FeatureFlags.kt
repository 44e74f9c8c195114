package jaltetix

/** Feature flags, switched by the remote config. */
object FeatureFlags {
    @JvmStatic
    fun isEnabled(key: String): Boolean = RemoteConfig.getBoolean(key)
}
