// Stand-in for Stetho's OkHttp 3 interceptor (com.facebook.stetho.okhttp3): there is no Chrome DevTools
// inspector here, so requests pass through unchanged.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
