package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Looks up where this device is, then calls [onSuccess] with the GeoData or [onError] with the failure. */
fun GeoSource.launch(scope: CoroutineScope, params: QueryParam, onSuccess: (Any?) -> Unit, onError: (Any?) -> Unit) {
    scope.launch {
        val outcome = runCatching { getGeo(GeoRequest(if (params.refresh) "no-cache" else "max-age=600")) }
        outcome.onSuccess(onSuccess).onFailure(onError)
    }
}
