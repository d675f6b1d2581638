/*
 * Backs a chat RecyclerView whose list keeps a placeholder row at index 0, the newest messages
 * just after it and older history appended at the end. Each row's view type is the index of the
 * first entry in a fixed builder list that accepts it, and that same builder creates and binds the
 * row's views. Binding a row decides whether its older neighbour ends a run of grouped messages,
 * so inserts and removals also refresh the row above. Touch, long-click and reply handlers read
 * the row's MessageListBean and target views from view tags, and hand events to callbacks the host
 * assigns.
 */
package com.lib.turms.ui.partChat.adapter

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.OnMultiClickListener
import com.lib.turms.ktUtil.findIndexOf
import com.lib.turms.ktUtil.findIndexed
import com.lib.turms.ktUtil.getCurrentTimeNano
import com.lib.turms.ktUtil.minute
import com.lib.turms.ktUtil.orZero
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.safeGet
import com.lib.turms.ktUtil.safeLast
import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItemInterf
import com.lib.turms.ui.partChat.adapter.type.builder.ActivityMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.ImageMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.ImageRechargeMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.PackagesMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.StrategyMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.SymbolMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.TextLinkMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.TextMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.TradeShareMsgItem
import com.lib.turms.ui.partChat.adapter.type.special.EmptyMsgItem
import com.lib.turms.ui.partChat.adapter.type.special.UnsupportedMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partChat.bean.MessageSentStatus
import com.lib.turms.ui.partGeneral.bean.EditMessageBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.ReplyPart
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import im.turms.client.model.proto.constant.GroupMemberRole
import kotlin.math.abs

