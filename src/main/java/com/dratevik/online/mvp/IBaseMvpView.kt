/*
 * View callbacks for request failures, error codes and paged-loading end states.
 */
package com.dratevik.online.mvp

interface IBaseMvpView : IBaseView {
    fun onHttpError(e: Throwable?)
    fun onError(code: Int?, message: String?)

    fun showLoadMoreError()
    fun showLoadNoMore()
}
