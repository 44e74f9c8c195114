/*
 * Adapts an X509TrustManager to OkHttp's TrustRootIndex by invoking a reflected lookup method on
 * it with the certificate and returning the trusted certificate of the TrustAnchor it yields.
 * Equality and hashing use both the trust manager and the method, so two indexes built from the
 * same pair compare equal.
 */
package jaltetix

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.TrustRootIndex

class CustomTrustRootIndex(
    val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? = try {
        val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
        trustAnchor.trustedCert
    } catch (e: IllegalAccessException) {
        throw AssertionError("unable to get issues and signature", e)
    } catch (e: InvocationTargetException) {
        // An exception thrown inside the reflected method means no matching trust root, so null is
        // returned.
        null
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
                other is CustomTrustRootIndex &&
                trustManager == other.trustManager &&
                findByIssuerAndSignatureMethod == other.findByIssuerAndSignatureMethod

    override fun hashCode(): Int =
        31 * trustManager.hashCode() + findByIssuerAndSignatureMethod.hashCode()

    override fun toString(): String =
        "CustomTrustRootIndex(trustManager=$trustManager, findByIssuerAndSignatureMethod=$findByIssuerAndSignatureMethod)"
}
