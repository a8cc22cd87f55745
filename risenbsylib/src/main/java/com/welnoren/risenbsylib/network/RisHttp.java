/*
 * Creates Retrofit API objects that parse JSON bodies with Gson and return RxJava Observables.
 * Every call builds a new Retrofit and client from the current constants, so a changed base URL or
 * timeout applies to APIs created after the change.
 */
package com.welnoren.risenbsylib.network;

import com.welnoren.risenbsylib.RisConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RisHttp {
    /**
     * newBuilder() copies this client's settings and shares its connection pool and dispatcher, so
     * each per-call client reuses the same connections.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Builds the Retrofit api on RisConstants.HTTP_BASE_URL and HTTP_TIMEOUT (seconds), both read
     * at call time. Calls run on the thread that subscribes.
     */
    public static <T> T createApi(Class<T> api) {
        // The same value bounds each phase separately: with 30, connecting, reading and writing
        // may each take up to 30 seconds.
        OkHttpClient client = CLIENT.newBuilder()
                .connectTimeout(RisConstants.HTTP_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(RisConstants.HTTP_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(RisConstants.HTTP_TIMEOUT, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base URL that does not end in "/", so HTTP_BASE_URL must keep its
        // trailing slash.
        return new Retrofit.Builder()
                .baseUrl(RisConstants.HTTP_BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(api);
    }
}
