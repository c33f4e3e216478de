/*
 * Builds a TLS socket factory, and the trust manager inside it, from optional certificate streams
 * and an optional BKS client key store. createSslConfig turns the certificates into trust managers
 * and the key store into key managers. It then picks a chaining trust manager when certificates
 * loaded, or a system-only one otherwise, and initializes one TLS context with it. Problems
 * reading the inputs are printed and treated as if the inputs were absent. Both trust manager
 * classes load the platform's default trust store and select from it through findX509TrustManager.
 */
package app.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {

    /**
     * Returns the first X509TrustManager in the array, or null when there is none.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] managers) {
        for (int index = 0; index < managers.length; ++index) {
            TrustManager manager = managers[index];
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }

        return null;
    }

    /**
     * With no certificates and no key store, the context has no key managers of its own, and
     * server chains are checked only against the system trust store.
     */
    public static SslConfig createDefaultSslConfig() {
        return createSslConfig(null, null, null);
    }

    public static SslConfig createSslConfig(InputStream[] certificates, InputStream keyStoreStream, String password) {
        SslConfig config = new SslConfig();

        try {
            // A null or empty array, or any failure reading the certificates, gives null here and
            // selects SystemTrustManager below.
            TrustManager[] trustManagers = createTrustManagers(certificates);
            // Null unless both the stream and the password are given and the store loads.
            KeyManager[] keyManagers = createKeyManagers(keyStoreStream, password);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            X509TrustManager trustManager;
            if (trustManagers != null) {
                // When certificates loaded, the system store is checked first and the supplied
                // certificates serve as a fallback.
                trustManager = new ChainedTrustManager(findX509TrustManager(trustManagers));
            } else {
                trustManager = new SystemTrustManager();
            }

            // Only the one chosen trust manager is installed. Null key managers and a null
            // SecureRandom leave those to the provider defaults.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            config.socketFactory = sslContext.getSocketFactory();
            // The factory and its trust manager are returned as a matching pair, so callers can
            // hand both on together.
            config.trustManager = trustManager;
            return config;
        } catch (NoSuchAlgorithmException e) {
            // Checked setup failures, including those from the trust manager constructors, become
            // AssertionError, which is unchecked, so the method declares no exceptions.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The same password opens the store and its keys. Any failure prints its trace and returns
     * null instead of throwing.
     */
    private static KeyManager[] createKeyManagers(InputStream stream, String password) {
        if (stream != null && password != null) {
            try {
                // Expects a BKS-format store; a stream in another format fails to load and ends in
                // null.
                KeyStore keyStore = KeyStore.getInstance("BKS");
                keyStore.load(stream, password.toCharArray());
                KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                factory.init(keyStore, password.toCharArray());
                return factory.getKeyManagers();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            } catch (UnrecoverableKeyException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (CertificateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    private static TrustManager[] createTrustManagers(InputStream... certificates) {
        if (certificates != null && certificates.length > 0) {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with null creates an empty store ready to receive the certificates.
                keyStore.load(null);

                for (int index = 0; index < certificates.length; ++index) {
                    InputStream certificate = certificates[index];
                    // Aliases are array positions, so three streams are stored as 0, 1 and 2. Each
                    // stream is closed once it has been read, and a failure to close is ignored.
                    keyStore.setCertificateEntry(Integer.toString(index),
                            certificateFactory.generateCertificate(certificate));
                    if (certificate != null) {
                        try {
                            certificate.close();
                        } catch (IOException e) {
                        }
                    }
                }

                TrustManagerFactory factory = TrustManagerFactory
                        .getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // The resulting managers trust exactly the certificates stored above.
                factory.init(keyStore);
                return factory.getTrustManagers();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (CertificateException e) {
                e.printStackTrace();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Result pair: the socket factory and the trust manager built into it.
     */
    public static class SslConfig {

        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;

    }

    // Tries the system trust store first, then the supplied certificates
    private static class ChainedTrustManager implements X509TrustManager {

        private X509TrustManager systemTrustManager;
        private X509TrustManager customTrustManager;

        public ChainedTrustManager(X509TrustManager customManager)
                throws NoSuchAlgorithmException, KeyStoreException {
            // A null KeyStore makes the factory use the platform's default trust store.
            TrustManagerFactory factory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            this.systemTrustManager = findX509TrustManager(factory.getTrustManagers());
            this.customTrustManager = customManager;
        }

        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }

        /**
         * A chain that the system store rejects is retried against the supplied certificates, and
         * only that second check's exception escapes. For example, a self-signed server
         * certificate passes only if it was among the given streams.
         */
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            try {
                this.systemTrustManager.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                this.customTrustManager.checkServerTrusted(chain, authType);
            }

        }

        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

    }

    // Verifies server certificates against the system trust store
    private static class SystemTrustManager implements X509TrustManager {

        private X509TrustManager systemTrustManager;

        private SystemTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
            TrustManagerFactory factory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            this.systemTrustManager = findX509TrustManager(factory.getTrustManagers());
        }

        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }

        /**
         * Failures from the system check propagate unchanged.
         */
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            this.systemTrustManager.checkServerTrusted(chain, authType);
        }

        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

    }

}
