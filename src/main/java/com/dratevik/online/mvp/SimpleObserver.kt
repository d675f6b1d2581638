/*
 * Routes each RxJava response to a view. A bean whose isOk passes booleanOrFalse goes to
 * onSuccess, and any other bean goes to onFailure, which reports a code and reason to the view.
 * Items arriving while no view is set are dropped. Stream errors and the default failure path end
 * in onFinished, but the success path does not.
 */
package com.dratevik.online.mvp

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.orElse
import com.orhanobut.logger.Logger
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

open class SimpleObserver<T : BaseBean<*>?> : Observer<T> {
    var view: IBaseMvpView? = null

    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}

    override fun onNext(bean: T & Any) {
        if (bean == null) return
        if (view == null) return
        if (bean.isOk.booleanOrFalse()) {
            onSuccess(bean)
        } else onFailure(bean)
    }

    override fun onError(e: Throwable) {
        view?.onHttpError(e)

        Logger.e(e.toString())
        onFinished()
    }

    protected open fun onSuccess(bean: T) {}

    protected open fun onFailure(bean: T?) {
        val data = bean?.data
        val view = this.view
        if (view != null) {
            // With an ErrorBean payload, its error() text is combined with the bean message
            // through orElse; for any other payload only the message is reported.
            val code = bean?.code.intOrZero()
            val reason: String? =
                if (data is ErrorBean) {
                    data.error().orElse(bean?.message)
                } else bean?.message

            view.onError(code, reason)
        }

        onFinished()
    }

    protected open fun onFinished() {}
}
