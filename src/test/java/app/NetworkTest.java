/*
 * Tests the shared network set-up under Robolectric. The tests check the client the app stored and
 * the RxJava error handler, check that a pinned certificate is trusted where the default TLS
 * config refuses a self-signed server, and check that the Gson converters read numbers from
 * strings and turn unreadable values into null.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.config.DefaultConfig;
import app.converters.ConverterRegistry;
import app.ssl.SslUtils;

import com.google.gson.Gson;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * Has one field per converted type, so each test covers the string, integer, double and long
     * handlers.
     */
    static class Row {
        String s;
        Integer i;
        Double d;
        Long l;
    }

    @Test
    public void startKeepsAClientOnTheDefaultTlsConfigAndInstallsTheErrorHandler() throws Exception {
        // Reads HttpClientManager's private static field by reflection; the test expects it to be
        // filled already when the test runs.
        Field field = HttpClientManager.class.getDeclaredField("httpClient");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(null);
        assertEquals("app.ssl.SslUtils$SystemTrustManager", client.x509TrustManager().getClass().getName());
        // The app must have installed DefaultConfig.INSTANCE as RxJava's global error handler.
        assertSame(DefaultConfig.INSTANCE, RxJavaPlugins.getErrorHandler());
        // Delivering an error with no subscriber must not throw, so the test passes only if the
        // handler absorbs it.
        RxJavaPlugins.onError(new IOException("nobody subscribed"));
    }

    @Test
    public void pinnedCertificateTrustsItsServerWhichTheDefaultConfigRefuses() throws Exception {
        // A self-signed certificate for localhost, so the server's host name matches when the
        // client connects to the mock server.
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        try (MockWebServer server = new MockWebServer()) {
            // false means the server does not ask for a client certificate.
            server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
            server.enqueue(new MockResponse().setBody("ok"));
            // One queued response per request; the second request fails during the handshake.
            server.enqueue(new MockResponse().setBody("ok"));
            InputStream pem = new ByteArrayInputStream(certificate.certificatePem().getBytes(StandardCharsets.US_ASCII));
            // The certificate's PEM is passed as the only trusted certificate, so a client built
            // from this config accepts the server.
            assertEquals("ok", get(server, SslUtils.createSslConfig(new InputStream[]{pem}, null, null)));
            try {
                get(server, SslUtils.createDefaultSslConfig());
                fail("a self-signed server was trusted");
            } catch (SSLHandshakeException expected) {
            }
        }
    }

    /**
     * Builds a client from the given TLS config and returns the body of a GET to "/". The response
     * is closed by the try block.
     */
    private static String get(MockWebServer server, SslUtils.SslConfig ssl) throws IOException {
        OkHttpClient client = new OkHttpClient.Builder().sslSocketFactory(ssl.socketFactory, ssl.trustManager).build();
        try (Response response = client.newCall(new Request.Builder().url(server.url("/")).build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void convertersReadAndWriteEachType() {
        Gson gson = ConverterRegistry.getConverters();
        // "12" and "9007199254740993" arrive as strings and must still convert. The long is 2^53 +
        // 1, which a double cannot hold exactly, so reading it through a double would give a
        // different value.
        Row row = gson.fromJson("{\"s\":\"a\",\"i\":\"12\",\"d\":2.5,\"l\":\"9007199254740993\"}", Row.class);
        assertEquals("a", row.s);
        assertEquals(12, (int) row.i);
        assertEquals(2.5, row.d, 0);
        assertEquals(9007199254740993L, (long) row.l);
        // Written back as JSON numbers, not strings.
        assertEquals("{\"s\":\"a\",\"i\":12,\"d\":2.5,\"l\":9007199254740993}", gson.toJson(row));
    }

    @Test
    public void aValueThatDoesNotConvertReadsAsNull() {
        Gson gson = ConverterRegistry.getConverters();
        // Each value fails to convert: an object where a string is wanted, an empty string, "abc",
        // and a blank string.
        Row row = gson.fromJson("{\"s\":{},\"i\":\"\",\"d\":\"abc\",\"l\":\" \"}", Row.class);
        assertNull(row.s);
        assertNull(row.i);
        assertNull(row.d);
        assertNull(row.l);
        // Nulls appear in the output, which Gson omits by default, so the registry's Gson must
        // serialize nulls.
        assertEquals("{\"s\":null,\"i\":null,\"d\":null,\"l\":null}", gson.toJson(row));
    }
}
