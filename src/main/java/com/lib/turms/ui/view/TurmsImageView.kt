package com.lib.turms.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.lib.turms.Turms

/**
 * The chat library's image view: a frame holding the image view that the host app's ImageEngine
 * makes, and loading urls through that engine. Written from its callers.
 */
class TurmsImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView: View? by lazy(LazyThreadSafetyMode.NONE) {
        if (isInEditMode) return@lazy null
        runCatching { Turms.imageEngine.generateImageView(context) }.getOrNull()?.also {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    /** Sizes the view to [width] x [height] px and loads [url] into it at that size. */
    fun setImage(url: String?, width: Int?, height: Int?) {
        val params = layoutParams
        if (params != null && width != null && height != null) {
            params.width = width
            params.height = height
            layoutParams = params
        }
        val view = imageView ?: return
        // the app's engine (ChatroomUtil.init) takes the numbers as the size and a placeholder resource (0: none)
        Turms.imageEngine.load(view, url, width, height, 0)
    }
}
