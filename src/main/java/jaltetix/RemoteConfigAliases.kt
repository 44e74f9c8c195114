package jaltetix

/** Other names the launcher and search code use for [RemoteConfig]. */
typealias RemoteConfigUtils = RemoteConfig
typealias RemoteConfigHelper = RemoteConfig
typealias RemoteConfigProvider = RemoteConfig
