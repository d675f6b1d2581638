/*
 * Runs a chat input bar: it binds the views inside clInput, gates the send button on content and a
 * one-second resend interval, and turns typed text, mentions, a pending reply or an uploaded
 * picture into a MessageBean passed to MessageInputListener. The host calls init(roomId) first,
 * then feeds login, role, room, mute and close state through the public setters, each of which
 * re-runs mute() to decide whether the editor or a blocking notice is shown. Every send path
 * builds its bean while replyMessage is still set, then calls onMessageSent(), which stamps
 * sentTime, clears the text and reply, and schedules a re-check that re-enables sending.
 */
package com.lib.turms.ui.partChat.helper

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.flexbox.FlexboxLayout
import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.clearTint
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.disable
import com.lib.turms.ktUtil.doInput
import com.lib.turms.ktUtil.doOnDestroy
import com.lib.turms.ktUtil.enable
import com.lib.turms.ktUtil.getCurrentTimeNano
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.logE
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.hideKeyboard
import com.lib.turms.ktUtil.isAdmin
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.safeLast
import com.lib.turms.ktUtil.safeSubstring
import com.lib.turms.ktUtil.setMaxLength
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ktUtil.tint
import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.i18n.TurmsI18nTextView
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.MessageContentBean
import com.lib.turms.ui.partGeneral.bean.MessagePart
import com.lib.turms.ui.partGeneral.bean.ReplyPart
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.util.IPickerAction
import com.lib.turms.ui.util.MediaPickerManagerTurm
import com.lib.turms.ui.util.StyleSpan
import com.lib.turms.ui.util.TextSpan
import com.lib.turms.ui.util.UploadPictureUtil
import com.lib.turms.ui.view.spanEditText.MentionSpan
import com.lib.turms.ui.view.spanEditText.MentionText
import com.lib.turms.ui.view.spanEditText.PlainText
import com.lib.turms.ui.view.spanEditText.TextSpanEditText
import im.turms.client.model.proto.constant.GroupMemberRole
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Owns no views of its own; clInput must already contain every id looked up below, because each
 * lookup runs once during construction.
 */
