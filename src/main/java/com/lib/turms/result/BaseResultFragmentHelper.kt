/*
 * Lets a BaseFragment open a screen and receive one Serializable result. start first registers an
 * OnActivityResultListener on the fragment and then asks Turms.startFragmentForResult to launch
 * type with no extras, so the listener is in place before a result can arrive.
 */
package com.lib.turms.result

import android.content.Intent
import com.lib.turms.Turms
import com.lib.turms.ui.base.OnActivityResultListener
import com.lib.turms.ui.base.mvp.BaseFragment
import java.io.Serializable

abstract class BaseResultFragmentHelper<T : Serializable>(val act: BaseFragment, val requestCode: Int, val type: StartTypeForResult) {
    private var onResult: ((T) -> Unit)? = null

    fun start(onResult: ((T) -> Unit)) {
        act.setOnActivityResultListener(object : OnActivityResultListener {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
                if (requestCode == this@BaseResultFragmentHelper.requestCode) {
                    // The listener removes itself before it reads the data, so it handles one
                    // result only. onResult runs whenever the extra is present, whatever
                    // resultCode is.
                    act.clearOnActivityResultListener()
                    val o: Any? = data?.getSerializableExtra(type.key)
                    var t: T? = null
                    if (o is Serializable) {
                        @Suppress("UNCHECKED_CAST")
                        t = o as T?
                    }
                    t ?: return true
                    onResult(t)
                    return true
                }
                return false
            }
        })
        // If startFragmentForResult is null, nothing is launched, but the listener stays
        // registered.
        Turms.startFragmentForResult?.invoke(act, requestCode, type, mapOf())
    }
}
