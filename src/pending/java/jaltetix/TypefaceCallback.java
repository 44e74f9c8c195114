/*
 * Adapts a font request callback to a TypefaceListener. Success and failure both end in one
 * onTypefaceLoaded call.
 */
package jaltetix;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public final class TypefaceCallback extends FontsContractCompat.FontRequestCallback {
   public final TypefaceListener callback;

   public TypefaceCallback(TypefaceListener callback) {
      this.callback = callback;
   }

   @Override
   public void onTypefaceRequestFailed(int reason) {
      // The failure reason is dropped and null is passed instead, so the listener must accept
      // null.
      this.callback.onTypefaceLoaded((Typeface)null);
   }

   @Override
   public void onTypefaceRetrieved(Typeface typeface) {
      // A null typeface throws here instead of being passed on.
      KotlinChecks.checkNotNullParameter(typeface, "typeface");
      this.callback.onTypefaceLoaded(typeface);
   }
}
