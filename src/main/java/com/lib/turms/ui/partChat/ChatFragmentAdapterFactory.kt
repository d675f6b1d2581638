/*
 * Creates a new MessageAdapter2 each time it is invoked, with no shared instance.
 */
package com.lib.turms.ui.partChat

import com.lib.turms.ui.partChat.adapter.MessageAdapter2

/**
 * 初始化适配器
 */
internal object ChatFragmentAdapterFactory : () -> MessageAdapter2 {
    override fun invoke(): MessageAdapter2 = MessageAdapter2()
}
