/*
 * Gives presenters a coroutine scope: work runs in the supplied parent context, or, when that is
 * empty, on the main dispatcher under one job created on first use. bindLifecycle makes the
 * destroy event call cancelJobs, which cancels that job and any stored childJob.
 */
package com.dratevik.online.mvp

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import com.lib.framework.extra.value.addDestroyCallback
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BasePresenter constructor(
    open val mView: IBaseMvpView,
    private val parentContext: CoroutineContext
) : CoroutineScope, IBaseContract.Presenter {
    var childJob: Job? = null

    private var scopeJob: Job? = null

    // Without a parent context, a main-thread context with its own lazily created job is used
    private val scopeContext: CoroutineContext
        get() {
            var context: CoroutineContext = parentContext
            if (context is EmptyCoroutineContext) {
                // The job is kept after cancelJobs, so later launches in this scope start under an
                // already cancelled parent.
                if (scopeJob == null) scopeJob = Job()
                context = Dispatchers.Main + scopeJob!!
            }
            return context
        }

    override val coroutineContext: CoroutineContext
        get() = scopeContext

    open fun getView(): IBaseMvpView = mView

    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addDestroyCallback { cancelJobs() }
    }

    @CallSuper
    protected open fun cancelJobs() {
        // A supplied parent context is not cancelled here, because scopeJob is only set when the
        // context is empty.
        scopeJob?.cancel()

        childJob?.cancel()
    }
}
