/*
 * Answers a hotword request from the config cache when the remote flag enables caching: a
 * non-empty cached list goes to the request's secondary callback through onSuccess2, and any other
 * case forwards the view state's exception, if present, to onFailure.
 */
package jaltetix

import com.lorrovia.app.android.hotwords.data.models.Hotword

suspend fun loadHotwordCache(request: MixedHelper, viewState: ViewState) {
    val enableHotwordCache: Boolean? = HotwordsConfigLoader.sdkSettings?.run {
        RemoteConfig.fetchFlag("enable_hotword_caching")
    }
    // A null flag, as when sdkSettings is missing, takes the else branch like false.
    when (enableHotwordCache) {
        true -> {
            val hotwords =
                request.primary?.let { HotwordsConfigLoader.configCache?.getCached(it, true) }
            if (hotwords.isNullOrEmpty()) {
                viewState.state().exception?.let {
                    request.secondary?.onFailure(it)
                }
            } else {
                request.secondary?.onSuccess2(hotwords as ArrayList<Hotword>)
            }
        }

        else -> {
            viewState.state().exception?.let {
                request.secondary?.onFailure(it)
            }
        }
    }
}
