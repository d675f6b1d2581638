/*
 * Shows a list of public chat rooms whose topic contains "hot", signing the user in first if
 * needed. onCreateView sets up the list and then calls initialize, which reuses a session already
 * stored in SessionHolder or the last authenticated one. Otherwise it logs in directly, and on any
 * failure it checks the login flow and registers the account, finishing with the dummy stage if
 * the server asks for more. Every successful path meets in handleSession, which stores and starts
 * the session and then calls loadRooms. The "matrixLogout" and "matrixRoomJoin" preferences carry
 * the logged-out flag and the joined room ids across launches.
 */
package com.dratevik.online.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratevik.online.databinding.ActivityRoomListBinding
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.helper.UserInfoHelper
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoom
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsFilter
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse
import java.security.MessageDigest
import java.util.Locale

class HotRoomFragment : Fragment() {
    private val tag = this.javaClass.simpleName
    private lateinit var binding: ActivityRoomListBinding
    private lateinit var authService: AuthenticationService
    private lateinit var config: HomeServerConnectionConfig
    private lateinit var adapter: RoomAdapter
    private lateinit var password: String
    private var cache: HashMap<*, *>? = null
    private val homeServer = "https://chat.example/"
    private var username = ""
    private var notificationCounts: HashMap<String,Int> = HashMap()
    /**
     * Read once when the fragment is built. It holds every joined room id appended with no
     * separator, so membership is tested by substring match.
     */
    private var joinedRoomUrl = SpUtils.getSp("matrixRoomJoin", "") as String

    companion object {
        fun newInstance(mode: Int): HotRoomFragment {
            return HotRoomFragment().apply {
                arguments = Bundle().apply {
                    putInt("web_socket_mode", mode)
                }
            }
        }
    }

    private fun clearCache() {
        cache?.clear()
    }

