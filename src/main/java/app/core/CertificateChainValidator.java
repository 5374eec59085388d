/*
 * Validates a server's certificate chain for a host through the platform's
 * X509TrustManagerExtensions and returns the chain the platform accepts. A rejected chain becomes
 * an SSLPeerUnverifiedException whose cause is the CertificateException. Every throwable leaves
 * through a generic rethrow, so checked exceptions escape a method that declares none. Equality
 * and hashing depend only on the identity of the wrapped trust manager.
 */
package app.core;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class CertificateChainValidator extends CertificateChainCheck {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustManagerExtensions;

    public CertificateChainValidator(X509TrustManager trustManager, X509TrustManagerExtensions trustManagerExtensions) {
        this.trustManager = trustManager;
        this.trustManagerExtensions = trustManagerExtensions;
    }

    @Override
    public final List checkServerTrusted(String host, List chain) {
        try {
            // The getClass calls act as null checks, so a null chain or host throws
            // NullPointerException before any validation runs.
            chain.getClass();
            host.getClass();
            // The extensions API takes an array, so the list is copied first. An element that is
            // not an X509Certificate throws ArrayStoreException here.
            X509Certificate[] certificates = (X509Certificate[])chain.toArray(new X509Certificate[0]);
            try {
                // The chain is checked with the auth type "RSA" and the given host name.
                List<X509Certificate> trustedChain = this.trustManagerExtensions.checkServerTrusted(certificates, "RSA", host);
                trustedChain.getClass();
                return trustedChain;
            }
            catch (CertificateException certificateException) {
                Throwable exception = new SSLPeerUnverifiedException(certificateException.getMessage());
                // Without initCause the CertificateException would be lost, because this
                // exception's constructor takes only the message.
                exception.initCause(certificateException);
                throw exception;
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Two validators are equal only when they wrap the same trust manager instance; the extensions
     * object plays no part in the comparison.
     */
    public final boolean equals(Object other) {
        return other instanceof CertificateChainValidator && ((CertificateChainValidator)other).trustManager == this.trustManager;
    }

    public final int hashCode() {
        // An identity hash of the trust manager matches the identity comparison in equals.
        return System.identityHashCode(this.trustManager);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
