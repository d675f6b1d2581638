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

import m.p_2;

import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import p.m_2;
import p.p.a.g_2;
import p.q.a.a_2;

/**
 * description: 备用服务器
 */
public class RetrofitHttpStandby {

    /**
     * Built once by initRetrofit, then reused by every getApiService call on this instance.
     */
    public m_2 retrofit;

    /**
     * Static, so one header and one cookie interceptor are shared by all instances of this class.
     */
    public static HeaderInterceptor headerInterceptor = new HeaderInterceptor(); // 请求头设置
    public static CookieInterceptor cookieInterceptor = new CookieInterceptor(); // 请求cookies设置

    public ApiService getApiService() {
        initRetrofit();
        return retrofit.a(ApiService.class);
    }

    public final void initRetrofit() {
        if (retrofit == null) {

            p_2.a_2 okHttpClientBuilder = new p_2.a_2();

            //超时时间均为20秒
            okHttpClientBuilder.b(20L, TimeUnit.SECONDS);
            okHttpClientBuilder.c(20L, TimeUnit.SECONDS);
            okHttpClientBuilder.d(20L, TimeUnit.SECONDS);

            okHttpClientBuilder.a(headerInterceptor);

            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            // BASIC logs only request and response lines, without headers or bodies.
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            okHttpClientBuilder.b(httpLoggingInterceptor);
            okHttpClientBuilder.a(cookieInterceptor);
            okHttpClientBuilder.a(HttpCache.getCache());
            okHttpClientBuilder.a(new LogInterceptor());
            okHttpClientBuilder.a(true);

            // The protocol list holds only HTTP/1.1.
            okHttpClientBuilder.b(Collections.singletonList(Protocol.HTTP_1_1));//http1,1

            p_2 okHttpClient = okHttpClientBuilder.a();


            m_2.b builder = new m_2.b();

            // The endpoint is kept Base64-encoded and decoded through Base64Util when the client
            // is built. A new address must be encoded the same way.
            builder.a(Base64Util.decode("WVVoU01HTklUVFpNZVRsd1lsZGpkR0ZIYzNWaU0wNTZURmRPZFV4WGFIWmliV1J5WWpJMWJreHRSbk5oV0d3eFltMU9la3h0VG5aaVVUMDk="));  //备用服

            //设置 Json 转换器
            Gson gson = new GsonBuilder().create();

            builder.a(a_2.a(gson));
            builder.a(g_2.a());
            //okhttp
            builder.a(okHttpClient);

            retrofit = builder.a();
        }
    }
}