@Suppress("LocalVariableName")
class MessageAdapter2(val type: Int? = 0) : RecyclerView.Adapter<MessageHolder>(),
    View.OnLongClickListener {

    /**
     * Index 0 holds MessageListBean(null); real messages start at 1, with lower indices holding
     * newer messages.
     */
    private val msgList = ArrayList<MessageListBean>()
    /**
     * A view type is used directly as an index into this list, so getItemViewType and
     * getItemBuilder rely on its order staying fixed.
     */
    private val typeList = ArrayList<BaseMsgItemInterf>()
    /**
     * Pairs of user id and group role, filled only by setRoomManagerList and read by getRole.
     */
    private val adminList = ArrayList<Pair<Long, GroupMemberRole>>()
    private var isMyManager: Boolean = false

    /**
     * Reacts only to clicks on the reply area and forwards the first part of the message held in
     * the view's tag to onReplyClicked.
     */
    val onReplyClickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View) {
            val item = v.tag as? MessageListBean ?: return
            if (v.id == R.id.flBgReply) {
                item.messageBean?.message?.partList?.safeFirst()?.let {
                    onReplyClicked?.invoke(v, ReplyPart(it))
                }
            }
        }
    }

    init {
        // Order also sets precedence: getItemViewType picks the first builder whose checkType
        // accepts a row.
        typeList.addAll(//index和类型要一样
            listOf(
                EmptyMsgItem,
                TextMsgItem(this, false),
                TextMsgItem(this, true),
                ImageMsgItem(this, false),
                ImageMsgItem(this, true),
                ImageRechargeMsgItem(this, false),
                ImageRechargeMsgItem(this, true),
                ActivityMsgItem(this, false),
                ActivityMsgItem(this, true),
                StrategyMsgItem(this, false),
                StrategyMsgItem(this, true),
                TextLinkMsgItem(this, false),
                TextLinkMsgItem(this, true),
                SymbolMsgItem(false),
                SymbolMsgItem(true),
                TradeShareMsgItem(false),
                TradeShareMsgItem(true),
                PackagesMsgItem(false),
                PackagesMsgItem(true),
                UnsupportedMsgItem(true),
                UnsupportedMsgItem(false)
            )
        )
    }

    private fun getItemBuilder(viewType: Int) = typeList[viewType]

    /**
     * Both targets store the row in the chat_tagItem tag so the shared onLongClick can find it
     * again.
     */
    private fun bindLongClick(holder: MessageHolder, position: Int, data: MessageListBean) {
        listOf(R.id.viewMessage, R.id.imgIcon).forEach {
            holder.getView(it)?.run {
                setTag(R.id.chat_tagItem, data)
                setOnLongClickListener(this@MessageAdapter2)
            }
        }
    }

    /**
     * For a row, next is the older message below it; it joins the current run when it is under 3
     * minutes older, from the same user and has the same read state.
     */
    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val itemBuilder = getItemBuilder(holder.viewType)
        val current = msgList[position]
        val next = safeGet(msgList, position + 1)
        val isNextSame =
            (current.createTime.orZero - next?.createTime.orZero < 3.minute)
                    && (current.userId == next?.userId)
                    && (current.isRead == next?.isRead)
                    && next != null
        // Writes the neighbour's isGroupLast during this bind, so a row's own isGroupLast comes
        // from the last bind of the row above it. For example, two messages from one user at 10:00
        // and 10:02 give false for the older one, while 10:00 and 10:05 give true.
        if (next != null) next.isGroupLast = !isNextSame
        itemBuilder.bindViewBase(holder, position, current, getRole(current.userId))
        itemBuilder.handleContinuousMessage(
            holder,
            isNextSame,
            getRole(current.userId),
            current.isGroupLast,
            this.isMyManager
        )

        bindLongClick(holder, position, current)
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the index of the first accepting builder, which also serves as its view type.
        return typeList.findIndexOf { it.checkType(position, msgList[position]) }
    }

    override fun getItemCount(): Int {
        return msgList.size
    }

    fun isMyMember(uid: Long?, onlyManager: Boolean) = getRole(uid)


    /**
     * A null id returns null at once, so items that have no id are never matched.
     */
    fun findItemByMsgId(messageId: Long?): MessageListBean? {
        messageId ?: return null
        return msgList.firstOrNull { it.messageId == messageId }
    }

    fun findItemIndex(messageId: Long?): Int {
        messageId ?: return -1
        return msgList.findIndexOf { it.messageId == messageId }
    }

    /**
     * Users absent from adminList, and a null id, resolve to GroupMemberRole.MEMBER.
     */
    fun getRole(roleId: Long?): GroupMemberRole {
        return adminList.firstOrNull { roleId != null && it.first == roleId }?.second
            ?: GroupMemberRole.MEMBER
    }

    fun insertMessage(data: MessageBean) {
        data.isGroupLastItem = true
        // The first message into an empty list also creates the placeholder row, so two rows are
        // announced.
        if (msgList.isEmpty()) {
            msgList += MessageListBean(null)
            msgList += MessageListBean(data)
            notifyItemRangeInserted(0, 2)
        } else {
            // A message whose non-null id already appears in the list is dropped.
            val first = msgList.firstOrNull { it.messageId != null && it.messageId == data.messageId }
            if (first != null) {
                //有重复消息
                return
            }

            // The current newest row will no longer be last in its group once the new one sits
            // above it.
            val next = safeGet(msgList, 1)
            if (next != null) {
                next.isGroupLast = false
                notifyItemChanged(1, "update")
            }

            // Another user's message goes before the first row with an older createTime, which
            // keeps rows in time order. For example, with [placeholder, 300, 200], a message at
            // 250 lands at index 2. The user's own messages, or any with no older row, go to index
            // 1.
            val temp = if (data.userId != TurmsUser.account) {
                msgList.firstOrNull {
                    it.createTime != null && data.createTime != null && it.createTime.orZero < data.createTime.orZero
                }
            } else {
                null
            }

            val position: Int = if (temp != null) {
                val p = msgList.indexOf(temp)
                msgList.add(p, MessageListBean(data))
                notifyItemInserted(p)
                p
            } else {
                msgList.add(1, MessageListBean(data))
                notifyItemInserted(1)
                1
            }

            // The row above the insert is rebound so its bind recomputes the new row's
            // isGroupLast.
            val count = msgList.size
            if (position - 1 in 0 until count) {
                notifyItemChanged(position - 1)
            }
        }
    }


    fun insertOldMessage(data: List<MessageBean>) {
        if (msgList.isEmpty()) {
            msgList += MessageListBean(null)
        }
        // Every batch item copies isRead from the list's last row as it was before this batch,
        // because nothing is added until addAll.
        val itemList = data.toNewList {
            val last = msgList.safeLast()
            it.isRead = last?.isRead == true
            MessageListBean(it)
        }
        val position = msgList.size
        msgList.addAll(itemList)
        notifyItemRangeInserted(position, itemList.size)
        // The previous last row is rebound so it recomputes grouping against the first older item.
        val count = msgList.size
        if (position - 1 in 0 until count) {
            notifyItemChanged(position - 1)
        }
    }


    fun messageSentFailed(data: MessageBean) {
        // Unsent messages are matched by createTime among the user's own rows; the first match
        // wins.
        val pair = msgList.findIndexed { it.isMyMessage && it.createTime == data.createTime }
            ?: return
        pair.second.messageStatus = MessageSentStatus.Failed
        notifyItemChanged(pair.first)
    }

    fun messageSentSuccess(status: Long, data: MessageBean) {
        val pair = msgList.findIndexed { it.isMyMessage && it.createTime == data.createTime }
            ?: return
        // The status argument becomes the message's id, after which id-based lookups such as
        // findItemIndex can find it.
        pair.second.messageBean?.messageId = status
        pair.second.messageStatus = MessageSentStatus.Success
        notifyItemChanged(pair.first)
        EventCode.EVENT_MY_NEW_MESSAGE.post(pair.second.messageBean)
    }

    fun resentMessage(data: MessageBean?) {
        data ?: return
        val createTime = data.createTime
        // Matches any row with the same createTime, not only the user's own.
        val index = msgList.findIndexOf { createTime == it.createTime }
        safeGet(msgList, index)?.messageStatus = MessageSentStatus.Sending
        notifyItemChanged(index)
    }

    fun revokeMessage(data: MessageBean?) {
        data ?: return
        val messageId = data.messageId
        val oldCreateTime = data.createTime

        // Matches by id when the revoked message has one, otherwise by createTime.
        val index = msgList.findIndexOf {
            //消息被撤回了，但是原来没有id,需要用ct比较
            if (messageId == null) {
                oldCreateTime == it.createTime
            } else {
                messageId == it.messageId
            }
        }
        if (index !in msgList.indices) {
            return
        }
        msgList.removeAt(index)
        notifyItemRemoved(index)
        // After removal, index-1 is the row whose older neighbour changed, so it is rebound to
        // recompute grouping.
        if (index - 1 in msgList.indices) {
            notifyItemChanged(index - 1) //更新上一个item
        }
    }

    /**
     * Removes by id only; a null id or no match leaves the list unchanged.
     */
    fun revokeMessage(messageId: Long?) {
        messageId ?: return
        val index = msgList.findIndexOf { it.messageId == messageId }
        if (index !in msgList.indices) {
            return
        }
        msgList.removeAt(index)
        notifyItemRemoved(index)
        if (index - 1 in msgList.indices) {
            notifyItemChanged(index - 1) //更新上一个item
        }
    }

    fun updateMessage(data: EditMessageBean) {
        val pair = msgList.findIndexed {
            data.messageId != null && it.messageId == data.messageId
        } ?: return
        pair.second.messageBean?.message = data.message
        notifyItemChanged(pair.first)
    }

    /**
     * A row counts as read when its createTime is at most userReadId; rows without a createTime
     * keep their flag.
     */
    fun updateReadMessage(userReadId: Long) {
        var change = -1
        msgList.forEachIndexed { index, it ->
            val createTime = it.createTime
            if (createTime != null) {
                it.isRead = createTime.toLong() <= userReadId
            }
            // This is set on the first iteration, so any non-empty list is refreshed from index 0
            // through its end.
            if (change == -1)
                change = index
        }
        if (change != -1) {
            notifyItemRangeChanged(change, msgList.size)
        }
    }

    /**
     * Only rows for which setUserInfo reports a change are refreshed; entries with a null userId
     * are ignored.
     */
    fun userDataRefresh(infoBean: RoomMemberBean?) {
        infoBean ?: return
        infoBean.userId ?: return
        msgList.forEachIndexed { index, any ->
            if (any.setUserInfo(infoBean)) {
                notifyItemChanged(index)
            }
        }
    }

    fun userDataRefresh(infoList: List<RoomMemberBean>) {
        infoList.forEach { userDataRefresh(it) }
    }


    /**
     * Turns a short tap on the message view into a synthetic down and up pair on the view stored
     * in its chat_tagView tag.
     */
    private val onTouchListener = object : View.OnTouchListener {
        var clickTime = 0L
        var downX = 0f
        var downY = 0f
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Raw screen coordinates are used for the slop check, so they are not affected
                    // by where the view sits.
                    clickTime = SystemClock.uptimeMillis()
                    downX = event.rawX
                    downY = event.rawY
                }
                MotionEvent.ACTION_UP -> {
                    val upX = abs(downX - event.rawX)
                    val upY = abs(downY - event.rawY)
                    if (upX >= touchSlop || upY >= touchSlop) {
                        return false
                    }
                    // A tap must stay within touchSlop and within 500 ms after the down event to be
                    // forwarded.
                    if (SystemClock.uptimeMillis() - clickTime > 500) {
                        return false
                    }
                    val targetView = v.getTag(R.id.chat_tagView) as? View
                    targetView?.run {
                        // Converts the tap into the target's local coordinates by adding the
                        // offset between the two views' x and y positions to the touch point.
                        val newX = v.x - this.x + event.x
                        val newY = v.y - this.y + event.y
                        dispatchTouchEvent(
                            MotionEvent.obtain(
                                SystemClock.uptimeMillis(),
                                SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_DOWN, newX, newY, event.metaState
                            )
                        )
                        dispatchTouchEvent(
                            MotionEvent.obtain(
                                SystemClock.uptimeMillis(),
                                SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_UP, newX, newY, event.metaState
                            )
                        )
                    }
                }
            }
            // Always returns false so the message view still handles the events itself, including
            // the long press.
            return false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        val itemBuilder = getItemBuilder(viewType)
        val holder = MessageHolder(itemBuilder.getItemViewBase(parent), viewType)
        // Set up once per holder: the message view's tag points to flMessage, which receives the
        // forwarded taps.
        holder.findView<View>(R.id.viewMessage)?.run {
            setTag(R.id.chat_tagView, holder.findView<View>(R.id.flMessage))
            setOnTouchListener(onTouchListener)
        }
        return holder
    }

    var onLongClick: ((View, MessageListBean) -> Unit)? = null
    /**
     * JvmName keeps this Java-facing setter from clashing with the setter Kotlin generates for the
     * property.
     */
    @JvmName("bindOnLongClick") fun setOnLongClick(l: ((View, MessageListBean) -> Unit)?) { onLongClick = l }
    var onIconLongClick: ((View, MessageListBean) -> Unit)? = null
    @JvmName("bindOnIconLongClick") fun setOnIconLongClick(l: ((View, MessageListBean) -> Unit)?) { onIconLongClick = l }

    override fun onLongClick(v: View?): Boolean {
        // The row comes from the tag written by bindLongClick. Views without that tag are not
        // consumed.
        val item = v?.getTag(R.id.chat_tagItem) as? MessageListBean ?: return false
        v ?: return false
        if (v.id == R.id.viewMessage) {
            onLongClick?.invoke(v, item)
        } else if (v.id == R.id.imgIcon) {
            onIconLongClick?.invoke(v, item)
        }
        // Any tagged view consumes the long press, even when no callback is set.
        return true
    }

    /**
     * Members lacking a userId or role produce no entry. The whole list is refreshed because each
     * row's binding uses its sender's role.
     */
    fun setRoomManagerList(managerList: List<RoomMemberBean>, isMyManager: Boolean) {
        this.isMyManager = isMyManager
        adminList.clear()
        adminList.addAll(
            managerList.toNewList { bean -> bean.userId?.let { uid -> bean.role?.let { uid to it } } }
        )
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshMessage(msgS: List<MessageBean>) {
        val itemList = msgS.toNewList { MessageListBean(it) }
        itemList.add(0, MessageListBean(null))//第一个是loading
        msgList.clear()
        msgList.addAll(itemList)
        notifyDataSetChanged()
    }

    var onReplyClicked: ((View, ReplyPart) -> Unit)? = null
    @JvmName("bindOnReplyClicked") fun setOnReplyClicked(l: ((View, ReplyPart) -> Unit)?) { onReplyClicked = l }

    companion object {
        /**
         * Read once from the application context and shared by all adapters for the tap slop test.
         */
        private val touchSlop = ViewConfiguration.get(Turms.application).scaledTouchSlop
    }
}
