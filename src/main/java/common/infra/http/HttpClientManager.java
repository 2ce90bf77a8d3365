/*
 * Creates the client lazily on the first getInstance call and hands out that same instance
 * afterwards. Timeouts are 15 s to connect and 30 s each to read and write.
 */
package common.infra.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The app's one shared OkHttp client (image loading and API requests share its pool and cache). */
public final class HttpClientManager {

    private static volatile HttpClientManager sInstance;

    private final OkHttpClient client;

    private HttpClientManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static HttpClientManager getInstance() {
        // Double-checked locking: volatile makes the fully built instance visible to other
        // threads, and the second check stops two threads from each building one.
        if (sInstance == null) {
            synchronized (HttpClientManager.class) {
                if (sInstance == null) {
                    sInstance = new HttpClientManager();
                }
            }
        }
        return sInstance;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
