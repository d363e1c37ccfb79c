/*
 * Builds the app's single Retrofit client on the first getInstance() call and hands out API
 * proxies from it: create(Class) for any service interface, create() for IApi. Double-checked
 * locking with a volatile field lets any thread call getInstance() and still build the client only
 * once.
 */
package com.torralin.buy.utils;

import com.torralin.buy.app.Constant;
import com.torralin.buy.model.api.IApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit instance for Constant.BASE_URL, with Gson for the beans and RxJava2
 * Observables as return types.
 */
public class RetrofitManager {

    /**
     * Volatile lets a thread that passes the unlocked null check see a fully built instance.
     */
    private static volatile RetrofitManager instance;

    private final Retrofit retrofit;

    private RetrofitManager() {
        retrofit = new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public IApi create() {
        return create(IApi.class);
    }
}
