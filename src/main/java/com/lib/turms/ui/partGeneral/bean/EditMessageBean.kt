package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ui.base.TurmsBaseBean
import im.turms.client.model.proto.request.message.UpdateMessageRequest

/** An edited message: its id and its new content. */
data class EditMessageBean(
    var messageId: Long? = null,
    var message: MessageContentBean? = null
) : TurmsBaseBean() {
    constructor(request: UpdateMessageRequest) : this(request.messageId, MessageBean.generateContent(request.text))
}
