package com.dratevik.online.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import m.p_2;

import p.m_2;
import p.p.a.g_2;
import p.q.a.a_2;

/**
 * description: 创建retrofit
 */
public class RetrofitCompleteHttp {
    public m_2 retrofit;

    /**
     * Builds the client on first use only. baseUrl is read only while retrofit is still null, so a
     * later call with another URL still gets a service bound to the first one.
     */
    public ApiService getApiService(String baseUrl) {
        initRetrofit(baseUrl);
        return retrofit.a(ApiService.class);
    }

    public final void initRetrofit(String baseUrl) {
        if (retrofit == null) {

            p_2.a_2 okHttpClientBuilder = new p_2.a_2();
            //超时时间均为20秒
            okHttpClientBuilder.b(20L, TimeUnit.SECONDS);
            okHttpClientBuilder.c(20L, TimeUnit.SECONDS);
            okHttpClientBuilder.d(20L, TimeUnit.SECONDS);
            okHttpClientBuilder.a(true);
            p_2 okHttpClient = okHttpClientBuilder.a();


            m_2.b builder = new m_2.b();
            builder.a(baseUrl);
            //设置 Json 转换器
            Gson gson = new GsonBuilder().create();
            builder.a(a_2.a(gson));
            builder.a(g_2.a());
            //okhttp
            builder.a(okHttpClient);
            //生成Retrofit对象
            retrofit = builder.a();
        }
    }

}
