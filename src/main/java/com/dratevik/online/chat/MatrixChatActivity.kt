/*
 * Shows one Matrix chat room, signing the user in, joining the room and rendering its live
 * timeline in a reversed RecyclerView. onCreate either joins the room with the stored session or
 * first runs connectHomeServer, which tries direct login, falls back to registration and ends in
 * onSessionReady, which calls joinRoom. After a successful join, enterRoom resolves the Room and
 * initToolbar calls createTimeLine, which starts the timeline, collects admin ids from the power
 * levels and builds the adapter. Each onTimelineUpdated snapshot replaces messages, is filtered
 * through filterMessages and drives the unread badge and mute flag. Mentions and replies are kept
 * in mentionUserId and replyEventId until sendMessage consumes them.
 */
package com.dratevik.online.chat

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.github.jokar.multilanguages.library.MultiLanguage
import com.google.android.material.snackbar.Snackbar
import com.dratevik.online.R
import com.dratevik.online.databinding.ActivityMatrixChatBinding
import com.dratevik.online.ui.find.activity.PhotoViewerActivity
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.ToastUtils
import com.dratevik.online.utils.getOrNull
import com.dratevik.online.utils.helper.LoginStateHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.helper.UserInfoHelper
import com.dratevik.online.widget.popup.ChatPopup
import com.dratevik.online.widget.status.StatusBarTextUtil
import com.lxj.xpopup.XPopup
import java.lang.ref.WeakReference
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.members.roomMemberQueryParams
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent
import org.gallarel.android.sdk.api.session.room.powerlevels.PowerLevelsHelper
import org.gallarel.android.sdk.api.session.room.powerlevels.Role
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.api.session.room.timeline.EventTypeFilter
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEventFilters
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings

/**
 * Registers itself as the timeline listener, so the three Timeline.Listener callbacks below hide
 * the progress bar and push new snapshots into the adapter.
 */
class MatrixChatActivity : AppCompatActivity(), Timeline.Listener {
    private lateinit var binding : ActivityMatrixChatBinding
    var room: Room? = null
    private var timeline: Timeline? = null
    private lateinit var adapter:MatrixChatAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set when a message is sent and cleared by the next timeline update, or at once if a reply
     * target cannot be found. While set, sendMessage ignores taps.
     */
    private var sending = false
    /**
     * When true, filterMessages shows only messages whose sender is in adminIds. The filter label
     * click toggles it.
     */
    private var teacherOnly = false
    /**
     * Counts updates that arrive while the jump-to-bottom button is visible. It is reset whenever
     * that button hides.
     */
    private var unreadCount = 0
    /**
     * Recomputed from the current user's power level on each timeline update. When true, the send
     * button opens a notice instead of sending.
     */
    private var muted = false
    private var mentionPosition = 0
    private lateinit var authService : AuthenticationService
    private lateinit var config : HomeServerConnectionConfig
    private lateinit var password : String
    /**
     * Lets the timeline get this activity as its listener through a weak reference.
     */
    private val selfRef = WeakReference(this)
    private val tag = this.javaClass.simpleName
    /**
     * Filled once in createTimeLine with members whose power-level role is Admin. It is the allow
     * list for the teacher-only filter.
     */
    private var adminIds = arrayListOf<String>()
    /**
     * Composer text captured before each edit, so afterTextChanged can see what a single keystroke
     * removed.
     */
    private var previousText = ""
    /**
     * Part of the sender info before the first "=", set by tapping a sender. A non-empty value
     * makes sendMessage build a formatted mention.
     */
    private var mentionUserId = ""
    /**
     * Event id of the message being replied to. Empty means no reply is pending.
     */
    private var replyEventId = ""
    /**
     * Last full snapshot, kept unfiltered so toggling teacherOnly can refilter without waiting for
     * a new update.
     */
    private var messages: List<BaseMessage> = arrayListOf()
    private var mRoomId = ""
    /**
     * Id of the last room joined successfully, read from preferences. A match with mRoomId skips
     * the join request.
     */
    private var mRoomJoinId = ""
    private var displayName = ""
    private val homeServer = "https://chat.example/"
    private var username = ""

