/*
 * Builds one Retrofit instance for a base URL the caller supplies, keeps it, and creates
 * ApiService proxies from it. The first call to getApiService or initRetrofit sets up an OkHttp
 * client with 20-second connect, read and write timeouts and retry on connection failure. It then
 * adds a Gson converter and an RxJava 2 call adapter, so ApiService methods can return Observables
 * of parsed JSON.
 */
package com.dratevik.online.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * description: 创建retrofit
 */
public class RetrofitCompleteHttp {
    /**
     * Null until initRetrofit runs. After that it is reused as is.
     */
    public Retrofit retrofit;

    public ApiService getApiService(String baseUrl) {
        initRetrofit(baseUrl);
        return retrofit.create(ApiService.class);
    }

    public final void initRetrofit(String baseUrl) {
        // Only the first call, while retrofit is still null, builds anything. If a later call
        // passes a different baseUrl, that URL is ignored and the first one stays in use.
        if (retrofit == null) {

            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
            //超时时间均为20秒
            okHttpClientBuilder.connectTimeout(20L, TimeUnit.SECONDS);
            okHttpClientBuilder.readTimeout(20L, TimeUnit.SECONDS);
            okHttpClientBuilder.writeTimeout(20L, TimeUnit.SECONDS);
            okHttpClientBuilder.retryOnConnectionFailure(true);
            OkHttpClient okHttpClient = okHttpClientBuilder.build();


            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl);
            //设置 Json 转换器
            Gson gson = new GsonBuilder().create();
            builder.addConverterFactory(GsonConverterFactory.create(gson));
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            //okhttp
            builder.client(okHttpClient);
            //生成Retrofit对象
            retrofit = builder.build();
        }
    }

}
