/*
 * Binds a list of chat messages to a RecyclerView, choosing one of five row layouts from each
 * message's msgType and whether its sender is the signed-in user. Text and image rows run one
 * shared time-label routine that reads and moves the adapter-wide anchorTime, baseTime and
 * timeLabels, so which rows show a time depends on the order in which rows are first bound. Text
 * rows split reply and mention markers out of the body, rows from other users colour the nickname
 * and choose an avatar from a role lookup on sendrId, and own rows fall back to the stored user's
 * avatar. Taps and long presses go to the OnItemClickLister passed in, and callers swap data
 * through updateMessages.
 */
package com.dratevik.online.chat

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.dratevik.online.R
import com.dratevik.online.databinding.ItemChatDefaultBinding
import com.dratevik.online.databinding.ItemImageMessageMeBinding
import com.dratevik.online.databinding.ItemImageMessageOtherBinding
import com.dratevik.online.databinding.ItemTextMessageMeBinding
import com.dratevik.online.databinding.ItemTextMessageOtherBinding
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.getOrNull
import com.dratevik.online.utils.helper.UserHelper
import org.gallarel.android.sdk.api.session.room.powerlevels.PowerLevelsHelper
import org.gallarel.android.sdk.api.session.room.powerlevels.Role

/**
 * context inflates every row and is handed to Glide and ContextCompat. The constructor list only
 * fills messages and does not seed anchorTime or baseTime, so rows bound before the first
 * updateMessages compare against 0. sendrId answers the admin check used for nicknames and
 * avatars, and listener receives all row gestures.
 */
