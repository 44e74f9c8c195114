package jaltetix

/** BaseViewBindingActivity's network listener: the first-commit ActivityNetworkListener under the name it calls. */
typealias NetworkStateListener3 = ActivityNetworkListener