    private fun getActivity(): MatrixChatActivity? {
        return selfRef.get()
    }

    @SuppressLint("SetTextI18n")
    private fun createTimeLine() {
        // Timeline filtering hides edits, events it marks useless, and every event type not listed
        // in TimelineDisplayableEvents.
        val filters = TimelineEventFilters(
            filterEdits = true,
            filterUseless = true,
            filterTypes = true,
            allowedTypes = TimelineDisplayableEvents.eventTypes.map {
                EventTypeFilter(it, null)
            }
        )

        // Loads 30 events at first. Older ones come from backward pagination in the scroll
        // listener.
        val settings = TimelineSettings(
            initialSize = 30,
            filters = filters
        )

        // The listener is attached before start() so the first snapshot reaches onTimelineUpdated.
        timeline = room?.createTimeline(eventId = null, settings = settings)?.also {
            getActivity()?.let { activity ->
                it.addListener(activity)
            }
            it.start()
        }

        // Without a power-levels state event, no admin ids are gathered and setupRecyclerView is
        // never called, so the adapter stays uninitialised.
        val event = room?.getStateEvent(EventType.STATE_ROOM_POWER_LEVELS)
        val powerLevelsContent = event?.clearContent.toModel<PowerLevelsContent>()
        powerLevelsContent?.let {
            val powerLevelsHelper = PowerLevelsHelper(it)
            room?.getRoomMembers(roomMemberQueryParams { })?.forEach { item ->
                if (powerLevelsHelper.getUserRole(item.userId) == Role.Admin)
                    adminIds.add(item.userId)
            }
            setupRecyclerView(powerLevelsHelper)
        }
        markAsRead()
    }

    /**
     * Only hides the progress bar. The visible list changes only through onTimelineUpdated.
     */
    override fun onNewTimelineEvents(eventIds: List<String>) {
        Log.e(tag, "onNewTimelineEvents------${eventIds}")
        binding.pbMatrix.visibility = View.GONE
    }

