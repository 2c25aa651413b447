/*
 * Builds a trust manager holding every root the platform trusts by default plus one extra root
 * parsed from the embedded PEM, then installs it with a matching TLS context on OkHttp builders.
 * trustLetsEncrypt builds both under a class lock on its first successful call. createTrustManager
 * copies the default roots into an empty keystore, adds the parsed certificate and takes the X509
 * manager from a TrustManagerFactory. findX509TrustManager serves both the default lookup and the
 * custom one. On any failure the error is logged and the builder comes back unchanged.
 */
package ru.zalvero.network;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * Adds the Let's Encrypt root (ISRG Root X1) to the system's trusted roots, for devices whose
 * store lacks it.
 */
public final class CustomTrust {

    /**
     * The line breaks and the BEGIN and END markers belong to the PEM format that
     * CertificateFactory parses, so they must stay as they are.
     */
    private static final String ISRG_ROOT_X1 =
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIFazCCA1OgAwIBAgIRAIIQz7DSQONZRGPgu2OCiwAwDQYJKoZIhvcNAQELBQAw\n" +
            "TzELMAkGA1UEBhMCVVMxKTAnBgNVBAoTIEludGVybmV0IFNlY3VyaXR5IFJlc2Vh\n" +
            "cmNoIEdyb3VwMRUwEwYDVQQDEwxJU1JHIFJvb3QgWDEwHhcNMTUwNjA0MTEwNDM4\n" +
            "WhcNMzUwNjA0MTEwNDM4WjBPMQswCQYDVQQGEwJVUzEpMCcGA1UEChMgSW50ZXJu\n" +
            "ZXQgU2VjdXJpdHkgUmVzZWFyY2ggR3JvdXAxFTATBgNVBAMTDElTUkcgUm9vdCBY\n" +
            "MTCCAiIwDQYJKoZIhvcNAQEBBQADggIPADCCAgoCggIBAK3oJHP0FDfzm54rVygc\n" +
            "h77ct984kIxuPOZXoHj3dcKi/vVqbvYATyjb3miGbESTtrFj/RQSa78f0uoxmyF+\n" +
            "0TM8ukj13Xnfs7j/EvEhmkvBioZxaUpmZmyPfjxwv60pIgbz5MDmgK7iS4+3mX6U\n" +
            "A5/TR5d8mUgjU+g4rk8Kb4Mu0UlXjIB0ttov0DiNewNwIRt18jA8+o+u3dpjq+sW\n" +
            "T8KOEUt+zwvo/7V3LvSye0rgTBIlDHCNAymg4VMk7BPZ7hm/ELNKjD+Jo2FR3qyH\n" +
            "B5T0Y3HsLuJvW5iB4YlcNHlsdu87kGJ55tukmi8mxdAQ4Q7e2RCOFvu396j3x+UC\n" +
            "B5iPNgiV5+I3lg02dZ77DnKxHZu8A/lJBdiB3QW0KtZB6awBdpUKD9jf1b0SHzUv\n" +
            "KBds0pjBqAlkd25HN7rOrFleaJ1/ctaJxQZBKT5ZPt0m9STJEadao0xAH0ahmbWn\n" +
            "OlFuhjuefXKnEgV4We0+UXgVCwOPjdAvBbI+e0ocS3MFEvzG6uBQE3xDk3SzynTn\n" +
            "jh8BCNAw1FtxNrQHusEwMFxIt4I7mKZ9YIqioymCzLq9gwQbooMDQaHWBfEbwrbw\n" +
            "qHyGO0aoSCqI3Haadr8faqU9GY/rOPNk3sgrDQoo//fb4hVC1CLQJ13hef4Y53CI\n" +
            "rU7m2Ys6xt0nUW7/vGT1M0NPAgMBAAGjQjBAMA4GA1UdDwEB/wQEAwIBBjAPBgNV\n" +
            "HRMBAf8EBTADAQH/MB0GA1UdDgQWBBR5tFnme7bl5AFzgAiIyBpY9umbbjANBgkq\n" +
            "hkiG9w0BAQsFAAOCAgEAVR9YqbyyqFDQDLHYGmkgJykIrGF1XIpu+ILlaS/V9lZL\n" +
            "ubhzEFnTIZd+50xx+7LSYK05qAvqFyFWhfFQDlnrzuBZ6brJFe+GnY+EgPbk6ZGQ\n" +
            "3BebYhtF8GaV0nxvwuo77x/Py9auJ/GpsMiu/X1+mvoiBOv/2X/qkSsisRcOj/KK\n" +
            "NFtY2PwByVS5uCbMiogziUwthDyC3+6WVwW6LLv3xLfHTjuCvjHIInNzktHCgKQ5\n" +
            "ORAzI4JMPJ+GslWYHb4phowim57iaztXOoJwTdwJx4nLCgdNbOhdjsnvzqvHu7Ur\n" +
            "TkXWStAmzOVyyghqpZXjFaH3pO3JLF+l+/+sKAIuvtd7u+Nxe5AW0wdeRlN8NwdC\n" +
            "jNPElpzVmbUq4JUagEiuTDkHzsxHpFKVK7q4+63SM1N95R1NbdWhscdCb+ZAJzVc\n" +
            "oyi3B43njTOQ5yOf+1CceWxG1bQVs5ZufpsMljq4Ui0/1lvh+wjChP4kqKOJ2qxq\n" +
            "4RgqsahDYVvTH9w7jXbyLeiNdd8XM2w9U/t7y0Ff/9yi0GE44Za4rF2LN9d11TPA\n" +
            "mRGunUHBcnWEvgJBQl9nJEiU0Zsnvgc/ubhPgXRR4Xq37Z0j4r7g1SgEEzwxA57d\n" +
            "emyPxgcYxn/eR44/KJ4EBs+lVDR3veyJm+kXQ99b21/+jh5Xos1AnX5iItreGCc=\n" +
            "-----END CERTIFICATE-----\n";

