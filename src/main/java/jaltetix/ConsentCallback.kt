/*
 * Connects the consent SDK's three callback interfaces to SearchAnalytics, with one fixed event
 * name for each outcome.
 */
package jaltetix

import android.app.Activity
import net.consentmanager.sdk.OnErrorCallback
import net.consentmanager.sdk.OnNotOpenedCallback
import net.consentmanager.sdk.OnOpenCallback
import net.consentmanager.sdk.common.CmpError

/** The consent layer's callbacks for [activity] (ConsentHelper.initConsent): each logs what happened. */
class ConsentCallback(val activity: Activity) : OnOpenCallback, OnNotOpenedCallback, OnErrorCallback {
    override fun onConsentLayerOpened() = SearchAnalytics.logEvent("consent_layer_opened")

    override fun onConsentLayerNotOpened() = SearchAnalytics.logEvent("consent_layer_not_opened")

    /**
     * The error's message is sent as the event value, and the CmpError type is not logged.
     */
    override fun errorOccurred(type: CmpError, message: String) = SearchAnalytics.logEvent("consent_layer_error", message, null)
}