    /**
     * Failures only hide the spinner and log. The list keeps its last content.
     */
    override fun onTimelineFailure(throwable: Throwable) {
        Log.e(tag, "onTimelineFailure")
        binding.pbMatrix.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n", "SuspiciousIndentation")
    override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
        binding.pbMatrix.visibility = View.GONE
        sending = false
        messages = snapshot.toMessageList()
        filterMessages()
        markAsRead()
        // A visible jump button means the list is scrolled away from the newest item. The counter
        // grows only when the room's notificationCount is exactly 1, and the badge shows "99+"
        // once it exceeds 99, for example at 100.
        if (binding.jumpToBottomView.visibility == View.VISIBLE){
            if (room?.roomSummary()?.notificationCount == 1) unreadCount ++
            if (unreadCount > 0){
                binding.textBottomNewNum.visibility = View.VISIBLE
                binding.textBottomNewNum.text = if (unreadCount > 99) "99+" else unreadCount.toString()
            }
        }else{
            binding.textBottomNewNum.visibility = View.GONE
            unreadCount = 0
        }

        // Power levels are re-read on every update so mute changes apply without reopening the
        // room.
        val event = room?.getStateEvent(EventType.STATE_ROOM_POWER_LEVELS)
        val powerLevelsContent = event?.clearContent.toModel<PowerLevelsContent>()
        powerLevelsContent?.let {
            val powerLevelsHelper = PowerLevelsHelper(it)
            // Both tests use only the current user's role, so every member gives the same result.
            // Custom(-1) sets muted and Default clears it; any other role, or an empty member
            // list, leaves it unchanged.
            room?.getRoomMembers(roomMemberQueryParams { })?.forEach { item ->
                if (SessionHolder.session?.let { session -> powerLevelsHelper.getUserRole(session.myUserId) } == Role.Custom(-1)){
                    Log.e("TAG", "isMute---0--${powerLevelsHelper.getUserRole(item.userId)}")
                    muted = true
                }
                if (SessionHolder.session?.myUserId?.let { userId -> powerLevelsHelper.getUserRole(userId) } == Role.Default){
                    Log.e("TAG", "isMute---1 --${powerLevelsHelper.getUserRole(item.userId)}")
                    muted = false
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initToolbar(){
        setSupportActionBar(this.binding.chatToolBar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            this.setHomeAsUpIndicator(R.drawable.ic_back)
        }
        binding.tvChatTitle.text = room?.roomSummary()?.displayName
        // Member count and label are concatenated without a separator, for example "12" and
        // "members" give "12members".
        binding.tvChatMember.text = "${room?.roomSummary()?.joinedMembersCount}${ResourcesUtils.getString(
            R.string.members,"members" )}"
        binding.chatToolBar.setNavigationOnClickListener {
            finish()
        }

        binding.ibRoomCategory.setOnClickListener {
            startActivity(Intent(this@MatrixChatActivity, RoomListActivity::class.java))
        }
        binding.composerLayout.tvFilter.text = ResourcesUtils.getString(R.string.teacher_only,"teacher_only" )
        // Creates the timeline before reading unread counts, so the adapter can exist by the time
        // the banner is tapped.
        createTimeLine()
        SessionHolder.session?.getRoomSummary(mRoomId)?.let {
            if (it.notificationCount > 0) {
                binding.newMessLayout.visibility = View.VISIBLE
                binding.textNewMessNum.text =
                    "${it.notificationCount}${ResourcesUtils.getString(R.string.unread_messages,"unread_messages" )}"
                // The list is reversed, so position 0 is the newest message. With 3 unread
                // notifications, position 2 is the oldest unread one, and the banner scrolls to it
                // with its bottom edge aligned.
                val position = it.notificationCount - 1

                binding.newMessLayout.setOnClickListener {
                    binding.newMessLayout.visibility = View.GONE
                    smoothScroll(
                        binding.rvChat,
                        position,
                        ITEM_BOTTOM,
                        1f
                    )
                }
            }
        }

    }

    /**
     * Decides between signing in first or joining directly, then wires the UI listeners in either
     * case.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatrixChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        var joinRoom = true
        StatusBarTextUtil.setDarkText(this, true)
        mRoomId = intent.getStringExtra("matrixRoomId") as String
        mRoomJoinId = SpUtils.getSp("matrixRoomJoin","") as String
        // Logged in but with no Matrix session: login runs, and onSessionReady joins the room
        // later, so the direct join is skipped.
        if (LoginStateHelper.isLoggedIn() && SessionHolder.session == null  && mRoomId.isNotEmpty()) {
            joinRoom = false
            connectHomeServer()
        }
        // A stored logout flag also forces a fresh login. Otherwise the existing SessionHolder
        // session joins straight away.
        val isLogout = SpUtils.getSp("matrixLogout", false)
        if (isLogout as Boolean && joinRoom)
            connectHomeServer()
        else if (joinRoom)
            joinRoom()
        setupListener()
    }

    /**
     * Skips the network join when this room was the last one joined. After a successful join, the
     * id is persisted so reopening the same room goes straight to enterRoom.
     */
    private fun joinRoom(){
        if (mRoomJoinId == mRoomId) {
            enterRoom(mRoomId)
        } else {
            SessionHolder.session?.run { joinRoom(mRoomId, "", emptyList(), object :
                MatrixCallback<Unit> {
                override fun onSuccess(data: Unit) {
                    SpUtils.putSp("matrixRoomJoin", mRoomId)
                    enterRoom(mRoomId)
                }

                // A failed join only logs and shows a toast. No room is entered and no retry
                // happens.
                override fun onFailure(failure: Throwable) {
                    Log.e(tag, "join: ${failure.message}")
                    ToastUtils.showToastOnApp("join: ${failure.message}",10000)
                }
            })
            }
        }
    }

    /**
     * Runtime storage permission is requested only on API 23 to 29. On other levels, or once
     * granted, the image chooser opens directly.
     */
    private fun pickMedia() {
        val writePermission = WRITE_EXTERNAL_STORAGE
        // Check permissions first.
        if (ContextCompat.checkSelfPermission(this, writePermission) != PackageManager.PERMISSION_GRANTED &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requestStoragePermission()
        } else {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(Intent.createChooser(intent, "Select Media"), PICK_MEDIA_REQUEST_CODE)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) { // Provide an additional rationale to the user.
            Snackbar.make(binding.rvChat, "Storage access permissions are required to upload/download files.",Snackbar.LENGTH_LONG)
                .setAction("Okay") {
                    requestPermissions(
                        arrayOf(WRITE_EXTERNAL_STORAGE),
                        PERMISSION_CODE
                    )
                }
                .show()
        } else { // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the permission
            // previously and checked "Never ask again".
            requestPermissions(
                arrayOf(WRITE_EXTERNAL_STORAGE),
                PERMISSION_CODE
            )
        }
    }

    /**
     * Listeners are removed and the timeline is disposed before the references are dropped, so no
     * further callbacks reach this activity.
     */
    override fun onDestroy() {
        timeline?.removeAllListeners()
        timeline?.dispose()
        timeline = null
        room = null
        super.onDestroy()
    }

    /**
     * Only successful results for the media request are handled. The chosen image is converted to
     * attachment data and sent to the room; a missing intent or a null conversion only logs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_MEDIA_REQUEST_CODE && resultCode == AppCompatActivity.RESULT_OK) {
            if (data == null) {
                Log.e(tag, "data is null!")
                return
            }
            val selectImage = getSelectedImage(this, data)
            val cad: ContentAttachmentData? = selectImage?.toContentAttachmentData()
            if (cad == null) Log.e(tag, "cad = null") else room?.sendMedia(cad, true, emptySet())
        }
    }

    /**
     * Reverse layout keeps the newest message at the bottom with index 0. Animations are off so
     * whole-snapshot replacements do not flicker.
     */
    private fun setupRecyclerView(powerLevelsHelper: PowerLevelsHelper) {
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        binding.rvChat.layoutManager = layoutManager
        binding.rvChat.itemAnimator = null
        binding.rvChat.setHasFixedSize(true)
        val listener = object : MatrixChatAdapter.OnItemClickLister {
            override fun onItemLongClick(view: View, message: BaseMessage) {
                showMessageMenu(view, message)
            }

            override fun onSenderClick(message: BaseMessage) {
                // Sender info is split on "=" and its first part is kept. For sender info
                // "bob=avatar", this inserts "@bob " and puts the cursor at 2 + 3 = 5, after the
                // space.
                mentionUserId = message.senderInfo?.split("=")?.get(0) ?: ""
                binding.composerLayout.composerEditText.setText("@$mentionUserId ")
                binding.composerLayout.composerEditText.setSelection(2 + mentionUserId.length)
            }

            override fun onImageClick(url: String?) {
                url?.let {
                    val intent = Intent(this@MatrixChatActivity,
                        PhotoViewerActivity::class.java)
                    intent.putExtra("url",it)
                    intent.putExtra("type","png")
                    startActivity(intent)
                }

            }

            override fun onTextClick(content : String){
            }

        }
        // The adapter starts with whatever messages are cached. Later snapshots reach it through
        // filterMessages.
        adapter = MatrixChatAdapter(this, messages, powerLevelsHelper, listener)
        adapter.setHasStableIds(true)
        binding.rvChat.adapter = adapter
        // The first lambda loads 50 older events when the timeline reports more to load. The
        // second shows or hides the jump button and clears the unread badge when it hides.
        binding.rvChat.addOnScrollListener(RecyclerScrollMoreListener(layoutManager, {
            if (timeline?.hasMoreToLoad(Timeline.Direction.BACKWARDS) != false)
                timeline?.paginate(Timeline.Direction.BACKWARDS, 50)
        }, {
            isShow : Boolean->
            binding.jumpToBottomView.visibility = if (isShow) View.VISIBLE else View.GONE
            if (!isShow){
                binding.textBottomNewNum.visibility = View.GONE
                unreadCount = 0
            }
        }))
    }

    @SuppressLint("SetTextI18n")
    private fun filterMessages() {
        if (!::adapter.isInitialized) return
        if (teacherOnly) {
            val newMessages = arrayListOf<BaseMessage>()
            messages.forEach {
                if (adminIds.contains(it.senderId)) newMessages.add(it)
            }
            adapter.updateMessages(newMessages)
        } else
            adapter.updateMessages(messages)
    }

    /**
     * Recreates the activity so onCreate reads the room id from the new intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        recreate()
        System.gc()
    }

    private fun setupListener() {
        binding.composerLayout.sendButton.setOnClickListener {
            // Muted users get a confirmation popup with the mute layout, and their text stays in
            // the composer.
            if (!muted) {
                val text = binding.composerLayout.composerEditText.text
                sendMessage(text)
            } else {
                XPopup.Builder(this)
                    .asConfirm(
                        ResourcesUtils.getString(R.string.waring, "waring"),
                        ResourcesUtils.getString(
                            R.string.tips_content,
                            "tips_content"
                        ).trimIndent(), "",
                        ResourcesUtils.getString(R.string.i_know, "i_know"),
                         {}, null, false, R.layout.popup_mute
                    ).show()
            }
        }
        binding.composerLayout.attachmentButton.setOnClickListener { pickMedia() }
        // Position 0 is the newest message in the reversed list, so this jumps to the latest and
        // clears the unread state.
        binding.jumpToBottomView.setOnClickListener {
            binding.rvChat.scrollToPosition(0)
            binding.jumpToBottomView.visibility = View.GONE
            binding.textBottomNewNum.visibility = View.GONE
            unreadCount = 0
        }
        binding.tipsMeLayout.setOnClickListener {
            binding.rvChat.scrollToPosition(mentionPosition)
            binding.tipsMeLayout.visibility = View.GONE

        }
        binding.ivTipsClose.setOnClickListener {
            binding.tipsMeLayout.visibility = View.GONE
        }
        binding.composerLayout.composerEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                previousText = s.toString()
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            // Example with mentionUserId "bob": "@bob " becomes "@bob" after one backspace, which
            // does not match. A second backspace turns "@bob" into "@bo", which matches and clears
            // the whole composer and the mention.
            override fun afterTextChanged(s: Editable?) {
                // A backspace right after the mention removes the whole mention
                if (mentionUserId.isNotEmpty()){
                    val newPreviousText = "@" + mentionUserId.substring(0, mentionUserId.length - 1)
                    val newCurrentText = s.toString()
                    if (previousText == "@$mentionUserId" && newCurrentText == newPreviousText){
                        binding.composerLayout.composerEditText.setText("")
                        mentionUserId = ""
                    }
                }
            }
        })
        binding.composerLayout.closeButton.setOnClickListener {
            binding.composerLayout.replyLayout.visibility = View.GONE
            replyEventId = ""
        }
        // Flipping the filter relabels the toggle with the opposite action and refilters the
        // cached snapshot at once.
        binding.composerLayout.tvFilter.setOnClickListener {
            teacherOnly = !teacherOnly
            binding.composerLayout.tvFilter.text = if (teacherOnly) {
                    ResourcesUtils.getString(R.string.see_all, "see_all")
                }else ResourcesUtils.getString( R.string.teacher_only, "teacher_only")
            filterMessages()
        }
    }

    /**
     * Requires UserInfoHelper to return a user; the !! throws otherwise. The display name packs
     * nickname and avatar as "nickname=avatar", which onSenderClick and showReplyTo later split on
     * "=".
     */
    private fun loadUserInfo(){
        val userInfoBean = UserInfoHelper.getUserInfo()
        val user = userInfoBean.user!!
        val userBean = UserHelper.getUser()
        displayName = "${user.nickname?:""}=${userBean?.avatar?:""}"
        username = "forex${user.uid}"
        password = "CHAT_PASSWORD_PLACEHOLDER"
    }

    /**
     * Blank text is ignored. Replies take priority and return early; otherwise a matching mention
     * becomes a formatted message and anything else is sent as plain text.
     */
    private fun sendMessage(text: CharSequence) {
        if (sending) {
            Log.e(tag, "Send button is locked")
            return
        } else if (!text.isBlank()) {
            sending = true
            // The reply body gets "=_" and the quoted sender's display name appended. showReplyTo
            // and copy cut the text at "=_" to recover the typed part. The composer and reply bar
            // are reset even when the target event is missing.
            if (replyEventId.isNotEmpty()){
                val timelineEvent = room?.getTimeLineEvent(replyEventId)
                if (timelineEvent != null) {
                    val message = "$text=_${timelineEvent.senderInfo.displayName}"
                    room?.replyToMessage(timelineEvent,message,false)
                } else sending = false
                binding.composerLayout.composerEditText.setText("")
                replyEventId = ""
                binding.composerLayout.replyLayout.visibility = View.GONE
                binding.rvChat.scrollToPosition(0)
                binding.jumpToBottomView.visibility = View.GONE
                return
            }

            // The mention is used only while the text still starts with "@id ". If normalizeUserId
            // leaves "bob" at length 3, then "@bob hi" skips 2 + 3 characters and sends "hi".
            if (mentionUserId.isNotEmpty() && text.startsWith("@$mentionUserId ")){
                val msg = text.subSequence(2+normalizeUserId(mentionUserId).length,text.length)
                val content = "$mentionUserId: $msg"
                // The id and message are HTML-encoded before going into the anchor markup, so
                // characters such as "<" or "&" cannot break the formatted body. The plain body
                // reads "bob: hi".
                val encodedUserId = TextUtils.htmlEncode(mentionUserId)
                val encodedMsg = TextUtils.htmlEncode(msg.toString())
                val formattedBody =
                    "<a href=\"https://matrix.to/#/@$encodedUserId:chatroom\">@$encodedUserId</a>: $encodedMsg"
                room?.sendFormattedTextMessage(content,formattedBody)
                mentionUserId = ""
            } else room?.sendTextMessage(text)

            binding.composerLayout.composerEditText.setText("")
            binding.rvChat.scrollToPosition(0)
            binding.jumpToBottomView.visibility = View.GONE
        }
    }

    /**
     * Lets a missing view's top or height count as 0 in smoothScroll.
     */
    private fun toIntOrZero(value: Int?): Int {
        return value ?: 0
    }

    /**
     * Scrolls so the item at position lines up with the top (ITEM_TOP) or bottom (ITEM_BOTTOM).
     * Any other direction value returns without scrolling in the visible case.
     */
    private fun smoothScroll(recyclerView: RecyclerView?, position: Int, direction: Int, offset: Float) {
        if (recyclerView == null) {
            return
        }

        val recyclerLayoutManager = recyclerView.layoutManager
        if (recyclerLayoutManager !is LinearLayoutManager) {
            return
        }

        try {//先取消父布局上正在进行的触摸事件
            (recyclerView.parent as ViewGroup).dispatchTouchEvent(
                MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_CANCEL, 0f, 0f, 0
                )
            )
        } catch (ignored: Exception) {
        }

        //判断可视块内是否存在position对应的Item
        val firstVisibleItemPosition = recyclerLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = recyclerLayoutManager.findLastVisibleItemPosition()
        // Example for a visible item: top 400, height 100, list height 1000. ITEM_BOTTOM gives 400
        // + 100 - 1000 = -500, and scrolling by -500 at offset 1 moves the item's bottom to the
        // list's bottom edge.
        if (firstVisibleItemPosition <= position && lastVisibleItemPosition >= position) {
            //Item在可见范围内时，按其位置直接滚动相应的偏移量
            var targetTop = toIntOrZero(recyclerLayoutManager.findViewByPosition(position)?.top)
            val targetSize = toIntOrZero(recyclerLayoutManager.findViewByPosition(position)?.height)
            val viewHeight = recyclerView.measuredHeight
            when (direction) {
                ITEM_BOTTOM -> targetTop += (targetSize - viewHeight)
                ITEM_TOP -> {}
                else -> return
            }
            recyclerView.smoothScrollBy(0, (targetTop * offset).toInt())
        } else {
            //不在可见范围内时，按direction对齐平滑滚动
            val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
                override fun getHorizontalSnapPreference(): Int {
                    return direction
                }

                override fun getVerticalSnapPreference(): Int {
                    return direction
                }
            }
            smoothScroller.targetPosition = position
            recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    private fun showReplyTo(message: BaseMessage) {
        binding.composerLayout.replyLayout.visibility = View.VISIBLE
        binding.composerLayout.relatedMessageTitle.text = message.senderInfo?.split("=")?.get(0) ?: ""
        if ((message.body != null) && message.body!!.contains(":chatroom> ")) {
            val s = message.body!!.split(":chatroom> ")[1]
            // Without a blank line, the text after the last newline is used, or the whole string
            // when there is no newline.
            val text = s.substringAfter("\n\n", s.substringAfterLast("\n"))
            val replayContent = text.split("=_").getOrNull(0)
            binding.composerLayout.relatedMessageContent.text = replayContent
        } else
            binding.composerLayout.relatedMessageContent.text = message.body

        replyEventId = message.eventId
    }

    @SuppressLint("ServiceCast")
    private fun showMessageMenu(view: View, message:BaseMessage) {
        val builder = XPopup.Builder(this)
        builder.atView(view)
        builder.isCenterHorizontal(true)
        builder.isDestroyOnDismiss(true)

        val chatPopup = ChatPopup(this,object : ChatPopup.CallBack{
            override fun copy() {
                var content =  message.body
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the same recovered text that showReplyTo displays. Bodies without the
                // quote marker are copied unchanged.
                if (content != null && content.contains(":chatroom> ")){
                    val s = content.split(":chatroom> ")[1]
                    val text = s.split("\n")
                    val copyContent = text[0]
                    content = s.substringAfter("\n\n", s.substringAfterLast("\n")).split("=_").getOrNull(0)
                }
                clipboard.setPrimaryClip(ClipData.newPlainText("Label",content))
            }

            override fun reply() {
                // Clears any pending mention and typed text so the next send takes only the reply
                // path.
                mentionUserId = ""
                binding.composerLayout.composerEditText.setText("")
                showReplyTo(message)
            }

        })
        builder.asCustom(chatPopup)
        chatPopup.show()
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with the locale chosen through MultiLanguage before the activity
        // uses its resources.
        super.attachBaseContext(MultiLanguage.setLocal(newBase))

    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            // Copies the base context's configuration into any override, so the locale set in
            // attachBaseContext survives AppCompat's override.
            overrideConfiguration.setTo(baseContext.resources.configuration)
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * An invalid server URI stops the sign-in chain here with only a log, so no session is created
     * and no room is joined.
     */
    private fun connectHomeServer() {
        this.config = try {
            HomeServerConnectionConfig.Builder()
                .withHomeServerUri(Uri.parse(homeServer))
                .build()
        } catch (t: Throwable) {
            Log.e(tag, "Home server is not valid")
            return
        }
        this.authService = Matrix.getInstance(this).authenticationService()
        attemptLogin()
    }
    /**
     * Reloads the credentials from the user info first. Login is attempted only when both the
     * username and password are non-empty.
     */
    private fun attemptLogin() {
        loadUserInfo()
        Log.e(tag, "username = [$username]")
        Log.e(tag, "password = [***]")
        if (username.isNotEmpty() && password.isNotEmpty()) {
            directLogin()
        }
    }

    /**
     * On failure, moves on to the login-flow check, which leads to account registration.
     */
    private fun directLogin() {
        authService.directAuthentication(
            config,
            username,
            password,
            "",
            object : MatrixCallback<Session> {
                override fun onSuccess(data: Session) = onSessionReady(data)

                override fun onFailure(failure: Throwable) {
                    Log.e(tag, "login: ${failure.message}")
                    checkLoginFlow(authService,config)
                }

            }
        )
    }

    /**
     * Any successful login-flow response leads straight to registration. A failure ends the chain
     * with a log entry.
     */
    private fun checkLoginFlow(authService: AuthenticationService, config: HomeServerConnectionConfig) {
        authService.getLoginFlow(config, object : MatrixCallback<LoginFlowResult> {

            override fun onSuccess(data: LoginFlowResult) {
                registerAccount(authService)
            }

            override fun onFailure(failure: Throwable) {
                Log.e(tag,"getLoginFlow: ${failure.message}")
            }
        })
    }

    /**
     * A FlowResponse still needs a stage, so the dummy stage runs; Success yields the session
     * directly. Other results and failures stop without a session.
     */
    private fun registerAccount(authService: AuthenticationService) {
        authService.registrationWizard.createAccount(username, password, "", object :MatrixCallback<RegistrationResult>{
            override fun onSuccess(data: RegistrationResult) {
                when (data) {
                    is RegistrationResult.FlowResponse -> runDummyRegistration(authService)
                    is RegistrationResult.Success -> onSessionReady(data.session)
                    else -> {}
                }
            }
            override fun onFailure(failure: Throwable) {
               Log.e(tag,"register: ${failure.message}")
            }
        })

    }

    private fun runDummyRegistration(authService: AuthenticationService) {
        authService.registrationWizard.dummy(object : MatrixCallback<RegistrationResult>{
            override fun onSuccess(data: RegistrationResult) {
                when (data) {
                    is RegistrationResult.Success -> onSessionReady(data.session)
                    else -> {}
                }
            }

            override fun onFailure(failure: Throwable) {
                Log.e(tag,"dummy: ${failure.message}")
            }
        })
    }

    /**
     * The session is stored in SessionHolder before joinRoom, because joinRoom and enterRoom read
     * it from there. Clearing the logout flag lets later launches join without logging in again.
     */
    private fun onSessionReady(session: Session) {
        Log.e(tag,"session = ${session.myUserId}")
        SessionHolder.session = session
        loadUserInfo()
        // The display name update is fire-and-forget, and its failure is ignored.
        session.setDisplayName(session.myUserId,displayName,object : MatrixCallback<Unit>{
            override fun onSuccess(data: Unit) {
                Log.e("TAG", "onSuccess:-----myname$displayName")
            }

            override fun onFailure(failure: Throwable) {
            }

        })
        SessionHolder.sessionKey = username
        session.open()
        session.startSync(true)
        SpUtils.putSp("matrixLogout", false)
        joinRoom()
    }

    /**
     * A room missing from the session only shows a toast. The toolbar and timeline are built only
     * for a resolved room.
     */
    private fun enterRoom(roomId:String){
        room = SessionHolder.session?.getRoom(roomId)
        if (room != null) {
            initToolbar()
        }else{
            Log.e(tag, "room is null")
            ToastUtils.showShortToast("enter room failed")
        }
    }

    /**
     * Sends a read receipt up to the latest event. It runs after timeline creation and after each
     * snapshot, and failures are only logged.
     */
    private fun markAsRead() {
        room?.markAsRead(ReadService.MarkAsReadParams.READ_RECEIPT, object : MatrixCallback<Unit>{
            override fun onSuccess(data: Unit) {
                super.onSuccess(data)
            }
            override fun onFailure(failure: Throwable) {
                super.onFailure(failure)
                Log.e(tag, "markAsRead: ${failure.message}")
            }
        })
    }

    companion object {
        private const val ITEM_TOP = -1
        private const val ITEM_BOTTOM = 1
        private const val PICK_MEDIA_REQUEST_CODE = 301
        private const val PERMISSION_CODE = 13
    }

}
