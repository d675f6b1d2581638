/*
 * Builds one Retrofit instance aimed at a second fixed standby server, keeps it, and creates
 * ApiService proxies from it. The client setup matches the first standby server: 20-second
 * timeouts, header, cookie and log interceptors, a BASIC network logger, the HttpCache cache,
 * retry on connection failure, and HTTP/1.1 only. Only the encoded base URL differs. The Retrofit
 * instance is built on the first call and reused after that. This class has its own static header
 * and cookie interceptor objects, which are separate from the other standby class's objects.
 */
package com.dratevik.online.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dratevik.online.http.okhttp.CookieInterceptor;
import com.dratevik.online.http.okhttp.HeaderInterceptor;
import com.dratevik.online.http.okhttp.HttpCache;
import com.dratevik.online.http.okhttp.LogInterceptor;
import com.dratevik.online.utils.Base64Util;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * description: 第二备用服务器
 */
public class RetrofitHttpStandbySecond {

    /**
     * Null until the first initRetrofit call. Once set, the null check keeps it from being
     * rebuilt.
     */
    public Retrofit retrofit;

    public static HeaderInterceptor headerInterceptor = new HeaderInterceptor(); // 请求头设置
    public static CookieInterceptor cookieInterceptor = new CookieInterceptor(); // 请求cookies设置

    public ApiService getApiService() {
        initRetrofit();
        return retrofit.create(ApiService.class);
    }

    public final void initRetrofit() {
        if (retrofit == null) {

            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

            //超时时间均为20秒
            okHttpClientBuilder.connectTimeout(20L, TimeUnit.SECONDS);
            okHttpClientBuilder.readTimeout(20L, TimeUnit.SECONDS);
            okHttpClientBuilder.writeTimeout(20L, TimeUnit.SECONDS);

            // headerInterceptor runs first among the application interceptors, ahead of
            // cookieInterceptor and LogInterceptor, because they run in the order they are added.
            okHttpClientBuilder.addInterceptor(headerInterceptor);

            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            // The BASIC logger is a network interceptor, so it logs nothing for responses answered
            // from the cache.
            okHttpClientBuilder.addNetworkInterceptor(httpLoggingInterceptor);
            okHttpClientBuilder.addInterceptor(cookieInterceptor);
            okHttpClientBuilder.cache(HttpCache.getCache());
            okHttpClientBuilder.addInterceptor(new LogInterceptor());
            okHttpClientBuilder.retryOnConnectionFailure(true);

            // Restricting the list to HTTP/1.1 keeps OkHttp from using HTTP/2 on these
            // connections.
            okHttpClientBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));//http1,1

            OkHttpClient okHttpClient = okHttpClientBuilder.build();


            Retrofit.Builder builder = new Retrofit.Builder();

            // The encoded base URL is decoded through Base64Util each time the Retrofit instance
            // is built.
            builder.baseUrl(Base64Util.decode("WVVoU01HTkViM1pNTW1kMVlWZGtNR050UlhWWk1qbDA="));  //备用服

            //设置 Json 转换器
            Gson gson = new GsonBuilder().create();

            builder.addConverterFactory(GsonConverterFactory.create(gson));
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            //okhttp
            builder.client(okHttpClient);

            retrofit = builder.build();
        }
    }
}