    /**
     * Built once and shared by every client; null when it could not be built.
     */
    private static X509TrustManager trustManager;
    /**
     * Set together with trustManager inside the class lock, and read only after trustManager is
     * non-null.
     */
    private static SSLContext sslContext;

    private CustomTrust() {
    }

    /**
     * Returns the same builder. When the trust store cannot be built, the builder keeps the
     * system's default trust.
     */
    public static OkHttpClient.Builder trustLetsEncrypt(OkHttpClient.Builder builder) {
        // The lock lets concurrent first calls build the store only once. Later calls see
        // trustManager already set and go straight to installing it.
        synchronized (CustomTrust.class) {
            if (trustManager == null) {
                try {
                    trustManager = createTrustManager();
                    sslContext = SSLContext.getInstance("TLS");
                    // The null key managers and null SecureRandom let SSLContext use the
                    // providers' defaults, so only trust is customised.
                    sslContext.init(null, new TrustManager[]{trustManager}, null);
                } catch (GeneralSecurityException | IOException e) {
                    Timber.e(e, "Cannot add the Let's Encrypt root");
                    // This reset is needed because init can fail after createTrustManager has
                    // succeeded. A leftover manager would make later calls skip setup and use a
                    // context whose init failed.
                    trustManager = null;
                    return builder;
                }
            }
        }
        // OkHttp takes the socket factory together with the trust manager behind it, so both come
        // from the same shared pair.
        return builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
    }

    private static X509TrustManager createTrustManager() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream and password gives an empty keystore that can then take
        // entries.
        keyStore.load(null, null);

        // The system's roots first, so nothing it trusts is lost.
        X509Certificate[] systemRoots = findX509TrustManager(null).getAcceptedIssuers();
        for (int i = 0; i < systemRoots.length; i++) {
            // Aliases only need to be unique inside this keystore; the indexed names keep every
            // default root.
            keyStore.setCertificateEntry("system" + i, systemRoots[i]);
        }

        // PEM is base64 text, so ASCII is enough. A malformed string raises a
        // CertificateException, which is a GeneralSecurityException and is caught by the caller.
        Certificate letsEncrypt = CertificateFactory.getInstance("X.509").generateCertificate(
                new ByteArrayInputStream(ISRG_ROOT_X1.getBytes(Charset.forName("US-ASCII"))));
        keyStore.setCertificateEntry("isrg_root_x1", letsEncrypt);

        return findX509TrustManager(keyStore);
    }

    /**
     * With a null keystore, init uses the platform's default trust store. With a keystore, only
     * the certificates in it are trusted.
     */
    private static X509TrustManager findX509TrustManager(KeyStore keyStore) throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        // Raised as a GeneralSecurityException so that trustLetsEncrypt treats it like any other
        // setup failure.
        throw new GeneralSecurityException("No X509TrustManager");
    }
}
