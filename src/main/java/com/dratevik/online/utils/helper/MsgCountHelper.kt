package com.dratevik.online.utils.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.request.ArticleGroupListRequestBean
import com.dratevik.online.ui.message.api.MessageCenterApi
import com.dratevik.online.utils.EventBusUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.await

/**
 * The unread private-message count, written from its callers (MainActivity, the demo trading
 * screen): the message groups' unread counts (/article-group/list) are added up and posted as
 * "event_private_msg_count", which the badges listen to. A failed request posts nothing.
 */
class MsgCountHelper(private val owner: LifecycleOwner) {

    private var job: Job? = null

    fun refreshMsgCount() {
        job?.cancel()
        job = owner.lifecycleScope.launch {
            val result = try {
                MessageCenterApi.create().getArticleGroupList(ArticleGroupListRequestBean(1, 100)).await()
            } catch (e: Exception) {
                null
            }
            if (result?.isOk == true) {
                val count = result.data?.list?.list.orEmpty().sumOf { it.un_read_count ?: 0 }
                EventBusUtils.post(EventBusBean("event_private_msg_count", count))
            }
        }
    }
}
