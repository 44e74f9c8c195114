package jaltetix

/** Tells its fragment of network changes (written from BaseBindingFragment3, like ActivityNetworkListener for activities). */
class FragmentNetworkListener(private val owner: BaseBindingFragment3<*>) : NetworkListener {
    override fun networkStateChanged(isNetworkAvailable: Boolean) =
        if (isNetworkAvailable) owner.onNetworkConnected() else owner.onNetworkDisconnected()
}
