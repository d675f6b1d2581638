/*
 * Lists public rooms whose topic contains "forexDana" and opens a chat screen for the picked room,
 * joining the room first when its id is not in the stored joined-room string. A session reaches
 * the screen from LoginCallback, or through fetchLoginFlow, createAccount and, if the server asks
 * for more stages, runDummyRegistration. Each of these paths ends in onSessionReady, which stores
 * the session in SessionHolder, starts sync and calls loadRooms. Room loading and joining go
 * through SessionHolder.session with safe calls, so they send no request while it is null, and
 * onResume reloads only once a session exists.
 */
package com.dratevik.online.chat

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.dratevik.online.R
import com.dratevik.online.databinding.ActivityRoomListBinding
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.helper.UserInfoHelper
import com.dratevik.online.widget.status.StatusBarTextUtil

import com.github.jokar.multilanguages.library.MultiLanguage

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoom
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsFilter
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams

import java.security.MessageDigest

class RoomListActivity : AppCompatActivity() {


    /**
     * Also read by LoginCallback as its log tag.
     */
    val tag = RoomListActivity::class.java.simpleName
    private lateinit var binding: ActivityRoomListBinding

    /**
     * Empty until createAccount or onSessionReady fills it; onSessionReady derives a key only
     * while this is still empty, so a key set by createAccount is kept.
     */
    private var accountKey: String = ""

    /**
     * LoginCallback reads this and config after a failed login to restart the login flow, so both
     * must be assigned before then.
     */
    lateinit var authService: AuthenticationService

    lateinit var config: HomeServerConnectionConfig

    private lateinit var adapter: RoomAdapter

    /**
     * Assigned only in createAccount.
     */
    private lateinit var password: String

    /**
     * Room id to notification count, filled by loadRooms and handed whole to the adapter.
     */
    private val notificationCounts = hashMapOf<String, Int>()

    /**
     * Joined room ids appended one after another, read from preferences when the activity is
     * constructed and written back by joinRoom; membership is tested with contains.
     */
    var joinedRooms= SpUtils.getSp("matrixRoomJoin", "") as String

    /**
     * Handles the dummy stage that a FlowResponse asks for; only a Success result goes on to
     * onSessionReady, and other results end here without further action.
     */
    private fun runDummyRegistration(authService: AuthenticationService) {
        authService.registrationWizard.dummy(object : MatrixCallback<RegistrationResult> {
            override fun onFailure(failure: Throwable) {
                // Manage error
                binding.pbRoomList.isVisible = false
                Log.e(tag, "dummy: ${failure.message}")
            }

            override fun onSuccess(data: RegistrationResult) {
                if (data is RegistrationResult.Success) {
                    val session = data.session
                    onSessionReady(session)
                }
            }
        })
    }

    /**
     * Common end of the login and registration paths. The session is put into SessionHolder before
     * loadRooms runs, because loadRooms reads it from there.
     */
    fun onSessionReady(session: Session) {

        Log.e(tag, "session = ${session.myUserId}")

        SessionHolder.session = session
        if (accountKey.isEmpty()) {
            // Derive the Matrix user name from the account's e-mail or mobile number
            val bean = UserInfoHelper.getUserInfo()

            accountKey = if (bean.user!!.email.isNotEmpty()){
                bean.user!!.email.replace("@","=")
            }else{
                bean.user!!.mobile +"=btc"
            }
        }
        SessionHolder.sessionKey = accountKey
        session.open()
        session.startSync(true)

        // Clears the stored logout flag once a session is running.
        SpUtils.putSp("matrixLogout",false)
        loadRooms()

    }

    // The account password is the Base64-encoded MD5 of the user name, as the room fragments log in.
    private fun md5Base64(input: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(input.toByteArray())
        return Base64.encodeToString(digest, Base64.DEFAULT).trim()
    }

    /**
     * accountKey and password are derived here from the account's e-mail or mobile number, as the
     * room fragments do. A FlowResponse continues via the dummy stage, and a Success opens the new
     * session.
     */
    private fun createAccount(authService: AuthenticationService) {
        val user = UserInfoHelper.getUserInfo().user!!
        accountKey = if (user.email.isNotEmpty()) user.email.lowercase().replace("@", "=") else user.mobile + "=btc"
        password = md5Base64(accountKey)

        authService.registrationWizard.createAccount(accountKey, password, "",
            object : MatrixCallback<RegistrationResult> {
                override fun onFailure(failure: Throwable) {
                    // Manage error, including the case when a registration to this HomeServer is not possible
                    binding.pbRoomList.isVisible = false
                    Log.e(tag, "register: ${failure.message}")
                    // Shows the failure message to the user as well as logging it.
                    Toast.makeText(this@RoomListActivity,"register: ${failure.message}",Toast.LENGTH_LONG).show()
                }

                override fun onSuccess(data: RegistrationResult) {
                    if (data is RegistrationResult.FlowResponse) {
                        // Further registration stages are required
                        runDummyRegistration(authService)
                    } else if (data is RegistrationResult.Success) {
                        onSessionReady(data.session)
                    }
                }
            })
    }

