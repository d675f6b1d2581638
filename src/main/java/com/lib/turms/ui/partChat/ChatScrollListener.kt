/*
 * Hides the soft keyboard of the chat input whenever the user starts dragging the message list.
 */
package com.lib.turms.ui.partChat

import androidx.recyclerview.widget.RecyclerView
import com.lib.turms.databinding.ChatFragmentChatBinding
import com.lib.turms.ktUtil.hideKeyboard

/**
 * 隐藏软键盘
 */
class ChatScrollListener(
    private val binding: ChatFragmentChatBinding
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Fling settling and idle states leave the keyboard unchanged.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            binding.clInput.editMessage?.hideKeyboard()
        }
    }
}