class MessageInputHelper(
    private val clInput: View,
    val act: FragmentActivity,
    private val isPrivateChat: Boolean
) {
    companion object {
        /**
         * Character cap for ordinary members; managers get MAX_MSG_LENGTH_ADMIN through textLimit.
         */
        const val MAX_MSG_LENGTH = 400
        const val MAX_MSG_LENGTH_ADMIN = 800
        /**
         * Compared in afterTextChanged against a nanosecond difference, hence the multiplication
         * by 1_000_000 there, and also used directly as the postDelayed delay in onMessageSent.
         */
        const val MESSAGE_INTERNAL = 1000L //两次消息发送之间的时间间隔,单位毫秒
    }

    /**
     * Re-read on every access, so it follows myGroupInfo; with no group info the role defaults to
     * MEMBER.
     */
    private val textLimit get() = if (isManager()) MAX_MSG_LENGTH_ADMIN else MAX_MSG_LENGTH

    var messageInputListener: MessageInputListener? = null
    /**
     * The JvmName keeps this function from clashing on the JVM with the setter generated for the
     * property above; Java callers see it as bindMessageInputListener.
     */
    @JvmName("bindMessageInputListener") fun setMessageInputListener(l: MessageInputListener?) { messageInputListener = l }

    private val imgExtra: ImageView = clInput.findViewById(R.id.imgExtra)
    private val imgSend: ImageView = clInput.findViewById(R.id.imgSend)
    private val editMessage: TextSpanEditText = clInput.findViewById(R.id.editMessage)
    private val txtMute: TurmsI18nTextView = clInput.findViewById(R.id.txtMute)
    private val flReply: ConstraintLayout = clInput.findViewById(R.id.clReply)
    private val flBottom: FlexboxLayout = clInput.findViewById(R.id.flBottom)
    private val txtReply: TextView = clInput.findViewById(R.id.txtReply)
    private val imgDeleteReply: ImageView = clInput.findViewById(R.id.imgDeleteReply)
    private val viewAddPicture = clInput.findViewById<View>(R.id.viewAddPicture)
    private val viewAddSymbol = clInput.findViewById<View>(R.id.viewAddSymbol)
    private val viewAddTradeShare = clInput.findViewById<View>(R.id.viewAddTradeShare)
    private val viewAddRecharge = clInput.findViewById<View>(R.id.viewAddRecharge)
    private val viewAddActivity = clInput.findViewById<View>(R.id.viewAddActivity)
    private val viewAddPackages = clInput.findViewById<View>(R.id.viewAddPackages)

    /**
     * Stays 0 until init(roomId) runs, and every generated MessageBean copies it.
     */
    private var roomId: Long = 0L
    private var myGroupInfo: RoomMemberBean? = null

    //回复
    private var replyMessage: MessagePart? = null
    /**
     * Holds a getCurrentTimeNano() reading, not a wall-clock timestamp; afterTextChanged measures
     * the resend interval from it.
     */
    private var sentTime: Long = 0//发送时间戳

    /**
     * Only the latest upload is kept here, so a second dealPaths call replaces the reference and
     * only that job is cancelled on destroy.
     */
    private var uploadJob: Job? = null

    //群设置
    private var muteUserTime: Long = 0
    /**
     * Both mute fields are compared with getCurrentTimeStamp() in mute(); a value in the future
     * blocks input, and any past value, including 0, does not.
     */
    private var muteAllTime: Long = 0
    /**
     * Starts true, and mute() blocks input when it is false, so true is the state that allows
     * typing.
     */
    private var isRoomClose = true

    private var isImgEnabled = false//是否允许发图片

    private val textChangeListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Example: text changes 0.3 s after a send give a difference of about 300,000,000 ns,
            // below 1,000,000,000, so the button stays disabled; the delayed re-check from
            // onMessageSent lifts this.
            if (abs(getCurrentTimeNano() - sentTime) < MESSAGE_INTERNAL * 1_000_000L) {
                imgSend.disable()
                imgSend.tint(R.color.chat_btnDisabled)
                return
            }
            val sLength = s?.length.getOrZero()
            //过长
            if (sLength >= textLimit) {
                shortToast(
                    string(
                        R.string.chat_chatSendMessageMaxAmount,
                        textLimit.toString()
                    )
                )
            }
            //是否有内容
            val trimS = s?.trim()
            // Whitespace-only text counts as empty, matching the check in the imgSend click
            // handler.
            if (trimS.isNullOrEmpty()) {
                imgSend.disable()
                imgSend.tint(R.color.chat_btnDisabled)
            } else {
                imgSend.enable()
                imgSend.clearTint()
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Fires for every edit, including programmatic setText calls such as the reset in
            // onMessageSent.
            this@MessageInputHelper.messageInputListener?.msgTyping()
        }
    }

    init {
        // Cancels a pending upload when the activity is destroyed, so its coroutine does not go on
        // to call the listener or touch the views afterwards.
        act.lifecycle.doOnDestroy {
            uploadJob?.cancel()
        }
    }

    //发送图片或者活动
    fun dealPaths(paths: List<String>, isPicLoaded: Boolean): Boolean {
        // Only the first path is used. Returns true at once when there is no first path, otherwise
        // false right after launching the upload, before it finishes. isPicLoaded chooses a plain
        // image upload; false uploads an activity picture together with the engine's activity URL.
        if (isPicLoaded) {
            val im = paths.safeFirst() ?: return true
            uploadJob = GlobalScope.launch(Dispatchers.Main) {
                this@MessageInputHelper.messageInputListener?.onLoading(true)
                val imgRet = UploadPictureUtil.uploadPicture(im)
                // A null upload result aborts with a toast and turns the loading state off again,
                // leaving the input text and reply untouched.
                if (imgRet == null) {
                    shortToast(R.string.chat_chatSendMessageFailed)
                    this@MessageInputHelper.messageInputListener?.onLoading(false)
                    return@launch
                }
                // Built before onMessageSent() so the pending reply is still included;
                // onMessageSent() clears it through imgDeleteReply.
                val bean =
                    generateImageContent(
                        imgRet.path,
                        imgRet.width,
                        imgRet.height
                    )
                this@MessageInputHelper.messageInputListener?.onLoading(false)
                this@MessageInputHelper.messageInputListener?.onMessageSent(bean)
                sentTime = getCurrentTimeNano()
                onMessageSent()
                Turms.liveChatroomShareImage?.invoke()
            }
        } else {
            val im = paths.safeFirst() ?: return true
            uploadJob = GlobalScope.launch(Dispatchers.Main) {
                this@MessageInputHelper.messageInputListener?.onLoading(true)
                val activityUrl: String = Turms.imageEngine.activityUrl()
                val activityImg = UploadPictureUtil.uploadPictureActivity(
                    im,
                    activityUrl
                )
                if (activityImg == null) {
                    shortToast(R.string.chat_chatSendMessageFailed)
                    this@MessageInputHelper.messageInputListener?.onLoading(false)
                    return@launch
                }
                // An activity upload can succeed yet return an empty URL; that case gets its own
                // toast and sends nothing.
                if (activityImg.activityUrl.isEmpty()) {
                    shortToast(R.string.chat_chatActivityUrlFailed)
                    this@MessageInputHelper.messageInputListener?.onLoading(false)
                    return@launch
                }
                val bean =
                    generateActivityContent(
                        activityImg.path,
                        activityImg.width,
                        activityImg.height,
                        activityImg.activityUrl
                    )
                this@MessageInputHelper.messageInputListener?.onLoading(false)
                this@MessageInputHelper.messageInputListener?.onActivity(bean)
                sentTime = getCurrentTimeNano()
                onMessageSent()
                Turms.liveChatroomActivity?.invoke()
            }
        }
        return false
    }

    /**
     * Must run before the bar is used: it attaches the text watcher, sets the default length cap,
     * which setMyInfo later widens for managers, and wires every click.
     */
    fun init(roomId: Long) {
        this.roomId = roomId
        txtMute.gone() //mute只有gone/visible两种状态、editText更多
        editMessage.addTextChangedListener(textChangeListener)
        editMessage.setText("")
        editMessage.setMaxLength(MAX_MSG_LENGTH)
        editMessage.setOnKeyListener { _, keyCode, _ ->
            //输入框为空时按删除键则取消回复
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Delete on an already empty editor cancels the pending reply by reusing the close
                // button's handler.
                if (editMessage.text.isNullOrEmpty()) imgDeleteReply.callOnClick()
            }
            // Returning false lets the editor still handle the key normally.
            return@setOnKeyListener false
        }
        editMessage.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) setExpanded(false)
        }
        imgSend.click {
            if (editMessage.text?.trim().isNullOrEmpty()) {
                shortToast(R.string.chat_messageCannotBeEmpty)
                return@click
            }
            // generateContent() as shown always returns a bean; the elvis guard only matters if it
            // ever yields null.
            val bean = generateContent() ?: return@click
            messageInputListener?.onMessageSent(bean)
            onMessageSent()
        }
        editMessage.hideKeyboard()
        editMessage.hint = string(R.string.chat_chatMessageHint)
        // The single place that drops a reply; onMessageSent and the empty-delete key both trigger
        // it with callOnClick().
        imgDeleteReply.click {
            replyMessage = null
            txtReply.text = null
            flReply.gone()
        }
        viewAddPicture.findViewById<TurmsI18nTextView>(R.id.txtTypeTitle)
            .setI18nRes(R.string.chat_sendPicture)
        viewAddPicture.findViewById<ImageView>(R.id.imgType).setImageResource(R.mipmap.chat_icon_picture)

        viewAddSymbol.findViewById<TurmsI18nTextView>(R.id.txtTypeTitle)
            .setI18nRes(R.string.chat_sendSymbol)
        viewAddSymbol.findViewById<ImageView>(R.id.imgType).setImageResource(R.mipmap.chat_icon_symbol)

        viewAddTradeShare.findViewById<TurmsI18nTextView>(R.id.txtTypeTitle)
            .setI18nRes(R.string.chat_tradeShare)
        viewAddTradeShare.findViewById<ImageView>(R.id.imgType).setImageResource(R.mipmap.chat_icon_trade_share)

        viewAddRecharge.findViewById<TurmsI18nTextView>(R.id.txtTypeTitle)
            .setI18nRes(R.string.chat_recharge)
        viewAddRecharge.findViewById<ImageView>(R.id.imgType).setImageResource(R.mipmap.chat_icon_recharge)

        viewAddActivity.findViewById<TurmsI18nTextView>(R.id.txtTypeTitle)
            .setI18nRes(R.string.chat_recharge)
        viewAddActivity.findViewById<ImageView>(R.id.imgType).setImageResource(R.mipmap.chat_icon_recharge)

        viewAddPackages.findViewById<TurmsI18nTextView>(R.id.txtTypeTitle)
            .setI18nRes(R.string.chat_packages)
        viewAddPackages.findViewById<ImageView>(R.id.imgType).setImageResource(R.mipmap.chat_icon_packages)

        // Each tile either asks the hosting activity, when it implements IPickerAction, to open a
        // picker in a given state, or forwards the tap to messageInputListener.
        viewAddPicture.click {
            if (act is IPickerAction) {
                (act as IPickerAction).clickType(MediaPickerManagerTurm.GALLERY_STATE)
            }
        }
        viewAddSymbol.click {
            messageInputListener?.onSelectSymbol()
        }
        viewAddTradeShare.click {
            messageInputListener?.onTradeShare()
        }
        viewAddRecharge.click {
            if (act is IPickerAction) {
                (act as IPickerAction).clickType(MediaPickerManagerTurm.GALLERY_STATE)
            }
        }
        viewAddActivity.click {
            if (act is IPickerAction) {
                (act as IPickerAction).clickType(MediaPickerManagerTurm.ACTIVITY_STATE)
            }
        }
        viewAddPackages.click {
            messageInputListener?.onPackages()
        }
        imgExtra.click {
            setExpanded(!isExpanded())
        }
        // Because onExpandOrFold returns early when the state already matches, this only hides
        // flBottom if the layout left it visible.
        onExpandOrFold(false)
    }

    fun mention(bean: MessageBean) {
        // A missing user name becomes an empty string and a missing id becomes 0 in the span.
        val span = MentionSpan(
            data = MentionText(
                bean.userName ?: "",
                bean.userIcon,
                bean.userId.getOrZero()
            ),
            editText = editMessage
        )
        editMessage.addSpan(span)
        // The 200 ms delay gives the span insertion time to settle before the keyboard is raised.
        editMessage.postDelayed({
            editMessage.doInput() //mention之后不自动弹出键盘就无法继续编写
        }, 200)
    }

    //管理员状态变化
    fun onAdminState(isAdmin: Boolean) {
        // Uses the passed flag, not the stored role. INVISIBLE keeps the tile's space in the flex
        // row; packages use GONE and appear only for an admin in a group chat.
        viewAddTradeShare.visibility = View.INVISIBLE.takeIf { !isAdmin } ?: View.VISIBLE
        viewAddActivity.visibility = View.INVISIBLE.takeUnless { isAdmin } ?: View.VISIBLE
        viewAddPackages.visibility =
            View.GONE.takeUnless { isAdmin && !isPrivateChat } ?: View.VISIBLE
    }

    //房间开关状态变化
    fun onCloseRoomChanged(isRoomClose: Boolean) {
        // Re-evaluates the whole input visibility rather than toggling one view.
        this.isRoomClose = isRoomClose
        mute()
    }

    //发送完消息后
    fun onMessageSent() {
        // Clearing the text triggers afterTextChanged inside the resend interval, so sending stays
        // disabled; the post after MESSAGE_INTERNAL runs the check again, which re-enables the
        // button if the user has typed non-blank text meanwhile.
        sentTime = getCurrentTimeNano()
        editMessage.setText("")
        imgDeleteReply.callOnClick()
        setExpanded(false)
        clInput.postDelayed({
            textChangeListener.afterTextChanged(editMessage.text)//强制刷新一遍判断
        }, MESSAGE_INTERNAL)
    }

    //全体禁言变化
    fun onMuteAllChanged(muteAllTime: Long) {
        // Managers are exempt from this mute in mute(); the personal mute below has no such
        // exemption.
        this.muteAllTime = muteAllTime
        mute()
    }

    //个人禁言变化
    fun onMuteUserChanged(muteUserTime: Long) {
        this.muteUserTime = muteUserTime
        mute()
    }

    //回复
    @SuppressLint("SetTextI18n")
    fun reply(bean: MessageBean) {
        // Picture-like types become a placeholder and other types take plainMsg with tabs and line
        // breaks turned into spaces. A length over 20 UTF-16 units is cut to 20 code points plus
        // an ellipsis. Example: 15 emoji make 30 units, so it is cut, but 20 code points do not
        // exist, the end falls back to the full length, and all 15 emoji plus the ellipsis are
        // kept.
        var s: String? = when (bean.type) {
            MessageType.Image, MessageType.ImageRecharge -> {
                "[photo]"
            }
            MessageType.Activity -> {
                "[photo]"
            }
            else -> {
                bean.plainMsg?.replace("\t|\r|\n".toRegex(), " ")
            }
        }
        val replyText = if (s?.length.getOrZero() > 20) s.utf8Substring(0, 20) + "…" else s
        val part = MessagePart.reply(replyText, bean.userId, bean.userName, bean.messageId)
        // Replaces any earlier reply; every generate* method puts this part first in the parts
        // list.
        this.replyMessage = part
        flReply.visible()
        val replyPart = ReplyPart(part)
        val span = TextSpan.builder()
        // A missing name falls back to a localized unknown-user label with a different StyleSpan.
        if (replyPart.replyUserName.isNullOrEmpty()) {
            span.add(string(R.string.chat_unknownUser), StyleSpan(false, true, false))
        } else {
            span.add(replyPart.replyUserName ?: "", StyleSpan(true, false, false))
        }
        span.add("\n")
        s = when (bean.type) {
            MessageType.Image, MessageType.ImageRecharge -> {
                string(R.string.chat_msgImage)
            }
            MessageType.Activity -> {
                string(R.string.chat_msgImage)
            }
            else -> {
                // The preview shows the untruncated, space-normalized text; only the stored
                // MessagePart carries the 20-code-point version.
                s
            }
        }
        span.add(s ?: "")
        txtReply.text = span.build()
        editMessage.postDelayed({
            editMessage.doInput() //回复之后自动弹出键盘
        }, 200)
    }

    //设置自己的信息
    fun setMyInfo(myGroupInfo: RoomMemberBean?) {
        // Must be assigned before setMaxLength, because textLimit reads the role from it.
        this.myGroupInfo = myGroupInfo
        editMessage.setMaxLength(textLimit)
        mute()
    }

    //设置房间信息
    fun setRoomInfo(info: RoomBean) {
        // Any positive flag value counts as enabled.
        isImgEnabled = info.imgUploadEnabled > 0
        mute()
    }

    /**
     * start and end count code points, not UTF-16 units; an out-of-range start falls back to 0 and
     * an out-of-range end to the full length. Being a member extension, it can only be called
     * within this class's scope.
     */
    fun String?.utf8Substring(
        start: Int,
        end: Int
    ): String? {
        if (this == null) return null
        val beginIndex = try {
            this.offsetByCodePoints(0, start)
        } catch (e: Exception) {
            0
        }
        val endIndex = try {
            this.offsetByCodePoints(0, end)
        } catch (e: Exception) {
            this.length
        }
        return this.safeSubstring(beginIndex, endIndex)
    }


    //ABOUT PARSE

    //生成自动匹配到的内容
    private fun generateContent(): MessageBean? {
        //0为普通文本，1为@提及
        val parts = editMessage.getTextWithData()?.toNewList {
            // Editor items of type 0 become text parts and type 1 become mentions with their user
            // id; any other type maps to null.
            when (it.type) {
                0 -> {
                    val item = it as PlainText
                    MessagePart.text(item.text)
                }
                1 -> {
                    val item = it as MentionText
                    MessagePart.mention(item.text, item.userId)
                }
                else -> null
            }
        }
        // Trims leading whitespace of the first part and trailing whitespace of the last, so a
        // single part is trimmed on both sides; inner parts keep their spacing.
        try {
            parts.safeFirst()
                ?.apply { contentString = contentString?.trimStart()?.toString() }
        } catch (e: Exception) {
            e.logE
        }
        parts.safeLast()?.apply {
            try {
                contentString =
                    contentString?.trimEnd()?.toString()
            } catch (e: Exception) {
                e.logE
            }
        }

        //有回复时插入到最前
        replyMessage?.apply { parts?.add(0, this) }
        return MessageBean(
            roomId = roomId,
            userId = TurmsUser.account,
            message = MessageContentBean(
                userName = TurmsUser.name,
                userIcon = TurmsUser.icon,
                vipLevel = TurmsUser.vipLevel,
                type = MessageType.Text.type,
                partList = parts
            ),
            createTime = getCurrentTimeStamp(),
            isGroupMessage = !isPrivateChat
        )
    }

    //发送的是图片
    private fun generateImageContent(path: String?, width: Int?, height: Int?): MessageBean {
        // Same layout as the text bean: the reply first if one is pending, then one image part,
        // with the type set to Image.
        val parts = ArrayList<MessagePart>()
        replyMessage?.apply { parts.add(this) }
        parts.add(MessagePart.image(path, width, height))
        return MessageBean(
            roomId = roomId,
            userId = TurmsUser.account,
            message = MessageContentBean(
                userName = TurmsUser.name,
                userIcon = TurmsUser.icon,
                vipLevel = TurmsUser.vipLevel,
                type = MessageType.Image.type,
                partList = parts
            ),
            createTime = getCurrentTimeStamp(),
            isGroupMessage = !isPrivateChat
        )
    }

    //发送的充值图片
    private fun generateImageRechargeContent(
        path: String?,
        width: Int?,
        height: Int?
    ): MessageBean {
        // Identical to generateImageContent except that the part comes from MessagePart.recharge
        // and the type is ImageRecharge.
        val parts = ArrayList<MessagePart>()
        replyMessage?.apply { parts.add(this) }
        parts.add(MessagePart.recharge(path, width, height))
        return MessageBean(
            roomId = roomId,
            userId = TurmsUser.account,
            message = MessageContentBean(
                userName = TurmsUser.name,
                userIcon = TurmsUser.icon,
                vipLevel = TurmsUser.vipLevel,
                type = MessageType.ImageRecharge.type,
                partList = parts
            ),
            createTime = getCurrentTimeStamp(),
            isGroupMessage = !isPrivateChat
        )
    }


    //发送的活动图片
    private fun generateActivityContent(
        path: String?,
        width: Int?,
        height: Int?,
        url: String?
    ): MessageBean {
        // Carries the activity URL in the part next to the picture's path and size, with the type
        // set to Activity.
        val parts = ArrayList<MessagePart>()
        replyMessage?.apply { parts.add(this) }
        parts.add(MessagePart.activity(path, width, height, url))
        return MessageBean(
            roomId = roomId,
            userId = TurmsUser.account,
            message = MessageContentBean(
                userName = TurmsUser.name,
                userIcon = TurmsUser.icon,
                vipLevel = TurmsUser.vipLevel,
                type = MessageType.Activity.type,
                partList = parts
            ),
            createTime = getCurrentTimeStamp(),
            isGroupMessage = !isPrivateChat
        )
    }

    //ABOUT VIEW
    private fun mute() {
        // Checks in a fixed priority: not logged in, personal mute, mute-all for non-managers,
        // then isRoomClose being false; the first match hides the editor, send and extras buttons
        // and shows its notice. It runs only when a setter calls it, so an expired mute stays
        // shown until the next such call.
        val isLogin = !Turms.token.isNullOrEmpty()
        val isMutePrivate = muteUserTime > getCurrentTimeStamp()
        val isMuteAll = muteAllTime > getCurrentTimeStamp()
        when {
            !isLogin -> {
                imgExtra.gone()
                imgSend.gone()
                editMessage.gone()
                txtMute.visible()
                txtMute.setI18nRes(R.string.chat_muteUnLogin)
            }
            isMutePrivate -> {
                imgExtra.gone()
                imgSend.gone()
                editMessage.gone()
                txtMute.visible()
                txtMute.setI18nRes(R.string.chat_muteUser)
            }
            isMuteAll && !isManager() -> {
                imgExtra.gone()
                imgSend.gone()
                editMessage.gone()
                txtMute.visible()
                txtMute.setI18nRes(R.string.chat_muteAll)
            }
            !isRoomClose -> {
                imgExtra.gone()
                imgSend.gone()
                editMessage.gone()
                txtMute.visible()
                txtMute.setI18nRes(R.string.chat_closeRoom)
            }
            else -> {
                imgExtra.visible()
                imgSend.visible()
                editMessage.visible()
                txtMute.gone()
            }
        }
    }

    /**
     * Does nothing when flBottom already matches. Expanding hides the keyboard and turns the
     * extras icon 45 degrees; folding only resets the icon and does not reopen the keyboard.
     */
    private fun onExpandOrFold(isExpanded: Boolean) {
        if (this.isExpanded() == isExpanded) return
        flBottom.visibility = View.VISIBLE.takeIf { isExpanded } ?: View.GONE
        if (isExpanded) {
            editMessage.hideKeyboard() //对话框清除焦点
            imgExtra.rotation = 45f
        } else {
            imgExtra.rotation = 0f
        }
    }

    /**
     * The panel's visibility is the only record of the expanded state; no separate flag is kept.
     */
    private fun isExpanded() = flBottom.visibility == View.VISIBLE

    private fun isManager() = getMyGroupRole().isAdmin()

    /**
     * Falls back to MEMBER when no group info has been set, so isManager() is then decided by that
     * role.
     */
    private fun getMyGroupRole() = myGroupInfo?.role ?: GroupMemberRole.MEMBER

    private fun setExpanded(isExpanded: Boolean) {
        onExpandOrFold(isExpanded)
    }
}
