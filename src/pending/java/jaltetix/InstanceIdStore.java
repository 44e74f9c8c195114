/*
 * Reads instance-ID data from the com.google.android.gms.appid shared preferences for an app. The
 * constructor resolves the sender ID, preferring the configured one and otherwise deriving it from
 * the app ID. getInstanceId turns a stored base64 RSA public key into a short identifier built
 * from the key's SHA-1 digest.
 */
package jaltetix;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class InstanceIdStore {
    public static final String[] SCOPES = {"*", "FCM", "GCM", ""};
    public final SharedPreferences prefs;
    public final String senderId;

    public InstanceIdStore(AppContainer app) {
        String resolvedId;
        app.ensureActive();
        this.prefs = app.context.getSharedPreferences("com.google.android.gms.appid", 0);
        app.ensureActive();
        AppOptions options = app.options;
        // When no sender ID is set, an app ID starting with "1:" or "2:" must split into exactly
        // four colon-separated parts, and its second part is used if non-empty, so
        // "1:123:android:abc" gives "123". Any other app ID is used whole.
        String id = options.senderId;
        if (id != null) {
            resolvedId = id;
        } else {
            app.ensureActive();
            String appId = options.appId;
            if (!appId.startsWith("1:") && !appId.startsWith("2:")) {
                id = appId;
            } else if (appId.split(":").length != 4) {
                id = null;
            } else {
                String part = appId.split(":")[1];
                if (part.isEmpty()) {
                    id = null;
                } else {
                    id = part;
                }
            }
            resolvedId = id;
        }
        this.senderId = resolvedId;
    }

    public final String getInstanceId() {
        // Locks on the preferences object so that concurrent callers serialize their reads of the
        // stored key.
        synchronized (this.prefs) {
            String string = this.prefs.getString("|S||P|", null);
            if (string != null) {
                Key publicKey = null;
                try {
                    // Base64 flag 8 is URL_SAFE; a malformed or unparsable key leaves publicKey
                    // null, and the method then returns null.
                    publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(string, 8)));
                } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
                    e.toString();
                }
                if (publicKey != null) {
                    byte[] encoded = publicKey.getEncoded();
                    try {
                        byte[] digest = MessageDigest.getInstance("SHA1").digest(encoded);
                        // Keeps the low four bits of the first byte and sets the high four bits to
                        // 0111, so 0xAB becomes 0x7B.
                        digest[0] = (byte) ((((digest[0] & 15) + 112) & 255) | 0);
                        // Flag 11 combines URL_SAFE, NO_WRAP and NO_PADDING; only the first 8
                        // digest bytes are encoded, which gives an 11-character string.
                        return Base64.encodeToString(digest, 0, 8, 11);
                    } catch (NoSuchAlgorithmException e2) {
                        return null;
                    }
                }
            }
            return null;
        }
    }
}
