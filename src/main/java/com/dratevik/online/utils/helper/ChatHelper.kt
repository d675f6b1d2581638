package com.dratevik.online.utils.helper

import android.content.Context
import com.dratevik.online.utils.ZendeskUtil

object ChatHelper{

    /**
     * Opens a Zendesk chat with the given message, which defaults to an empty string.
     */
    @JvmOverloads
    fun startChat(mContext: Context, message: String? = "",accountNo:String? = "") {
        ZendeskUtil.startChat(mContext, message)
    }

    // The names other files use: the object itself, and startChat without a message.
    @JvmField
    val instance: ChatHelper = this

    @JvmStatic
    fun openChat(mContext: Context) = startChat(mContext)
}
