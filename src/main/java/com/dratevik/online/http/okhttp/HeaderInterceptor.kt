package com.dratevik.online.http.okhttp

import com.dratevik.online.app.MyApplication
import com.dratevik.online.http.router.ApiRouterHelper
import com.dratevik.online.http.router.SignHelper
import com.dratevik.online.utils.helper.UserHelper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Request headers: sends each request to the path the server's route table gives for it, and signs
 * POST bodies (Sign and Timestamp headers); signed in, each request carries the session token in a "token" header
 * unless the call sets its own (the account calls without a token parameter, /user and the rest, need it).
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder().url(ApiRouterHelper.rewriteRequestUrl(request.url, 0))
        SignHelper.addSignHeaders(request, builder, MyApplication.app.packageName)
        if (UserHelper.hasToken() && request.header("token").isNullOrEmpty()) builder.header("token", UserHelper.getToken())
        return chain.proceed(builder.build())
    }
}
