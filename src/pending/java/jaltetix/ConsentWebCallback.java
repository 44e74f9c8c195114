/*
 * Receives calls from a consent layer page running in a WebView and passes them to the consent
 * manager and an app event listener. Both methods first cancel the manager's timeout. Stored state
 * changes only when the manager's service is enabled. Each call ends by posting a CmpLayerAction
 * to the main thread through the manager, and its code marks the outcome: 3 after open, 0 after a
 * save, 1 after a parse failure, 2 when the service is disabled.
 */
package jaltetix;

import android.content.Context;
import android.webkit.JavascriptInterface;

import net.consentmanager.sdk.common.callbacks.CmpLayerAppEventListenerInterface;
import net.consentmanager.sdk.consentlayer.model.CmpConsent;
import net.consentmanager.sdk.consentlayer.repository.CmpRepository;

public final class ConsentWebCallback implements ConsentBridge {
    public final CmpWebView manager;
    public final UseCase consentUseCase;
    public final CmpLayerAppEventListenerInterface appEventListener;

    public ConsentWebCallback(CmpWebView manager, UseCase consentUseCase, CmpLayerAppEventListenerInterface appEventListener) {
        this.manager = manager;
        this.consentUseCase = consentUseCase;
        this.appEventListener = appEventListener;
    }

    @Override
    @JavascriptInterface
    public void onOpen() {
        CmpWebView._access$cancelTimeout(this.manager);
        // The opened flag and the open callback apply only to the NORMAL use case with the service
        // enabled, while action 3 is posted in every case.
        if (this.manager.serviceEnabled && consentUseCase == UseCase.NORMAL) {
            BaseBinding2.consentLayerOpened = true;
            ConsentManager.INSTANCE.triggerOpenCallback();
        }
        CmpWebView._access$postOnMainThread(this.manager, new CmpLayerAction(this.appEventListener, 3));
    }

    @Override
    @JavascriptInterface
    public void onConsentReceived(String consent, String jsonObject) {
        CmpWebView._access$cancelTimeout(this.manager);
        if (this.manager.serviceEnabled) {
            ConsentHandler handler = this.manager.consentHandler;
            try {
                // Malformed JSON raises IllegalArgumentException, which is handled below, and the
                // use case is passed on to saveConsent.
                CmpConsent cmpConsent = CmpConsent.Companion.b(jsonObject);
                String logMessage = "Saving Consent: ".concat(jsonObject);
                // The message is built regardless, but it is logged only at level 3 or lower.
                if (CmpLog.level <= 3) {
                    LogUtils.debug(logMessage);
                }
                handler.saveConsent(cmpConsent, this.consentUseCase);
            } catch (IllegalArgumentException e) {
                String message = e.getMessage();
                // A fixed text is used when the exception has no message.
                ConsentHandler.reportError(ConsentError.PARSE_ERROR, message == null ? "Error while parsing JSON" : message);
                // Invalid consent data: clear everything stored so far
                Context context = handler.context;
                // Each repository wraps fresh storage on the same context: the second and third
                // remove the consent DTO and the metadata, and the first is then reset.
                CmpRepository repository = new CmpRepository(new ConsentStorage(context));
                new CmpRepository(new ConsentStorage(context)).removeCmpConsentDTO();
                new CmpRepository(new ConsentStorage(context)).removeMetadata();
                repository.reset();
                CmpWebView._access$postOnMainThread(this.manager, new CmpLayerAction(this.appEventListener, 1));
                // Returning here stops the success action 0 from also being posted.
                return;
            }
            CmpWebView._access$postOnMainThread(this.manager, new CmpLayerAction(this.appEventListener, 0));
        } else {
            // With the service disabled nothing is parsed or saved.
            CmpWebView._access$postOnMainThread(this.manager, new CmpLayerAction(this.appEventListener, 2));
        }
    }
}
