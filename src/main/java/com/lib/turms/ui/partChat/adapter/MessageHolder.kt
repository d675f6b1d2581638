/*
 * Wraps one RecyclerView row and caches its child views by id, so each found id is searched with
 * findViewById only once per holder. Every typed getter goes through findView, which casts without
 * a check to the requested type. A wrong type therefore fails in the calling getter, not inside
 * findView.
 */
package com.lib.turms.ui.partChat.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.lib.turms.ui.i18n.TurmsI18nTextView
import com.lib.turms.ui.view.CountDownView2
import com.lib.turms.ui.view.MessageTextView
import com.lib.turms.ui.view.PostContentTextView
import com.lib.turms.ui.view.TurmsImageView

/**
 * 使用缓存的方式减少findViewById的调用+简化holder声明
 */
class MessageHolder(view: View, val viewType: Int) : RecyclerView.ViewHolder(view) {
    private val viewMap: HashMap<Int, View> = HashMap()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findView(@IdRes id: Int): T? {
        // A lookup that finds nothing is not cached, so an absent id is searched again on every
        // call.
        return (viewMap[id] ?: itemView.findViewById<View?>(id)?.also { viewMap[id] = it }) as T?
    }

    fun getView(id: Int): View? = findView(id)
    internal fun getI18nTextView(id: Int): TurmsI18nTextView? = findView(id)
    fun getGroup(id: Int): Group? = findView(id)
    fun getMessageTextView(id: Int): MessageTextView? = findView(id)
    fun getTextLinkView(id: Int): PostContentTextView? = findView(id)
    fun getTextView(id: Int): TextView? = findView(id)
    fun getImageView(id: Int): ImageView? = findView(id)
    fun getViewGroup(id: Int): ViewGroup? = findView(id)
    fun getCountDownView(id: Int): CountDownView2? = findView(id)
    fun getXImageView(id: Int): TurmsImageView? = findView(id)
}
