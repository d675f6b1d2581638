/*
 * Checks `MultiReqUtil` against canned answers. `answer` wraps a lambda as a `ModelRequest`, and a
 * proxy view records each call's name and arguments in `calls`, so each test compares the exact
 * sequence the util reported. Errors reach the view only at `finish`, which also releases the
 * view.
 */
package com.dratevik.online.http

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.http.exception.NetErrorType
import com.dratevik.online.http.exception.NetworkErrorException
import com.dratevik.online.http.request.ModelRequest
import com.dratevik.online.http.util.MultiReqUtil
import com.dratevik.online.mvp.IBaseMvpView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import java.lang.reflect.Proxy
import java.util.concurrent.CancellationException

/** How MultiReqUtil maps a REST answer or a thrown error to data, the handler and the view. */
class MultiReqUtilTest {
    private val calls = mutableListOf<String>()
    /**
     * A proxy cannot return null where a primitive is expected, so methods returning boolean get
     * false and all others get null.
     */
    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBaseMvpView::class.java)) { _, m, args ->
        calls += m.name + (args?.joinToString(",", "(", ")") ?: "")
        if (m.returnType == java.lang.Boolean.TYPE) false else null
    } as IBaseMvpView

    /**
     * `getResp` just runs the block, so a thrown exception reaches `MultiReqUtil` as it would from
     * a request. `cancel` does nothing.
     */
    private fun <T> answer(block: () -> BaseBean<T>?) = object : ModelRequest<BaseBean<T>> {
        override fun cancel() {}
        override suspend fun getResp() = block()
    }

    @Test
    fun thrownErrorsBecomeErrorBeans() = runBlocking {
        val seen = mutableListOf<BaseBean<String>>()
        val util = MultiReqUtil(view)
        // an exception with no message must not crash: network code, null message, reported once at finish
        assertNull(util.request(answer<String> { throw IllegalStateException() }) { seen += it; false })
        val typed = NetworkErrorException().apply { type = NetErrorType.ERROR_GSON }
        // The handler answers false first and true second, yet only one `onError` appears at
        // finish. It carries the first failure's network code, -100.
        assertNull(util.request(answer<String> { throw typed }) { seen += it; true })
        assertEquals(listOf(NetErrorType.ERROR_NETWORK.value to null, NetErrorType.ERROR_GSON.value to null),
            seen.map { it.code to it.message })
        util.finish()
        assertEquals(listOf("showBlankLoading(false)", "stopRefresh", "dismissLoading", "onError(-100,null)"), calls)
        // the view is let go: a second finish reports nothing
        util.finish()
        assertEquals(4, calls.size)
    }

    @Test
    fun answersByCode() = runBlocking {
        val util = MultiReqUtil(view, showLoading = false)
        // Code 200 returns the data and never calls the handler. Code 500 returns null, and its
        // code and message are reported at finish.
        assertEquals("ok", util.request(answer { BaseBean(200, "", "ok") }) { fail(); false })
        assertNull(util.request(answer { BaseBean(500, "busy", "x") }) { false })
        util.finish()
        assertEquals(listOf("stopRefresh", "onError(500,busy)"), calls)

        calls.clear()
        try {
            // A 403 calls `onError403` at once and ends the request by throwing
            // `CancellationException` instead of returning.
            MultiReqUtil(view).request(answer { BaseBean(403, "no", "x") }) { fail(); false }
            fail("403 goes on as a cancellation")
        } catch (e: CancellationException) {
            assertEquals(listOf("showBlankLoading(false)", "onError403"), calls)
        }
    }
}
