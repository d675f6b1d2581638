/*
 * Base dialog that inflates the subclass's layout in onCreate and stretches the window to full
 * width with content height. It then calls onContentReady and onDialogReady, in that order.
 */
package com.dratevik.online.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import com.lib.framework.extra.value.inflateLayout

/**
 * @Description: Base dialog
 */
abstract class SimpleDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Null until onCreate runs, so subclasses should read it only from the two ready hooks or
     * later.
     */
    var contentView: View? = null
        private set

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun onDialogReady()

    /**
     * Optional hook that runs after the content view is set and before onDialogReady.
     */
    protected open fun onContentReady() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView = context.inflateLayout(id = getLayoutRes())
        setContentView(contentView!!)

        // Init layout params
        val param: WindowManager.LayoutParams? = window?.attributes
        param?.width = ViewGroup.LayoutParams.MATCH_PARENT
        param?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = param
        onContentReady()
        onDialogReady()
    }
}
