package com.telnotro.zhibei.app.app.config.applyOptions.intercept;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Logs each request (method and url) and its response (code, url, time taken) through Timber.
 * Bodies are not read, so streamed downloads are left untouched.
 */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Timber.d("--> %s %s", request.method(), request.url());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Timber.e("<-- HTTP FAILED %s: %s", request.url(), e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        Timber.d("<-- %d %s (%dms)", response.code(), response.request().url(), tookMs);
        return response;
    }
}
