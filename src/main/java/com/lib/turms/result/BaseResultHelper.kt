/*
 * Activity version of the same one-shot flow. start registers a listener on the BaseActivity and
 * launches type through Turms.startActivityForResult with an empty extras map.
 */
package com.lib.turms.result

import android.content.Intent
import com.lib.turms.Turms
import com.lib.turms.ui.base.BaseActivity
import com.lib.turms.ui.base.OnActivityResultListener
import java.io.Serializable

abstract class BaseResultHelper<T : Serializable>(val act: BaseActivity, val requestCode: Int, val type: StartTypeForResult) {
    private var onResult: ((T) -> Unit)? = null

    fun start(onResult: ((T) -> Unit)) {
        act.setOnActivityResultListener(object : OnActivityResultListener {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
                if (requestCode == this@BaseResultHelper.requestCode) {
                    act.clearOnActivityResultListener()
                    val o: Any? = data?.getSerializableExtra(type.key)
                    var t: T? = null
                    if (o is Serializable) {
                        // Erasure means this cast does not check T. A Serializable of another type
                        // passes here and fails only where onResult uses it as T.
                        @Suppress("UNCHECKED_CAST")
                        t = o as T?
                    }
                    // Null data or a missing key ends handling with true and no callback.
                    t ?: return true
                    onResult(t)
                    return true
                }
                return false
            }
        })
        Turms.startActivityForResult?.invoke(act, requestCode, type, mapOf())
    }
}