    // The account password is the Base64-encoded MD5 of the username.
    private fun hashMd5(str: String): String {
        val messageDigest = MessageDigest.getInstance("MD5")
        messageDigest.update(str.toByteArray())
        // Base64.DEFAULT ends the output with a line break, which trim removes. The 16-byte digest
        // gives a 24-character password.
        return Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT).trim()
    }

    private fun dummyRegister(service: AuthenticationService) {
        service.getRegistrationWizard().dummy(object : MatrixCallback<RegistrationResult> {
            override fun onSuccess(data: RegistrationResult) {
                // Any other result type is ignored, and the progress bar stays visible.
                if (data is RegistrationResult.Success) {
                    val session = data.session
                    handleSession(session)
                }
            }

            override fun onFailure(failure: Throwable) {
                binding.pbRoomList.visibility = View.GONE
                Log.e(tag, "dummy: " + failure.message)
            }
        })
    }

    private fun checkLoginFlow(service: AuthenticationService, config: HomeServerConnectionConfig) {
        service.getLoginFlow(config, object : MatrixCallback<LoginFlowResult> {
            override fun onSuccess(data: LoginFlowResult) {
                // The returned flows are not inspected. Success only shows the server is reachable
                // before registration is tried.
                register(service)
            }

            override fun onFailure(failure: Throwable) {
                binding.pbRoomList.visibility = View.GONE
                Log.e(tag, "getLoginFlow: " + failure.message)
            }
        })
    }

    private fun handleSession(session: Session) {
        Log.e(tag, "session = " + session.myUserId)
        // The session goes into the shared holder, so initialize and onResume later skip
        // authentication and just reload rooms.
        SessionHolder.session = session

        if(username.isEmpty()){
            val userBean = UserInfoHelper.getUserInfo()
            username = if(userBean.user!!.email.isNotEmpty()) {
                userBean.user!!.email.replace("@", "=")
            } else {
                userBean.user!!.mobile +"=btc"
            }
        }
        SessionHolder.sessionKey = username

        // The session must be open and syncing before loadRooms queries it; otherwise room
        // summaries and joins have no live data.
        session.open()
        session.startSync(true)

        // Clearing the flag lets initialize reuse this session on the next launch.
        SpUtils.putSp("matrixLogout", false)
        loadRooms()
    }

    private fun joinRoom(room: PublicRoom) {
        SessionHolder.session?.joinRoom(room.roomId, "", emptyList(), object : MatrixCallback<Unit> {
            override fun onSuccess(data: Unit) {
                activity?.let {
                    val intent = Intent(it, MatrixChatActivity::class.java)
                    intent.putExtra("matrixRoomId", room.roomId)
                    // The title shows the member count, e.g. "Lobby(12)". A room opened from the
                    // list when already joined gets only its name.
                    intent.putExtra("matrixRoomName", room.name+"(" + room.numJoinedMembers + ")")
                    it.startActivity(intent)
                    // The host activity closes once the chat opens. The lines below still run on
                    // the fragment's binding.
                    it.finish()
                }
                binding.pbRoomList.visibility = View.GONE
                SpUtils.putSp("matrixRoomId", room.roomId)
                // The id is appended and the whole string is saved, so later clicks on this room
                // open the chat without joining again.
                joinedRoomUrl += room.roomId
                SpUtils.putSp("matrixRoomJoin", joinedRoomUrl)
            }

            override fun onFailure(failure: Throwable) {
                binding.pbRoomList.visibility = View.GONE
                Log.e(tag, "join: " + failure.message)
            }
        })
    }

    private fun loadRooms() {
        // The topic filter runs client-side on the single page returned, so a matching room
        // outside that page is not listed.
        SessionHolder.session?.getPublicRooms(null, PublicRoomsParams(10, null, PublicRoomsFilter(),false, null), object : MatrixCallback<PublicRoomsResponse> {
            override fun onSuccess(data: PublicRoomsResponse) {
                val newRooms = data.chunk?.filterTo(ArrayList<PublicRoom>()) { room ->
                    room.topic?.contains("hot") == true
                }
                adapter.setRooms(newRooms!!)
                binding.refreshLayout.finishRefresh()
                binding.pbRoomList.visibility = View.GONE
            }

            override fun onFailure(failure: Throwable) {
                binding.pbRoomList.visibility = View.GONE
                // The refresh spinner is stopped on both paths so pull-to-refresh can be used
                // again.
                binding.refreshLayout.finishRefresh()
            }
        })

        //未读数
        val roomService = SessionHolder.session
        val roomSummariesQueryParams = roomSummaryQueryParams {
            memberships = Membership.activeMemberships()
        }
        // This read is synchronous and runs before the public-room request answers. Counts are
        // overwritten per room and never removed from the map.
        roomService?.getRoomSummaries(roomSummariesQueryParams)?.forEach {
            notificationCounts[it.roomId] = it.notificationCount
        }
        adapter.setUnreadCounts(notificationCounts)
    }

    private fun register(service: AuthenticationService) {
        val registrationWizard = service.getRegistrationWizard()
        // The password comes from hashMd5(username), so the same derived credentials serve both
        // this registration and later direct logins.
        registrationWizard.createAccount(username, password, "", object : MatrixCallback<RegistrationResult> {
            override fun onSuccess(data: RegistrationResult) {
                // FlowResponse means the server wants more registration stages. Only the dummy
                // stage is attempted.
                if (data is RegistrationResult.FlowResponse) {
                    dummyRegister(service)
                } else if (data is RegistrationResult.Success) {
                    handleSession(data.session)
                }
            }

            override fun onFailure(failure: Throwable) {
                binding.pbRoomList.visibility = View.GONE
                Log.e(tag, "register: " + failure.message)
                activity?.let { Toast.makeText(it, "register: " + failure.message, Toast.LENGTH_LONG).show() }
            }
        })
    }

    private fun initialize() {
        // A session kept from an earlier fragment needs no authentication, only a room reload.
        if (SessionHolder.session != null) {
            loadRooms()
            return
        }

        // The !! throws if the fragment is no longer attached to an activity.
        authService = activity?.let { Matrix.getInstance(it).authenticationService() }!!
        val lastSession = authService.getLastAuthenticatedSession()

        config = try {
            HomeServerConnectionConfig.Builder()
                .withHomeServerUri(Uri.parse(homeServer))
                .build()
        }catch (e: Throwable) {
            Log.e(tag, "Home server is not valid")
            // An invalid server URI stops initialization, leaving the progress bar as it is.
            return
        }

        val matrixLogout = SpUtils.getSp("matrixLogout", false)
        // A stored session is reused only when the user has not logged out. Otherwise credentials
        // are derived again and login starts.
        if (lastSession != null && matrixLogout == false) {
            handleSession(lastSession)
        } else {
            login()
        }
    }

    private fun login() {
        val userBean = UserInfoHelper.getUserInfo()
        username = if(userBean.user!!.email.isNotEmpty()) {
            userBean.user!!.email.lowercase(Locale.getDefault()).replace("@", "=")
        } else {
            userBean.user!!.mobile +"=btc"
        }
        password = hashMd5(username)
        Log.e("###", "username = [$username]")
        if (username.isNotEmpty() && password.isNotEmpty()) {
            directLogin()
        }
    }

    private fun directLogin() {
        authService.directAuthentication(config, username, password, "", object : MatrixCallback<Session> {
            override fun onSuccess(session: Session) {
                handleSession(session)
            }

            override fun onFailure(failure: Throwable) {
                Log.e(tag, "login: " + failure.message)
                // Any login failure, not only an unknown user, leads on to the registration path.
                checkLoginFlow(authService, config)
            }
        })
    }

    private fun setupRecyclerView() {
        adapter = activity?.let { activity ->
            RoomAdapter(activity, ArrayList(), object : RoomAdapter.OnItemClickLister {
                override fun onItemClick(room: PublicRoom) {
                    // If the room was joined before, the chat opens directly and this activity
                    // stays open.
                    if(joinedRoomUrl.contains(room.roomId)) {
                        val intent = Intent(activity, MatrixChatActivity::class.java)
                        intent.putExtra("matrixRoomId", room.roomId)
                        intent.putExtra("matrixRoomName", room.name.toString())
                        activity.startActivity(intent)
                    } else {
                        // The progress bar is hidden again by both callbacks of joinRoom.
                        binding.pbRoomList.visibility = View.VISIBLE
                        joinRoom(room)
                    }
                }
            })
        }!!
        binding.rvRoomList.layoutManager = LinearLayoutManager(activity)
        binding.rvRoomList.adapter = adapter

        // Pull-to-refresh reuses loadRooms, which needs SessionHolder.session to be set before it
        // fetches anything.
        binding.refreshLayout.setOnRefreshListener { loadRooms() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityRoomListBinding.inflate(inflater, container, false)
        val view = binding.root
        binding.searchEditText.visibility = View.GONE

        // The adapter must exist before initialize, because loadRooms calls adapter methods and
        // the lateinit would otherwise throw.
        setupRecyclerView()

        initialize()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        // This also runs right after the first onCreateView. If a session already existed,
        // initialize and this call both load rooms.
        if (SessionHolder.session != null) {
            loadRooms()
        }
    }
}
