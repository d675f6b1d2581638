/*
 * Runs initLazyData on the first onResume after each onCreateView resets hasLoad, unless canLoad
 * is false at that moment. A load skipped that way runs later when setCanLoadData(true) arrives;
 * loaded is never reset, so that delayed path fires at most once per fragment.
 */
package com.lib.turms.ui.base.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseLazyMVPFragment<P : BaseContract.Presenter> : BaseMVPFragment<P>() {

    var hasLoad = false

    /**
     * 是否加载过数据
     */
    private var loaded = false

    /**
     * 是否能加载数据
     */
    private var canLoad: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        hasLoad = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun loadData() {
        if (!hasLoad) {
            if (canLoad) {        //如果能加载则加载数据
                initLazyData()
                loaded = true
            }
            hasLoad = true  //标志位
        }
    }


    fun setCanLoadData(canLoad: Boolean) {
        this.canLoad = canLoad

        //如果没有加载过则加载数据
        if (canLoad && hasLoad && !loaded) {
            initLazyData()
            loaded = true
        }
    }

    /**
     * 初始化延迟加载的数据
     */
    abstract fun initLazyData()

}
