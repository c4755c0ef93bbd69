package http;

import okhttp3.OkHttpClient;

/**
 * Holds the app's shared OkHttp client, set up once by App.initSdks.
 */
public class HttpClientHolder {

    private static OkHttpClient client;

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }
}
