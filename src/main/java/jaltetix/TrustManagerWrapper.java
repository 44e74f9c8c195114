/*
 * Lets OkHttp clean certificate chains through Android's X509TrustManagerExtensions. clean hands
 * the peer chain and hostname to checkServerTrusted and returns the chain the platform validated.
 * A validation failure surfaces as SSLPeerUnverifiedException. Equality and hash depend only on
 * the identity of the wrapped trust manager, so two wrappers around the same manager compare
 * equal.
 */
package jaltetix;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.CertificateChainCleaner;

public final class TrustManagerWrapper extends CertificateChainCleaner {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustManagerExtensions;

    public TrustManagerWrapper(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        this.trustManager = x509TrustManager;
        this.trustManagerExtensions = x509TrustManagerExtensions;
    }

    public final boolean equals(Object obj) {
        // Reference comparison, consistent with the identity hash below.
        return (obj instanceof TrustManagerWrapper) && ((TrustManagerWrapper) obj).trustManager == this.trustManager;
    }

    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    @Override // okhttp3.internal.tls.CertificateChainCleaner
    public final List clean(List chain, String hostname) {
        // Both arguments fail fast with NullPointerException when null.
        chain.getClass();
        hostname.getClass();
        try {
            // The authentication type is fixed to "RSA" for every chain.
            return this.trustManagerExtensions.checkServerTrusted((X509Certificate[]) chain.toArray(new X509Certificate[0]), "RSA", hostname);
        } catch (CertificateException e) {
            // The failure is rewrapped with the original kept as its cause and thrown unchecked
            // through sneakyThrow, because clean does not declare it.
            SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
            sSLPeerUnverifiedException.initCause(e);
            throw sneakyThrow(sSLPeerUnverifiedException);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so the compiler accepts it and the throwable
        // propagates as is.
        throw (T) thrown;
    }
}
