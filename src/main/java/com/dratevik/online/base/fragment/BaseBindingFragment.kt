/*
 * Gives a fragment a typed view binding in place of the layout-id and ButterKnife path of its
 * parent class. onCreateView builds the same shared wrapper layout as the parent, then places the
 * binding's root inside it. It does not call the parent's onCreateView, so no Unbinder is created
 * and getLayoutId is never inflated here. The binding is usable only between onCreateView and
 * onDestroyView.
 */
package com.dratevik.online.base.fragment

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.dratevik.online.R
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.ScreenUtils
import com.dratevik.online.utils.inflateFragmentBinding
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig

abstract class BaseBindingFragment<V : ViewBinding> : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; it is null outside that window.
     */
    private var _binding: V? = null

    /**
     * Fails fast with an exception instead of returning null, e.g. when read after onDestroyView
     * from a delayed callback.
     */
    val binding: V
        get() = _binding ?: throw RuntimeException("Should only use binding after onCreateView and before onDestroyView")

    /**
     * BaseFragment.onCreateView is where a layout id gets inflated, and this class replaces that
     * method, so the value is not used.
     */
    override fun getLayoutId(): Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only on the main thread: the screen size is pushed into AutoSize and the global density
        // adapted before any inflation.
        @Suppress("Deprecation")
        if (Looper.getMainLooper() == Looper.myLooper()) {
            AutoSizeConfig.getInstance()
                .setScreenWidth(ScreenUtils.screenWidthPx)
                .setScreenHeight(ScreenUtils.screenHeightPx)
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        }
        val view = inflater.inflate(R.layout.fragment_base, container, false)
        val flContainer = view.findViewById<FrameLayout>(R.id.container)
        llRoot = view.findViewById(R.id.ll_root)
        // The binding must be assigned before the binding getter on the next line, or it throws.
        _binding = inflateFragmentBinding(inflater, container)
        contentView = binding.root
        flContainer.addView(contentView)
        flContainer.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // Registration happens per view creation; the matching unregister is in the inherited
        // onDestroy.
        if (needEventBus()) {
            EventBusUtils.register(this)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