class MatrixChatAdapter(val context: Context,list: List<BaseMessage>,var sendrId: PowerLevelsHelper,private val listener: OnItemClickLister) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Held by reference and read at every bind, so getItemCount and the neighbour lookups in
     * onBindViewHolder see whatever this list holds at that moment.
     */
    var messages = list
    /**
     * anchorTime tracks the oldest labelled time and baseTime the newest. Both are seeded from the
     * first message of the first non-empty list, then moved during binds, so which rows get a time
     * label depends on the order rows are first bound. timeLabels keeps, by event id, whether a
     * row's first bind showed its time label, and later binds of that row show the same.
     */
    private var anchorTime = 0L
    private var baseTime = 0L
    private val timeLabels = hashMapOf<String, Boolean>()
    private val myUserId: String? = SessionHolder.session?.myUserId
    /**
     * Read once when the adapter is built; own rows use its avatar only when the message itself
     * carries no avatarUrl.
     */
    val userHelper = UserHelper.getUser()
    /**
     * Long press on a text card, taps on another user's avatar or nickname, and taps on an image
     * (with the URL that loadImage returned) are reported here.
     */
    interface OnItemClickLister{
        fun onItemLongClick(view: View, message: BaseMessage)
        fun onSenderClick(message: BaseMessage)
        fun onTextClick(content: String)
        fun onImageClick(url: String?)
    }
    /**
     * Seeds the two bounds only while anchorTime is 0. An empty list leaves both at 0, so the next
     * non-empty call seeds them: data starting with a message at 1,000,000 sets both to 1,000,000,
     * and later calls never reseed.
     */
    fun updateMessages(data:List<BaseMessage>){
        if(anchorTime==0L){
            anchorTime = data.getOrNull(0)?.timestamp ?: 0L
            baseTime = data.getOrNull(0)?.timestamp ?: 0L
        }
        // Replaces the list by reference and rebinds every row; rows bound before keep their time
        // labels, and only new rows run the time-label logic against the moved anchorTime and
        // baseTime.
        messages = data
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int = messages.size

    /**
     * The id is the row position, so a message gets a new id whenever rows before it are added or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The sender is compared with the session user on every call, not with the cached field. For
     * example, "m.image" from the session user gives VIEW_TYPE_IMAGE_ME, and any other msgType
     * gives VIEW_TYPE_INVALID whoever sent it.
     */
    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        val isMyMessage = message.senderId == SessionHolder.session?.myUserId
        return when (message.msgType) {
            MESSAGE_TYPE_TEXT -> if (isMyMessage) VIEW_TYPE_TEXT_ME else VIEW_TYPE_TEXT_OTHER
            MESSAGE_TYPE_IMAGE -> if (isMyMessage) VIEW_TYPE_IMAGE_ME else VIEW_TYPE_IMAGE_OTHER
            else -> VIEW_TYPE_INVALID
        }
    }
    /**
     * nextMessage is the row after this one and is null for the last row, while previousMessage is
     * null for the first row and only reaches the other-user holders. The casts hold because
     * onCreateViewHolder builds exactly one holder class per view type.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val nextMessage = if (position != messages.size - 1) messages[position+1] else null
        val previousMessage = if (position != 0) messages[position-1] else null
        val currentMessage =  messages[position]
        when (holder.itemViewType) {
            VIEW_TYPE_TEXT_ME -> (holder as MyTextViewHolder).bind(currentMessage, nextMessage)
            VIEW_TYPE_IMAGE_ME -> (holder as MyImageViewHolder).bind(currentMessage, nextMessage)
            VIEW_TYPE_TEXT_OTHER -> (holder as OtherTextViewHolder).bind(currentMessage, nextMessage,previousMessage)
            VIEW_TYPE_IMAGE_OTHER -> (holder as OtherImageViewHolder).bind(currentMessage, nextMessage,previousMessage)
            else -> (holder as DefaultViewHolder).bind(currentMessage, nextMessage)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // Each view type inflates its own binding, and any value not listed here, including
        // VIEW_TYPE_INVALID, gets the plain default row.
        return when (viewType) {
            VIEW_TYPE_TEXT_ME -> MyTextViewHolder(ItemTextMessageMeBinding.inflate(LayoutInflater.from(context),parent,false))
            VIEW_TYPE_TEXT_OTHER -> OtherTextViewHolder(ItemTextMessageOtherBinding.inflate(LayoutInflater.from(context),parent,false))
            VIEW_TYPE_IMAGE_ME -> MyImageViewHolder(ItemImageMessageMeBinding.inflate(LayoutInflater.from(context),parent,false))
            VIEW_TYPE_IMAGE_OTHER -> OtherImageViewHolder(ItemImageMessageOtherBinding.inflate(LayoutInflater.from(context),parent,false))
            else -> DefaultViewHolder(ItemChatDefaultBinding.inflate(LayoutInflater.from(context),parent,false))
        }
    }
    /**
     * Renders text sent by the signed-in user: date or time label, own avatar, then the body as a
     * reply, a mention or plain text.
     */
    inner class MyTextViewHolder(private val binding: ItemTextMessageMeBinding) : ViewHolder(binding.root) {
        fun bind(message: BaseMessage, nextMessage:BaseMessage?) {
            // A non-empty date header wins. Otherwise a row bound before shows what it showed then,
            // and a new one gets a time label only when its message is more than TIME_INTERVAL from
            // the moving anchorTime or baseTime, and that bound then moves to it. timestamp is read
            // with !!, so text and image messages must carry one.
            val dateString = getDateHeader(message, nextMessage)
            // When a header is shown, the interval logic is skipped, so anchorTime and baseTime do
            // not move and nothing is recorded in timeLabels for this row.
            if (dateString.isNotEmpty()) {
                /*显示日期*/
                binding.tvChatDate.visibility = View.VISIBLE
                binding.tvChatDate.text = dateString
            }else if (timeLabels.containsKey(message.eventId)) {
                // Formatting the row's own timestamp matches what its first bind showed, because a
                // labelled row had just set anchorTime or baseTime to that same timestamp.
                binding.tvChatDate.text = formatTime(message.timestamp!!)
                binding.tvChatDate.visibility = if (timeLabels[message.eventId] == true) View.VISIBLE else View.GONE
            }else{
                 /*不显示日期*/
                if(message.timestamp!! < baseTime && message.timestamp!! > anchorTime){
                    // Reached when the message lies strictly between anchorTime and baseTime. With
                    // anchorTime 1,000,000 and baseTime 1,700,000, a message at 1,650,000 is
                    // 650,000 past anchorTime, which exceeds 600,000, so it is labelled and
                    // anchorTime rises to 1,650,000.
                    if (message.timestamp!! - anchorTime > TIME_INTERVAL) {
                        anchorTime = message.timestamp!!
                        /*显示时间*/
                        binding.tvChatDate.text = formatTime(anchorTime)
                        binding.tvChatDate.visibility = View.VISIBLE
                    }else {
                        binding.tvChatDate.visibility = View.GONE
                    }
                }else if(message.timestamp!! >= anchorTime){
                    if (message.timestamp!! - baseTime > TIME_INTERVAL) {
                        baseTime = message.timestamp!!
                        /*显示时间*/
                        binding.tvChatDate.text = formatTime(baseTime)
                        binding.tvChatDate.visibility = View.VISIBLE
                    }else {
                        binding.tvChatDate.visibility = View.GONE
                    }
                }else{
                    // Reached for a message older than anchorTime. With anchorTime 1,000,000, a
                    // message at 300,000 is 700,000 earlier, so it is labelled and anchorTime
                    // drops to 300,000; a message at 500,000 is only 500,000 earlier, so it stays
                    // hidden and anchorTime stays put.
                    if (anchorTime - message.timestamp!! > TIME_INTERVAL) {
                        anchorTime = message.timestamp!!
                        /*显示时间*/
                        binding.tvChatDate.text = formatTime(anchorTime)
                        binding.tvChatDate.visibility = View.VISIBLE
                    }else {
                        binding.tvChatDate.visibility = View.GONE
                    }
                }
                // Only rows that ran the interval logic are recorded, so a row that showed a date
                // header will run it later if a rebind gives it no header.
                timeLabels[message.eventId] = binding.tvChatDate.visibility == View.VISIBLE
            }

            // Own rows always show the avatar block, because a recycled holder may carry over a
            // state set by an earlier bind.
            binding.rlMyAvatar.visibility = View.VISIBLE
            val avatar = message.avatarUrl
            // Avatar source order: the message's own avatarUrl as a circle-cropped thumbnail, then
            // the stored user's avatar, then the default drawable with a letter.
            if (avatar != null && avatar.isNotEmpty()) {
                Glide.with(context)
                    .load(getAvatarThumbnailUrl(avatar))
                    .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                    .into(binding.ivMyChatAvatar)
            }else{
                if(userHelper != null && !TextUtils.isEmpty(userHelper.avatar)){
                    GlideUtils.loadImage(context,userHelper.avatar,binding.ivMyChatAvatar)
                }else{
                    binding.ivMyChatAvatar.setImageResource(R.drawable.default_avatar_blue)
                    // A null senderInfo sets the letter text to null, which leaves the TextView
                    // empty.
                    binding.tvMyChatAvatar.text= message.senderInfo?.let {
                        getAvatarLetter(
                            it
                        )
                    }
                }
            }
            Log.e(TAG, "myInfo" + message.senderId)
            // Reply bodies carry ":chatroom> ". Only the text between its first and second
            // occurrence is parsed, and it is split into lines. The last line holds
            // "content=_name=…", so for "quoted\n\nhi=_Bob=x" the name is "@Bob", the quote is
            // "quoted" and the content is "hi".
            if (message.body != null && message.body.contains(":chatroom> ")) {
                val content = message.body.split(":chatroom> ")
                val lastLine = content[1].split("\n").getOrNull(2)
                val indexList = content[1].split("\n")
                // With more than three lines, the quote is the first line cut at "=_" with "..."
                // appended, and the content is the last line cut at "=_" and parsed as HTML.
                if(indexList.size >3){
                    val temp = indexList.getOrNull(indexList.size-1)
                    val name = indexList.subList(0,indexList.size-2).toString().split("\n")
                    binding.tvReplyName.text = "@"+temp?.split("=_")?.last()?.split("=")?.getOrNull(0)
                    binding.tvReplyMsg.text = "${indexList.getOrNull(0)?.split("=_")?.getOrNull(0)}" +"..."
                    binding.tvChatContent.text = Html.fromHtml(temp?.split("=_")?.getOrNull(0))
                    Log.e(TAG, "lastLine-----1-----" + temp+"\n"+Html.fromHtml(temp?.split("=_")?.getOrNull(0)))
                }else{
                    // With three lines or fewer, the same pieces are used but the quote has no
                    // "..." suffix. A single-line remainder makes the quote and the content come
                    // from that same line.
                    val lastLine = indexList.last()
                    val name = lastLine.split("=_")
                    binding.tvReplyName.text = "@"+name.last().split("=").getOrNull(0)
                    binding.tvReplyMsg.text = "${indexList.getOrNull(0)?.split("=_")?.getOrNull(0)}"
                    binding.tvChatContent.text = Html.fromHtml(lastLine.split("=_").getOrNull(0))
                    Log.e(TAG, "lastLine-----2-----" + lastLine+"\n"+Html.fromHtml(lastLine.split("=_").getOrNull(0)))
                }
                // Each branch sets the visibility of both rlReply and tvChatMention, so a recycled
                // holder never keeps the reply box or mention from an earlier message.
                binding.rlReply.visibility = View.VISIBLE
                binding.tvChatMention.visibility = View.GONE
            } else if (message.body != null && message.body.contains(": ")){
                val content = message.body.split(": ", limit = 2)
                val mention = "@" + content.getOrNull(0)
                binding.rlReply.visibility = View.GONE
                binding.tvChatMention.text = mention
                binding.tvChatContent.text = content.getOrNull(1)
                binding.tvChatMention.visibility = View.VISIBLE
            }else {
                // A null body leaves the content text empty.
                binding.tvChatContent.text = message.body
                binding.rlReply.visibility = View.GONE/*不是我们的@消息*/
                binding.tvChatMention.visibility = View.GONE
            }
            /*长按事件*/
            binding.cardChatMessage.setOnLongClickListener {
                // Returning true consumes the long press, so the card does not also receive a
                // click for it.
                listener.onItemLongClick(it,message)
                true
            }
        }
    }
    /**
     * Renders images sent by the signed-in user, using the same time-label routine and avatar
     * fallback order as own text rows, but it does not touch rlMyAvatar or any reply views.
     */
    inner class MyImageViewHolder(private val binding: ItemImageMessageMeBinding) : ViewHolder(binding.root) {
        fun bind(message: BaseMessage, nextMessage:BaseMessage?) {
            // Same header-then-interval logic as own text rows, sharing and moving the same
            // adapter-wide bounds.
            val dateString = getDateHeader(message, nextMessage)
            if (dateString.isNotEmpty()) {
                /*显示日期*/
                binding.tvChatDate.visibility = View.VISIBLE
                binding.tvChatDate.text = dateString
            }else if (timeLabels.containsKey(message.eventId)) {
                binding.tvChatDate.text = formatTime(message.timestamp!!)
                binding.tvChatDate.visibility = if (timeLabels[message.eventId] == true) View.VISIBLE else View.GONE
            }else{
                /*不显示日期*/
                if(message.timestamp!! < baseTime && message.timestamp!! > anchorTime){
                    if (message.timestamp!! - anchorTime > TIME_INTERVAL) {
                        anchorTime = message.timestamp!!
                        /*显示时间*/
                        binding.tvChatDate.text = formatTime(anchorTime)
                        binding.tvChatDate.visibility = View.VISIBLE
                    }else {
                        binding.tvChatDate.visibility = View.GONE
                    }
                }else if(message.timestamp!! >= anchorTime){
                    if (message.timestamp!! - baseTime > TIME_INTERVAL) {
                        baseTime = message.timestamp!!
                        /*显示时间*/
                        binding.tvChatDate.text = formatTime(baseTime)
                        binding.tvChatDate.visibility = View.VISIBLE
                    }else {
                        binding.tvChatDate.visibility = View.GONE
                    }
                }else{
                    if (anchorTime - message.timestamp!! > TIME_INTERVAL) {
                        anchorTime = message.timestamp!!
                        /*显示时间*/
                        binding.tvChatDate.text = formatTime(anchorTime)
                        binding.tvChatDate.visibility = View.VISIBLE
                    }else {
                        binding.tvChatDate.visibility = View.GONE
                    }
                }
                timeLabels[message.eventId] = binding.tvChatDate.visibility == View.VISIBLE
            }
            val avatar = message.avatarUrl
            // isNullOrEmpty gives the same test as the explicit null and empty check on text rows.
            if (!avatar.isNullOrEmpty()) {
                Glide.with(context)
                    .load(getAvatarThumbnailUrl(avatar))
                    .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                    .into(binding.ivMyChatAvatar)
            }else{
                if(userHelper != null && !TextUtils.isEmpty(userHelper.avatar)){
                    GlideUtils.loadImage(context,userHelper.avatar,binding.ivMyChatAvatar)
                }else{
                    binding.ivMyChatAvatar.setImageResource(R.drawable.default_avatar_blue)
                    binding.tvMyChatAvatar.text= message.senderInfo?.let {
                        getAvatarLetter(
                            it
                        )
                    }
                }
            }
            // The cast requires every "m.image" message to be an ImageMessage, since
            // getItemViewType checks only msgType; a different class reaching this row throws.
            val finalUrl = loadImage(context, message as ImageMessage, binding.ivChatImage)
            /*查看大图*/
            binding.ivChatImage.setOnClickListener {
                // The click hands back the URL that loadImage returned for this bind, captured
                // when the listener was set.
                listener.onImageClick(finalUrl)
            }
        }
    }
    /**
     * Renders images from other users: time label, nickname coloured by role, avatar chosen from
     * role and senderInfo, and taps on sender and image.
     */
    inner class OtherImageViewHolder(private val binding: ItemImageMessageOtherBinding) : ViewHolder(binding.root) {
        fun bind(message: BaseMessage, nextMessage:BaseMessage?,previousMessage:BaseMessage?) {
            // Same header-then-interval logic as own text rows, sharing and moving the same
            // adapter-wide bounds.
            val dateString = getDateHeader(message, nextMessage)
            if (dateString.isNotEmpty()) {
                /*显示日期*/
                binding.tvChatDate.visibility = View.VISIBLE
                binding.tvChatDate.text = dateString
            }else if (timeLabels.containsKey(message.eventId)) {
                binding.tvChatDate.text = formatTime(message.timestamp!!)
                binding.tvChatDate.visibility = if (timeLabels[message.eventId] == true) View.VISIBLE else View.GONE
            }else{
                /*不显示日期*/
                if(message.timestamp!! < baseTime && message.timestamp!! > anchorTime){
                    if (message.timestamp!! - anchorTime > TIME_INTERVAL) {
                        anchorTime = message.timestamp!!
                        /*显示时间*/
                        binding.tvChatDate.text = formatTime(anchorTime)
                        binding.tvChatDate.visibility = View.VISIBLE
                    }else {
                        binding.tvChatDate.visibility = View.GONE
                    }
                }else if(message.timestamp!! >= anchorTime){
                    if (message.timestamp!! - baseTime > TIME_INTERVAL) {
                        baseTime = message.timestamp!!
                        /*显示时间*/
                        binding.tvChatDate.text = formatTime(baseTime)
                        binding.tvChatDate.visibility = View.VISIBLE
                    }else {
                        binding.tvChatDate.visibility = View.GONE
                    }
                }else{
                    if (anchorTime - message.timestamp!! > TIME_INTERVAL) {
                        anchorTime = message.timestamp!!
                        /*显示时间*/
                        binding.tvChatDate.text = formatTime(anchorTime)
                        binding.tvChatDate.visibility = View.VISIBLE
                    }else {
                        binding.tvChatDate.visibility = View.GONE
                    }
                }
                timeLabels[message.eventId] = binding.tvChatDate.visibility == View.VISIBLE
            }
            binding.rlAvatar.visibility = View.VISIBLE
            binding.tvChatNickname.visibility = View.VISIBLE
            // The nickname is the part of senderInfo before the first "=", so "Ann=pic" shows
            // "Ann"; a null senderInfo leaves the nickname empty.
            binding.tvChatNickname.text = message.senderInfo?.split("=")?.getOrNull(0)
            // Admins get the admin colour, and all other roles get the normal nickname colour.
            // Both cases are set because holders are reused.
            if(sendrId.getUserRole(message.senderId) == Role.Admin){
                binding.tvChatNickname.setTextColor(ContextCompat.getColor(context, R.color.color_admin))
            }else{
                binding.tvChatNickname.setTextColor(ContextCompat.getColor(context, R.color.color_nickname))
            }
            val avatar = message.avatarUrl
            // Without avatarUrl, admins get the manager icon. Anyone else gets the last "=" field
            // of senderInfo loaded as an image, or, if that field is empty, a default picture
            // chosen by senderId plus the first letter of the first field.
            if (avatar.isNullOrEmpty()) {
                if (sendrId.getUserRole(message.senderId) == Role.Admin) {
                    binding.ivChatAvatar.setImageResource(R.drawable.ic_chat_manager)
                    binding.tvChatAvatar.text = ""
                } else {
                    message.senderInfo?.let {
                        val list = it.split("=")
                        // split always returns at least one element, so last() and first() cannot
                        // throw. "Ann=" leaves an empty last field and takes the default path,
                        // while "Ann=pic" loads "pic".
                        if (list.last().isNotEmpty()) {
                            GlideUtils.loadImage(context, list.last(), binding.ivChatAvatar)
                            binding.tvChatAvatar.text = ""
                        } else {
                            binding.ivChatAvatar.setImageResource(
                                getDefaultAvatarRes(
                                    message.senderId
                                )
                            )
                            // The letter overlays the default picture only; the other paths clear
                            // it so that a reused row shows no stale letter.
                            binding.tvChatAvatar.text = getAvatarLetter(list.first())
                        }
                    }
                }
            } else {
                // the role is looked up here but its result is not used
                sendrId.getUserRole(message.senderId) == Role.Admin
                // A real avatar URL wins over the role and senderInfo, and the letter is cleared
                // so that it does not cover the image.
                Glide.with(context).load(getAvatarThumbnailUrl(avatar))
                    .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(binding.ivChatAvatar)
                binding.tvChatAvatar.text = ""
            }
            // Tapping the avatar or the nickname reports the whole message as the sender target.
            binding.ivChatAvatar.setOnClickListener {
                listener.onSenderClick(message)
            }
            binding.tvChatNickname.setOnClickListener {
                listener.onSenderClick(message)
            }
            // Same ImageMessage precondition as own image rows; the returned URL is what the image
            // tap reports.
            val finalUrl = loadImage(context, message as ImageMessage, binding.ivChatImage)
            /*查看大图*/
            binding.ivChatAvatar.setOnClickListener {
                listener.onSenderClick(message)
            }
            binding.tvChatNickname.setOnClickListener {
                listener.onSenderClick(message)
            }
            // The image tap sends the URL this bind loaded.
            binding.ivChatImage.setOnClickListener {
                listener.onImageClick(finalUrl)
            }
        }
    }
    /**
     * Renders text from other users: time label, role-based nickname and avatar, then reply,
     * mention or plain body, and long press.
     */
    inner class OtherTextViewHolder(private val binding: ItemTextMessageOtherBinding) : ViewHolder(binding.root) {
        fun bind(message: BaseMessage, nextMessage:BaseMessage?,previousMessage: BaseMessage?) {
            // Same header-then-interval logic as own text rows, sharing and moving the same
            // adapter-wide bounds.
            val dateString = getDateHeader(message, nextMessage)
            if (dateString.isNotEmpty()) {
                /*显示日期*/
                binding.tvChatDate.visibility = View.VISIBLE
                binding.tvChatDate.text = dateString
            }else if (timeLabels.containsKey(message.eventId)) {
                binding.tvChatDate.text = formatTime(message.timestamp!!)
                binding.tvChatDate.visibility = if (timeLabels[message.eventId] == true) View.VISIBLE else View.GONE
            }else{
                /*不显示日期*/
                if(message.timestamp!! < baseTime && message.timestamp!! > anchorTime){
                    if (message.timestamp!! - anchorTime > TIME_INTERVAL) {
                        anchorTime = message.timestamp!!
                        /*显示时间*/
                        binding.tvChatDate.text = formatTime(anchorTime)
                        binding.tvChatDate.visibility = View.VISIBLE
                    }else {
                        binding.tvChatDate.visibility = View.GONE
                    }
                }else if(message.timestamp!! >= anchorTime){
                    if (message.timestamp!! - baseTime > TIME_INTERVAL) {
                        baseTime = message.timestamp!!
                        /*显示时间*/
                        binding.tvChatDate.text = formatTime(baseTime)
                        binding.tvChatDate.visibility = View.VISIBLE
                    }else {
                        binding.tvChatDate.visibility = View.GONE
                    }
                }else{
                    if (anchorTime - message.timestamp!! > TIME_INTERVAL) {
                        anchorTime = message.timestamp!!
                        /*显示时间*/
                        binding.tvChatDate.text = formatTime(anchorTime)
                        binding.tvChatDate.visibility = View.VISIBLE
                    }else {
                        binding.tvChatDate.visibility = View.GONE
                    }
                }
                timeLabels[message.eventId] = binding.tvChatDate.visibility == View.VISIBLE
            }
            binding.rlAvatar.visibility = View.VISIBLE
            binding.tvChatNickname.visibility = View.VISIBLE
            // Nickname and colour follow the same senderInfo split and admin check as other users'
            // image rows.
            binding.tvChatNickname.text = message.senderInfo?.split("=")?.getOrNull(0)
            if (sendrId.getUserRole(message.senderId) == Role.Admin) {
                binding.tvChatNickname.setTextColor(ContextCompat.getColor(context, R.color.color_admin))
            } else {
                binding.tvChatNickname.setTextColor(ContextCompat.getColor(context, R.color.color_nickname))
            }
            val avatar = message.avatarUrl
            // Same avatar choice as other users' image rows: the avatar URL first, then the admin
            // icon, then the senderInfo image field, then the default picture with a letter.
            if (avatar.isNullOrEmpty()) {
                if (sendrId.getUserRole(message.senderId) == Role.Admin) {
                    binding.ivChatAvatar.setImageResource(R.drawable.ic_chat_manager)
                    binding.tvChatAvatar.text = ""
                } else {
                    message.senderInfo?.let {
                        val list = it.split("=")
                        if (list.last().isNotEmpty()) {
                            GlideUtils.loadImage(context, list.last(), binding.ivChatAvatar)
                            binding.tvChatAvatar.text = ""
                        } else {
                            binding.ivChatAvatar.setImageResource(
                                getDefaultAvatarRes(
                                    message.senderId
                                )
                            )
                            binding.tvChatAvatar.text = getAvatarLetter(list.first())
                        }
                    }
                }
            } else {
                // the role is looked up here but its result is not used
                sendrId.getUserRole(message.senderId) == Role.Admin
                Glide.with(context).load(getAvatarThumbnailUrl(avatar))
                    .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(binding.ivChatAvatar)
                binding.tvChatAvatar.text = ""
            }
            binding.ivChatAvatar.setOnClickListener {
                listener.onSenderClick(message)
            }
            binding.tvChatNickname.setOnClickListener {
                listener.onSenderClick(message)
            }
            val msg = message.body
            // Same reply layout as own rows. Here, though, the content is set as plain text, not
            // parsed as HTML.
            if (msg != null && msg.contains(":chatroom> ")) {
                val content = msg.split(":chatroom> ")
                val lastLine = content[1].split("\n").getOrNull(2)
                val indexList = content[1].split("\n")
                Log.e(TAG, "otherMsg-------$indexList")
                if (indexList.size > 3) {
                    val temp = indexList.last()
                    val name = indexList.subList(0, indexList.size - 2).toString()
                        .split("\n")
                    binding.tvReplyName.text =
                        "@" + temp.split("=_").last().split("=").getOrNull(0)
                    // Unlike own rows, the quote in this branch is the whole first line, not cut
                    // at "=_", with "..." appended.
                    binding.tvReplyMsg.text = "${indexList.getOrNull(0)}" + "..."
                    binding.tvChatContent.text = temp.split("=_").getOrNull(0)
                } else {
                    val lastLine = indexList.last()
                    val name = lastLine.split("=_")
                    binding.tvReplyName.text =
                        "@" + name.last().split("=").getOrNull(0)
                    binding.tvReplyMsg.text =
                        "${indexList.getOrNull(0)?.split("=_")?.getOrNull(0)}"
                    binding.tvChatContent.text = lastLine.split("=_").getOrNull(0)
                }
                binding.rlReply.visibility = View.VISIBLE
                binding.tvChatMention.visibility = View.GONE
                // The content colour is set here and in the plain branch but not in the mention
                // branch, which keeps whatever colour the view already had.
                binding.tvChatContent.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_text_message
                    )
                )
            } else if (msg != null && msg.contains(": ")) {
                // Split at the first ": " only, as on own rows: "Ann: see: this" shows "@Ann" and
                // "see: this".
                val content = msg.split(": ", limit = 2)
                val mention = "@" + content.getOrNull(0)
                binding.rlReply.visibility = View.GONE
                binding.tvChatMention.text = mention
                binding.tvChatContent.text = content.getOrNull(1)
                binding.tvChatMention.visibility = View.VISIBLE
            } else {
                binding.tvChatMention.visibility = View.GONE
                // A null body leaves the content empty.
                binding.tvChatContent.setText(msg)
                binding.rlReply.visibility = View.GONE
                binding.tvChatContent.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_text_message
                    )
                )
            }
            /*长按事件*/
            binding.cardChatMessage.setOnLongClickListener {
                // Consumes the long press and passes the card view along with the message.
                listener.onItemLongClick(it,message)
                true
            }
        }
    }
    /**
     * Handles every message type other than text and image by showing its body only. It runs no
     * time-label logic, so these rows neither move anchorTime or baseTime nor enter timeLabels.
     */
    inner class DefaultViewHolder(private val binding: ItemChatDefaultBinding) : ViewHolder(binding.root) {
        fun bind(message: BaseMessage, nextMessage:BaseMessage?) {
            binding.tvMain.text = message.body
        }
    }

    companion object {
        private const val TAG = "TAG"
        /**
         * Compared against differences of timestamp values, so it is in the same units as
         * timestamp. Labels appear only when a gap is strictly greater than it.
         */
        private const val TIME_INTERVAL = 600000
        /**
         * These five values only need to differ from one another; getItemViewType returns them and
         * onCreateViewHolder and onBindViewHolder map them back to holders.
         */
        private const val VIEW_TYPE_INVALID = 16
        private const val VIEW_TYPE_TEXT_ME = 17
        private const val VIEW_TYPE_TEXT_OTHER = 18
        private const val VIEW_TYPE_IMAGE_ME = 19
        private const val VIEW_TYPE_IMAGE_OTHER = 20
        /**
         * Matched exactly against msgType; any other string, including a different case, renders
         * through the default row.
         */
        private const val MESSAGE_TYPE_TEXT = "m.text"
        private const val MESSAGE_TYPE_IMAGE = "m.image"
    }
}
