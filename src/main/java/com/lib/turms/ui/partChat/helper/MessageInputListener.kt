/*
 * Callbacks through which the message input reports loading, sent messages, typing and the other
 * events its methods name.
 */
package com.lib.turms.ui.partChat.helper

import com.lib.turms.ui.partGeneral.bean.MessageBean

interface MessageInputListener {

    fun onLoading(isLoading: Boolean)

    fun onMessageSent(message: MessageBean)

    fun onPackages()

    fun msgTyping()

    fun onTradeShare()

    fun onActivity(message: MessageBean)

    fun onRecharge(message: MessageBean)

    fun onSelectSymbol()
}
