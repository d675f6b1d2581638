/*
 * Fragment counterpart of the MVP activity base: a main-dispatcher coroutine scope plus one
 * presenter whose BasePresenter lifecycle calls follow the fragment's. onError, loadingStart and
 * loadingEnd are left to subclasses. The presenter must be assigned before onStart, as the
 * callbacks read the lateinit field.
 */
package com.lib.turms.ui.base.mvp

import android.os.Bundle
import androidx.annotation.CallSuper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

/**
 * MVP中的基类  Fragment
 */
abstract class BaseMVPFragment<P : BaseContract.Presenter> : BaseFragment(), CoroutineScope,
    BaseContract.View<P> {
    /**
     * Tied to the fragment's own lifetime: the job is cancelled in onDestroy, not when the view is
     * destroyed.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.plus(job)


    private val job: CompletableJob = SupervisorJob()

    private lateinit var mPresenter: P

    /** Subclasses assign and read it as `presenter`; assigning binds it through setPresenter. */
    var presenter: P
        /**
         * Renamed accessors keep the property from clashing with getPresenter and setPresenter on
         * the JVM.
         */
        @JvmName("boundPresenter") get() = mPresenter
        @JvmName("bindPresenter") set(value) = setPresenter(value)


    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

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
        // Must be stored first, because the check below reads it back through the getter.
        this.mPresenter = presenter
        if (this.presenter is BasePresenter) {
            (this.presenter as BasePresenter).onCreate()
        }
    }

    override fun getPresenter(): P {
        return this.presenter
    }
}
