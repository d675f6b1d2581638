/*
 * Revokes a message: with a null id it is revoked in the adapter only, otherwise the presenter
 * sends a revoke for that id.
 */
package com.lib.turms.ui.partChat

import com.lib.turms.ui.partGeneral.bean.MessageBean

/**
 * 撤销消息
 */
internal class RevokeHandler(
    private val id: Long?,
    private val fragment: ChatFragment,
    private val bean: MessageBean
) : () -> Unit {
    override fun invoke() {
        if (id == null) {
            fragment.adapter.revokeMessage(bean)
        } else {
            fragment.presenter.sendRevokeMessage(id)
        }
    }
}
