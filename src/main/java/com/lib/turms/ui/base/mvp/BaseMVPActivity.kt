/*
 * Base activity that is a main-dispatcher coroutine scope and owns one presenter. Each lifecycle
 * callback is forwarded to the presenter when it is a BasePresenter, and onDestroy also cancels
 * the scope's job. The presenter must be assigned before onStart, since the callbacks read the
 * lateinit field. Errors are shown as a short toast of the message.
 */
package com.lib.turms.ui.base.mvp

import androidx.annotation.CallSuper
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.base.BaseActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

/**
 * MVP中的基类  Activity
 */
abstract class BaseMVPActivity<P : BaseContract.Presenter> : BaseActivity(), CoroutineScope,
    BaseContract.View<P> {
    /**
     * Built anew on each read but always with the same SupervisorJob, so cancelling it stops every
     * coroutine launched here, while one failing child does not cancel its siblings.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.plus(job)
    
    private val job: CompletableJob = SupervisorJob()

    private lateinit var mPresenter: P

    /** Subclasses assign and read it as `presenter`; assigning binds it through setPresenter. */
    protected var presenter: P
        /**
         * The JvmName renames avoid a JVM signature clash with the interface's getPresenter and
         * setPresenter.
         */
        @JvmName("boundPresenter") get() = mPresenter
        @JvmName("bindPresenter") set(value) = setPresenter(value)


    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        if (presenter is BasePresenter) {
            (presenter as BasePresenter).onDestroy()
        }
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        if (presenter is BasePresenter) {
            (presenter as BasePresenter).onStart()
        }
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        if (presenter is BasePresenter) {
            (presenter as BasePresenter).onStop()
        }
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        if (presenter is BasePresenter) {
            (presenter as BasePresenter).onPause()
        }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        if (presenter is BasePresenter) {
            (presenter as BasePresenter).onResume()
        }
    }

    override fun setPresenter(presenter: P) {
        // Each assignment calls onCreate, so assigning the same BasePresenter twice runs its
        // onCreate twice.
        this.mPresenter = presenter
        if (this.presenter is BasePresenter) {
            (this.presenter as BasePresenter).onCreate()
        }
    }

    override fun getPresenter(): P {
        return this.presenter
    }

    override fun onError(code: Int?, msg: String?) {
        msg.shortToast()
    }

}
