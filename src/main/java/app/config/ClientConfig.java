/*
 * Gives static entry points that pass debug switches and an OkHttp client to their holders;
 * loading this class first runs BaseInitializer's Rx error-handler setup.
 */
package app.config;

import app.HttpClientManager;
import app.converters.DebugFlags;

import okhttp3.OkHttpClient;

public class ClientConfig<P extends Object, R extends ClientConfig> extends BaseInitializer {
    public static void setFlags(boolean debugEnabled, boolean traceEnabled) {
        DebugFlags.setFlags(debugEnabled, traceEnabled);
    }

    public static void initHttpClient(OkHttpClient httpClient) {
        HttpClientManager.init(httpClient);
    }

}
