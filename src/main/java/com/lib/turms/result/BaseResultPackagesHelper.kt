/*
 * Same one-shot flow for a BaseFragment, but start fixes both the extra key and the launched type
 * to StartTypeForResult.PackagesSelect. The type passed to the constructor is kept as a property
 * but start does not use it.
 */
package com.lib.turms.result

import android.content.Intent
import com.lib.turms.Turms
import com.lib.turms.ui.base.OnActivityResultListener
import com.lib.turms.ui.base.mvp.BaseFragment
import java.io.Serializable

abstract class BaseResultPackagesHelper<T : Serializable>(val act: BaseFragment, val requestCode: Int, val type: StartTypeForResult) {
    private var onResult: ((T) -> Unit)? = null

    fun start(onResult: ((T) -> Unit)) {
        act.setOnActivityResultListener(object : OnActivityResultListener {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
                // Matches on request code only. Any other code returns false and leaves the
                // listener registered.
                if (requestCode == this@BaseResultPackagesHelper.requestCode) {
                    act.clearOnActivityResultListener()
                    val o: Any? = data?.getSerializableExtra(StartTypeForResult.PackagesSelect.key)
                    var t: T? = null
                    if (o is Serializable) {
                        @Suppress("UNCHECKED_CAST")
                        t = o as T?
                    }
                    // A missing or non-Serializable extra returns true without calling onResult.
                    t ?: return true
                    onResult(t)
                    return true
                }
                return false
            }
        })
        Turms.startFragmentForResult?.invoke(act, requestCode, StartTypeForResult.PackagesSelect, mapOf())
    }
}
