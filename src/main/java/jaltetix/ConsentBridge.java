/*
 * Methods a WebView page calls from JavaScript when consent opens or arrives.
 */
package jaltetix;

import android.webkit.JavascriptInterface;

public interface ConsentBridge {

  @JavascriptInterface
  void onOpen();

  @JavascriptInterface
  void onConsentReceived(String tcString, String purposeString);
}
