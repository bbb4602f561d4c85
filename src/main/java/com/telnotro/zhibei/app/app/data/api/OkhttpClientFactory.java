/*
 * Builds OkHttpClient instances with request logging, redirect following, retry on connection
 * failure, and timeouts that fall back to RetrofitConfig values when the caller passes zero or
 * less. TLS uses an SSLContext built on the platform's default X.509 trust manager. When that
 * lookup or setup fails, the builder keeps OkHttp's own socket factory.
 */
package com.telnotro.zhibei.app.app.data.api;

import android.os.Environment;

import com.telnotro.zhibei.app.app.config.applyOptions.intercept.LoggingInterceptor;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class OkhttpClientFactory {

    /**
     * True only when external storage is mounted read-write; a read-only mount counts as absent.
     */
    private static boolean ExistSDCard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * A positive timeout applies to connect, read and write alike; otherwise each uses its own
     * default, e.g. create(0) gives 100000 ms connect and 10000 ms read and write, while
     * create(5000) gives 5000 ms for all three.
     */
    public static OkHttpClient create(long timeout) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor())
                .followRedirects(true)
                .connectTimeout(timeout > 0 ? timeout : RetrofitConfig.CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .readTimeout(timeout > 0 ? timeout : RetrofitConfig.READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout > 0 ? timeout : RetrofitConfig.WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true);

        // 使用系统默认的证书校验
        SSLSocketFactory sslSocketFactory = getSslSocketFactory();
        // OkHttp takes the trust manager together with the factory; a null factory leaves the
        // builder on its platform defaults.
        if (null != sslSocketFactory) {
            builder.sslSocketFactory(sslSocketFactory, getX509TrustManager());
        }
        return builder.build();
    }

    /**
     * Same settings as create(long) plus the caller's interceptor, added after the logger; OkHttp
     * runs application interceptors in the order added, so logging sees the request before this
     * interceptor changes it and the response after.
     */
    public static OkHttpClient create(Interceptor interceptor, long timeout) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor())
                .addInterceptor(interceptor)
                .followRedirects(true)
                .connectTimeout(timeout > 0 ? timeout : RetrofitConfig.CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .readTimeout(timeout > 0 ? timeout : RetrofitConfig.READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout > 0 ? timeout : RetrofitConfig.WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true);
        // 使用系统默认的证书校验
        SSLSocketFactory sslSocketFactory = getSslSocketFactory();
        if (null != sslSocketFactory) {
            builder.sslSocketFactory(sslSocketFactory, getX509TrustManager());
        }
        return builder.build();
    }

    /**
     * 基于系统默认证书管理器的 SSLSocketFactory，失败时返回 null
     */
    private static SSLSocketFactory getSslSocketFactory() {
        SSLSocketFactory sslSocketFactory = null;
        X509TrustManager trustManager = getX509TrustManager();
        if (trustManager == null) {
            return null;
        }
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, while trust decisions go to
            // the system trust manager.
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        return sslSocketFactory;
    }

    /**
     * 获取这个系统使用的可信任证书管理器
     */
    private static X509TrustManager getX509TrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The cast selects the KeyStore overload, since a bare null would be ambiguous with
            // the ManagerFactoryParameters one; a null store means the system default CA store.
            trustManagerFactory.init((KeyStore) null);
            // Returns the first X509TrustManager found, or null if none exists or the factory
            // fails.
            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
        }
        return null;
    }
}
