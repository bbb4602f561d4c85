/*
 * Stand-in for MVPArms' AppDelegate: builds the app component when the application is created.
 * Services are made by Retrofit (Gson converter, RxJava2 call adapter) over one OkHttp client that
 * switches hosts through RetrofitUrlManager.
 */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telnotro.zhibei.app.app.data.api.Api;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

public class AppDelegate implements AppLifecycles, App {
    /**
     * Base address of the services whose requests name no registered domain: the app's own
     * address (the first commit lacks the configuration that set it).
     */
    private static final String BASE_URL = Api.APP_DOMAIN;

    private AppComponent mAppComponent;

    public AppDelegate(Context context) {
    }

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(final Application application) {
        final Gson gson = new Gson();
        final AppManager appManager = new AppManager(application);
        final ImageLoader imageLoader = new ImageLoader();
        final RxErrorHandler rxErrorHandler = new RxErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Timber.e(throwable, "request failed");
            }
        });
        final IRepositoryManager repositoryManager = new IRepositoryManager() {
            private final Map<Class<?>, Object> mServices = new HashMap<>();
            /** Built when the first service is asked for, so its client takes the trust settings of then. */
            private Retrofit retrofit;

            @Override
            public synchronized <T> T obtainRetrofitService(Class<T> service) {
                Object instance = mServices.get(service);
                if (instance == null) {
                    if (retrofit == null) {
                        OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
                        retrofit = new Retrofit.Builder()
                                .baseUrl(BASE_URL)
                                .client(client)
                                .addConverterFactory(GsonConverterFactory.create(gson))
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                .build();
                    }
                    instance = retrofit.create(service);
                    mServices.put(service, instance);
                }
                return service.cast(instance);
            }
        };
        mAppComponent = new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Gson gson() {
                return gson;
            }
        };
    }

    /**
     * The component stays: views of the ended application may still get late answers of its
     * requests (under a test host, where one application follows another in the same process).
     */
    @Override
    public void onTerminate(Application application) {
        application.unregisterActivityLifecycleCallbacks(mAppComponent.appManager());
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
