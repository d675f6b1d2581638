/*
 * Inserts a ready-made recharge message into the list, then sends that same bean through the
 * presenter.
 */
package com.lib.turms.ui.partChat

import com.lib.turms.ui.partGeneral.bean.MessageBean

/**
 * 充值操作
 */
internal class RechargeSendHandler(
    private val fragment: ChatFragment,
    private val bean: MessageBean
) : () -> Unit {
    override fun invoke() {
        fragment.adapter.insertMessage(bean)
        fragment.presenter.sendMessage(bean)
    }
}