    /**
     * The returned flows are not inspected: any success goes straight to createAccount with the
     * same service. LoginCallback calls this again after a failed login.
     */
    fun fetchLoginFlow(authService: AuthenticationService, config: HomeServerConnectionConfig){
        authService.getLoginFlow(config, object : MatrixCallback<LoginFlowResult> {
            override fun onFailure(failure: Throwable) {
                // Manage error
                binding.pbRoomList.isVisible = false
                Log.e(tag, "getLoginFlow: ${failure.message}")
            }

            override fun onSuccess(data: LoginFlowResult) {
                // Success
                createAccount(authService)
            }
        })
    }

    private fun joinRoom(roomInfo: PublicRoom) {
        SessionHolder.session?.joinRoom(roomInfo.roomId, "", emptyList(), object : MatrixCallback<Unit> {
            override fun onFailure(failure: Throwable) {
                binding.pbRoomList.isVisible = false
                Log.e(tag, "join: ${failure.message}")
            }

            override fun onSuccess(data: Unit) {
                val intent = Intent(this@RoomListActivity,MatrixChatActivity::class.java)
                intent.putExtra("matrixRoomId",roomInfo.roomId)
                // Title carries the member count, for example Lobby(12).
                intent.putExtra("matrixRoomName",roomInfo.name+"(${roomInfo.numJoinedMembers})")
                startActivity(intent)
                binding.pbRoomList.isVisible = false
                // Recording the id lets later clicks open the room directly without joining again;
                // the last opened room id is stored as well.
                joinedRooms += roomInfo.roomId
                SpUtils.putSp("matrixRoomJoin",joinedRooms)
                SpUtils.putSp("matrixRoomId",roomInfo.roomId)
            }
        })
    }

    private fun setupRecyclerView() {
        adapter = RoomAdapter(this, ArrayList(), object : RoomAdapter.OnItemClickLister {
            override fun onItemClick(roomInfo: PublicRoom) {

                // todo session join/leave room
                if(joinedRooms.contains(roomInfo.roomId)){
                    val intent = Intent(this@RoomListActivity,MatrixChatActivity::class.java)
                    intent.putExtra("matrixRoomId",roomInfo.roomId)
                    intent.putExtra("matrixRoomName",roomInfo.name.toString())
                    startActivity(intent)
                    SpUtils.putSp("matrixRoomJoin",joinedRooms)
                    SpUtils.putSp("matrixRoomId",roomInfo.roomId)
                }else{
                    // Not joined yet: the progress bar stays up until joinRoom's callback hides
                    // it.
                    binding.pbRoomList.isVisible = true
                    joinRoom(roomInfo)
                }

            }

        })

        binding.rvRoomList.layoutManager = LinearLayoutManager(this)
        binding.rvRoomList.adapter = adapter

        // Pull-to-refresh reloads; both loadRooms callbacks call finishRefresh to end the
        // indicator.
        binding.refreshLayout.setOnRefreshListener {
            loadRooms()
        }
    }

    private fun loadRooms() {
        // Requests up to 30 rooms with an empty filter. Topic filtering happens locally
        // afterwards, so the list can show fewer than 30.
        SessionHolder.session?.getPublicRooms(null
            ,PublicRoomsParams(limit = 30, filter = PublicRoomsFilter()),
            object : MatrixCallback<PublicRoomsResponse> {
                override fun onFailure(failure: Throwable) {
                    binding.pbRoomList.isVisible = false
                    binding.refreshLayout.finishRefresh()
                }

                override fun onSuccess(data: PublicRoomsResponse) {
                    // A room with a null topic counts as no match and is dropped.
                    val rooms = data.chunk?.filter {
                        it.topic?.contains("forexDana")?:false
                    }

                    adapter.setRooms(rooms!!)
                    binding.refreshLayout.finishRefresh()
                    binding.pbRoomList.isVisible = false
                }

            }
        )

        // Read from the session right after the directory request is sent, not inside its
        // callback, so unread counts are set whether or not that request succeeds.
        val roomSummaries = SessionHolder.session?.getRoomSummaries(roomSummaryQueryParams {
            memberships = Membership.activeMemberships()
        })

        roomSummaries?.forEach {
            notificationCounts[it.roomId] = it.notificationCount
        }

        // Called even without a session, in which case the map keeps whatever counts it already
        // had.
        adapter.setUnreadCounts(notificationCounts)
    }

    /**
     * Copies the base context's configuration, already wrapped by MultiLanguage, so the
     * in-app language is kept.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // 设置APP内语言切换
        if (overrideConfiguration != null) {
            val config =
                baseContext.resources.configuration
            overrideConfiguration.setTo(config)
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with the locale chosen through MultiLanguage before attaching it;
        // applyOverrideConfiguration later copies this context's configuration.
        super.attachBaseContext(MultiLanguage.setLocal(newBase))
    }

    private fun initToolbar() {
        setSupportActionBar(binding.categoryToolBar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }
        // The back arrow just finishes the activity.
        binding.categoryToolBar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * The binding must be inflated before initToolbar and setupRecyclerView, which both use it.
     * The adapter is created in setupRecyclerView, so loadRooms cannot run before onCreate has
     * finished.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoomListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarTextUtil.setDarkText(this, true)
        initToolbar()
        setupRecyclerView()
    }

    /**
     * The first load after login comes from onSessionReady; this call refreshes the list when the
     * user returns to the screen.
     */
    override fun onResume() {
        super.onResume()
        if(SessionHolder.session != null){
            loadRooms()
        }
    }

}
