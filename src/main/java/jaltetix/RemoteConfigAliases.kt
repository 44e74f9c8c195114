package jaltetix

/** Other names the launcher and search code use for [RemoteConfig]. */
typealias RemoteConfigUtils = RemoteConfig
typealias RemoteConfigHelper = RemoteConfig
typealias RemoteConfigProvider = RemoteConfig

/** The A/B experiment values (ABExp1..5) are remote config values. */
typealias AbExpKeys = RemoteConfig
