// Stand-in for the okhttputils wrapper (no registry serves it); hands the settings on to OkHttp 3.
package com.lzy.okhttputils;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.lzy.okhttputils.model.HttpParams;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** One shared OkHttp client setup: timeouts, cookie store, a debug log and common parameters. */
public class OkHttpUtils {
    private static OkHttpUtils instance;
    private static Context context;

    private final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    private final HttpParams commonParams = new HttpParams();

    private OkHttpUtils() {
        clientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Every request, POST included, gets the common parameters as URL query
                // parameters, whereas the okhttputils library puts them in the form body of POST
                // requests.
                if (commonParams.urlParamsMap.isEmpty()) {
                    return chain.proceed(request);
                }
                HttpUrl.Builder url = request.url().newBuilder();
                for (Map.Entry<String, String> param : commonParams.urlParamsMap.entrySet()) {
                    url.addQueryParameter(param.getKey(), param.getValue());
                }
                return chain.proceed(request.newBuilder().url(url.build()).build());
            }
        });
    }

    public static void init(Application app) {
        context = app;
    }

    public static Context getContext() {
        return context;
    }

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    /** Logs each request and its response code under the given tag. */
    public OkHttpUtils debug(final String tag) {
        // Logs only the method, the URL and the response code, whereas the library's debug logger
        // also prints headers and bodies.
        clientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Response response = chain.proceed(request);
                Log.d(tag, request.method() + " " + request.url() + " -> " + response.code());
                return response;
            }
        });
        return this;
    }

    public OkHttpUtils setConnectTimeout(long millis) {
        clientBuilder.connectTimeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    public OkHttpUtils setReadTimeOut(long millis) {
        clientBuilder.readTimeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    public OkHttpUtils setWriteTimeOut(long millis) {
        clientBuilder.writeTimeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    public OkHttpUtils setCookieStore(CookieJar cookieStore) {
        clientBuilder.cookieJar(cookieStore);
        return this;
    }

    public OkHttpUtils addCommonParams(HttpParams params) {
        commonParams.urlParamsMap.putAll(params.urlParamsMap);
        return this;
    }
}
