/*
 * Version and signature checks for one package. The constructor reads the package's version code
 * from the shared AppRegistry.versionCodes map, using -1 when there is none, and reads the
 * whitelist-bypass preference into isAllowed. isSignatureValid combines these with the package
 * manager's signing data and with the superclass check.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public final class PackageVersionInfo extends FlagBase {
   public final AppRegistry registry;
   public final int versionCode;

   public PackageVersionInfo(AppRegistry registry, String packageName) {
      super(registry, packageName, 0);
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      this.registry = registry;
      // A missing entry gives -1, which later makes isSignatureValid query the package manager.
      Long code = AppRegistry.versionCodes.get(packageName);
      int version;
      if (code != null) {
         // The long code is narrowed to int by the cast.
         version = (int)code.longValue();
      } else {
         version = -1;
      }

      this.versionCode = version;
      LawnchairPrefs prefs = registry.prefs;
      // Read once when the object is built, so later preference changes do not affect this
      // instance.
      this.isAllowed = prefs.getIgnoreFeedWhitelist();
   }

   public final boolean isAllowed;

   @Override
   public int getVersion() {
      return this.versionCode;
   }

   @Override
   public boolean isSignatureValid() {
      try {
         boolean valid = true;
         int version = this.versionCode;
         if (version == -1) {
            SigningInfo signingInfo = this.registry.context.getPackageManager().getPackageInfo(this.packageName, 134217728).signingInfo;
            // Multiple signers reject the package at once, whatever isAllowed says.
            if (signingInfo != null && signingInfo.hasMultipleSigners()) {
               return false;
            }

            if (signingInfo != null) {
               Signature[] history = signingInfo.getSigningCertificateHistory();
               if (history != null) {
                  // The hex form of each signature hash is computed but not kept.
                  for (Signature signature : history) {
                     int hashCode = signature.hashCode();
                     byte[] table = SignatureDigest.TABLE;
                     Intrinsics.checkNotNullExpressionValue(Integer.toHexString(hashCode), "toHexString(this)");
                  }
               }
            }
         }

         // Returns false only when isAllowed is false and the version is -1 or the superclass
         // check fails. With isAllowed false and version 7, the superclass decides. With isAllowed
         // true, the result is true unless the multiple-signer branch returned first.
         return !this.isAllowed && (version == -1 || !super.isSignatureValid()) ? false : valid;
      } catch (Throwable thrown) {
         // Any throwable, including checked package-manager errors, is rethrown unchanged rather
         // than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
