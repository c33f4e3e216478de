package app;

import okhttp3.OkHttpClient;

/**
 * Keeps the one HTTP client that the app shares.
 */
public class HttpClientManager {

    /**
     * NetworkTest reads this private field by reflection, so the name httpClient must stay.
     */
    private static OkHttpClient httpClient;

    /**
     * Each call replaces whatever client was kept before.
     */
    public static void init(OkHttpClient client) {
        httpClient = client;
    }
}
