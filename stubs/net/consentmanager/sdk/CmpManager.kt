// Stand-in for the consent manager SDK's net.consentmanager.sdk.CmpManager and its listener
// types (no registry here serves the SDK): no consent layer is ever shown, no consent is stored.
package net.consentmanager.sdk

import android.content.Context
import net.consentmanager.sdk.common.CmpError
import net.consentmanager.sdk.consentlayer.model.CmpConfig
import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpButtonEvent

fun interface OnOpenCallback { fun onConsentLayerOpened() }
fun interface OnCloseCallback { fun onConsentLayerClosed() }
fun interface OnNotOpenedCallback { fun onConsentLayerNotOpened() }
fun interface OnErrorCallback { fun errorOccurred(type: CmpError, message: String) }
fun interface OnButtonClickedCallback { fun onButtonClicked(event: CmpButtonEvent) }

class CmpManager private constructor(private val notOpened: OnNotOpenedCallback?) {
    /** No consent is stored here; the layer that would ask is never opened. */
    fun hasConsent(): Boolean {
        notOpened?.onConsentLayerNotOpened()
        return false
    }

    /** Would open the consent layer; the stand-in has none, so it reports it as not opened. */
    fun openConsentLayer(context: Context) {
        notOpened?.onConsentLayerNotOpened()
    }

    /** Would check whether consent is needed and open the layer; the stand-in reports it as not opened. */
    fun checkAndOpenConsentLayer(context: Context, appInterface: Any?) {
        notOpened?.onConsentLayerNotOpened()
    }

    companion object {
        @JvmStatic
        fun createInstance(
            context: Context, config: CmpConfig, open: OnOpenCallback?, close: OnCloseCallback?,
            notOpened: OnNotOpenedCallback?, error: OnErrorCallback?, button: OnButtonClickedCallback?
        ): CmpManager = CmpManager(notOpened)
    }
}
