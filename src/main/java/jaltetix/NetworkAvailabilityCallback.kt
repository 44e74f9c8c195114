package jaltetix

/** The name NetworkMonitor (kind 0) and NetworkStateMonitor (kind 1) give their default-network callback. */
typealias NetworkAvailabilityCallback = NetworkCallback
