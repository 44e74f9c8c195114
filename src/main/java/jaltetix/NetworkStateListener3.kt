package jaltetix

/** BaseViewBindingActivity's network listener (written from its caller): passes each change on to the activity. */
class NetworkStateListener3(private val activity: BaseViewBindingActivity) : NetworkListener {
    override fun networkStateChanged(isConnected: Boolean) {
        if (isConnected) activity.onNetworkConnected() else activity.onNetworkDisconnected()
    }
}
