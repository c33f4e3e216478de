package tai.ju.yoooo.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import app.config.ClientConfig;
import app.ssl.SslUtils;

import okhttp3.OkHttpClient;

/**
 * Builds the app's HTTP client on the default TLS config and hands it to ClientConfig.
 */
public class HttpConfig {

    public static void init(Application application) {
        SslUtils.SslConfig sslConfig = SslUtils.createDefaultSslConfig();
        OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager)
                .build();
        ClientConfig.initHttpClient(client);
        // Both ClientConfig flags follow the app's debuggable flag, so a non-debuggable build
        // passes false for each.
        boolean debuggable = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        ClientConfig.setFlags(debuggable, debuggable);
    }
}
