/*
 * Shows the public rooms of a chat homeserver and signs the user in first when needed. On view
 * creation setupList builds the adapter, then initSession reuses SessionHolder.session, resumes
 * the last authenticated session, or derives credentials from the stored user info and tries a
 * password login. A failed login falls back to fetching login flows and registering, with a dummy
 * stage when the server asks for one. Each new or resumed session passes through onSessionReady,
 * which publishes it to SessionHolder, starts sync and loads rooms. Joined room ids persist as one
 * concatenated string that decides whether a click opens the chat or joins first.
 */
package com.dratevik.online.chat

import android.content.Context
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

import java.security.MessageDigest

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

class AreaRoomFragment : Fragment() {

    private val TAG = this::class.java.simpleName
    /**
     * Inflated in onCreateView before setupList and initSession run, so every later callback
     * assumes the view exists.
     */
    private lateinit var binding: ActivityRoomListBinding
    /**
     * Assigned only in initSession's non-reuse path, so loginWithPassword and requestLoginFlow
     * must run after initSession has set it and config.
     */
    private lateinit var authService: AuthenticationService
    private lateinit var config: HomeServerConnectionConfig
    private lateinit var adapter: RoomAdapter
    private var roomCache: HashMap<*, *>? = null
    private val homeServer = "https://chat.example/"
    /**
     * Stays empty until prepareCredentials runs; a resumed session gets it rebuilt in
     * onSessionReady instead.
     */
    private var username = ""
    /**
     * Set only in prepareCredentials; createAccount reads it, and it is reached only through
     * loginWithPassword, which follows prepareCredentials.
     */
    private lateinit var password: String
    /**
     * Keyed by room id; each load overwrites entries for rooms still in the summaries and removes
     * none.
     */
    private val notificationCounts = HashMap<String, Int>()
    // Concatenated ids of the rooms already joined
    private var joinUrl: String = SpUtils.getSp("matrixRoomJoin", "") as String

    companion object {
        /**
         * Stores the mode in the arguments bundle under "web_socket_mode".
         */
        fun newInstance(webSocketMode: Int): AreaRoomFragment {
            val fragment = AreaRoomFragment()
            val args = Bundle()
            args.putInt("web_socket_mode", webSocketMode)
            fragment.arguments = args
            return fragment
        }
    }

    // The account password is derived from the user name
    private fun md5Base64(input: String): String {
        // Digests the UTF-8 bytes of the input, giving 16 bytes.
        val bytes = MessageDigest.getInstance("MD5").run {
            update(input.toByteArray())
            digest()
        }

        // Base64.DEFAULT ends the output with a newline, which trim removes, so 16 bytes become 24
        // characters ending in "==".
        return Base64.encodeToString(bytes, Base64.DEFAULT).trim()
    }

    private fun clearRoomCache() {
        roomCache?.clear()
    }

    private fun performDummyRegistration(authenticationService: AuthenticationService) {
        // Only a Success result yields a session; any other result ends the flow here.
        authenticationService.getRegistrationWizard().dummy(object: MatrixCallback<RegistrationResult> {
            override fun onFailure(failure: Throwable) {
                binding.pbRoomList.visibility = View.GONE
                Log.e(TAG, "dummy: ${failure.message}")
            }

            override fun onSuccess(data: RegistrationResult) {
                if (data is RegistrationResult.Success) {
                    val session = data.session
                    onSessionReady(session)
                }
            }
        })
    }

    private fun requestLoginFlow(authenticationService: AuthenticationService, config: HomeServerConnectionConfig) {
        // The returned flows are not inspected; any successful fetch moves straight on to account
        // creation.
        authenticationService.getLoginFlow(config, object: MatrixCallback<LoginFlowResult> {
            override fun onFailure(failure: Throwable) {
                binding.pbRoomList.visibility = View.GONE
                Log.e(TAG, "getLoginFlow: ${failure.message}")
            }

            override fun onSuccess(data: LoginFlowResult) {
                createAccount(authenticationService)
            }
        })
    }

    private fun onSessionReady(session: Session) {
        Log.e(TAG, "session = ${session.myUserId}")
        SessionHolder.session = session
        // On the resumed-session path prepareCredentials never ran, so the name is rebuilt here;
        // unlike there, the email is not lowercased.
        if (username.isEmpty()) {
            val info = UserInfoHelper.getUserInfo().user!!
            username = if (info.email.isNotEmpty()) {
                info.email.replace("@", "=")
            } else {
                "${info.mobile}=btc"
            }
        }
        SessionHolder.sessionKey = username
        // The session is opened before sync starts.
        session.open()
        session.startSync(true)
        // Clearing the logout flag lets the next initSession resume this session instead of
        // logging in again.
        SpUtils.putSp("matrixLogout", false)
        loadRooms()
    }

    private fun joinRoom(room: PublicRoom) {
        // On success the chat title carries the member count, so a room "Lobby" with 12 members
        // shows as "Lobby(12)", and the host activity is finished.
        SessionHolder.session?.joinRoom(room.roomId, "", emptyList(), object: MatrixCallback<Unit> {
            override fun onSuccess(data: Unit) {
                var activity = activity
                if (activity != null) {
                    val intent = Intent(activity, MatrixChatActivity::class.java).apply {
                        putExtra("matrixRoomId", room.roomId)
                        putExtra("matrixRoomName", room.name + "(" + room.numJoinedMembers + ")")
                    }
                    activity.startActivity(intent)
                    activity.finish()
                }
                binding.pbRoomList.visibility = View.GONE
                SpUtils.putSp("matrixRoomId", room.roomId)
                // Ids are appended without a separator, and the click handler tests membership
                // with a substring check.
                joinUrl = joinUrl + room.roomId
                SpUtils.putSp("matrixRoomJoin", joinUrl)
            }

            override fun onFailure(failure: Throwable) {
                binding.pbRoomList.visibility = View.GONE
                Log.e(TAG, "join: ${failure.message}")
            }
        })
    }

    private fun loadRooms() {
        // The list fills asynchronously; both callbacks stop the refresh spinner and hide the
        // progress bar.
        SessionHolder.session?.getPublicRooms(
            server = null,
            publicRoomsParams = PublicRoomsParams(10, null, PublicRoomsFilter()),
            callback = object: MatrixCallback<PublicRoomsResponse> {
                override fun onSuccess(data: PublicRoomsResponse) {
                    // Rooms whose topic mentions "hot" are left out
                    val publicRoomsList = data.chunk?.filter {
                        // A null topic counts as not containing "hot", so such rooms are kept.
                        !(it.topic?.contains("hot") ?: false)
                    }?.toList()
                    if (publicRoomsList != null) {
                        adapter.setRooms(publicRoomsList)
                    }
                    binding.refreshLayout.finishRefresh()
                    binding.pbRoomList.visibility = View.GONE
                }

                override fun onFailure(failure: Throwable) {
                    binding.pbRoomList.visibility = View.GONE
                    binding.refreshLayout.finishRefresh()
                }
            }
        )
        // Summaries are read right after the request is sent, so unread counts can reach the
        // adapter before the room list does.
        val roomSummaries = SessionHolder.session?.getRoomSummaries(
            roomSummaryQueryParams {
                memberships = Membership.activeMemberships()
            }
        )
        roomSummaries?.forEach { summary -> notificationCounts[summary.roomId] = summary.notificationCount }
        adapter.setUnreadCounts(notificationCounts)
    }

    private fun createAccount(authenticationService: AuthenticationService) {
        val wizard = authenticationService.getRegistrationWizard()
        // A FlowResponse means the server wants another stage, handled by the dummy registration;
        // Success goes straight to onSessionReady.
        wizard.createAccount(username, password, "", object : MatrixCallback<RegistrationResult> {
            override fun onFailure(failure: Throwable) {
                binding.pbRoomList.visibility = View.GONE
                Log.e(TAG, "register: ${failure.message}")
                activity?.let { Toast.makeText(it, "register: ${failure.message}", Toast.LENGTH_LONG).show() }
            }

            override fun onSuccess(data: RegistrationResult) {
                if (data is RegistrationResult.FlowResponse) {
                    performDummyRegistration(authenticationService)
                } else if (data is RegistrationResult.Success) {
                    onSessionReady(data.session)
                }
            }
        })
    }

    private fun initSession() {
        // An already shared session skips authentication and only reloads the list.
        if (SessionHolder.session != null) {
            loadRooms()
            return
        }
        // Requires the fragment to be attached, which holds when called from onCreateView.
        authService = Matrix.getInstance(activity!!).authenticationService()
        val session = authService.getLastAuthenticatedSession()
        try {
            // An unparsable homeserver URI ends setup here with no login attempt.
            config = HomeServerConnectionConfig.Builder()
                .withHomeServerUri(Uri.parse(homeServer)).build()
        } catch (ex: Throwable) {
            Log.e(TAG, "Home server is not valid")
            return
        }
        // A stored logout flag forces a fresh login even when a previous session exists.
        if (session != null && SpUtils.getSp("matrixLogout", false) == false) {
            onSessionReady(session)
        } else {
            prepareCredentials()
        }
    }

    private fun prepareCredentials() {
        val info = UserInfoHelper.getUserInfo().user!!
        username = if (info.email.isNotEmpty()) {
            info.email.lowercase().replace("@", "=")
        } else {
            "${info.mobile}=btc"
        }
        password = md5Base64(username)
        Log.e("###", "username = [${username}]")
        Log.e("###", "password = [***]")
        // Both checks pass whenever the lines above ran, since the mobile form always contains
        // "=btc" and the digest yields 24 characters.
        if (username?.isNotEmpty() == true && password?.isNotEmpty() == true) {
            loginWithPassword()
        }
    }

    private fun loginWithPassword() {
        authService.directAuthentication(config, username, password, "", object : MatrixCallback<Session> {
            // Any login failure, whatever its cause, leads to a registration attempt with the same
            // credentials.
            override fun onFailure(failure: Throwable) {
                Log.e(TAG, "login: ${failure.message}")
                requestLoginFlow(authService, config)
            }

            override fun onSuccess(data: Session) {
                onSessionReady(data)
            }
        })
    }

    private fun setupList() {
        var activity = activity
        if (activity != null) {
            adapter = RoomAdapter(activity, mutableListOf(),
                object: RoomAdapter.OnItemClickLister {
                    override fun onItemClick(room: PublicRoom) {
                        // Rooms already joined open the chat directly; others show the progress
                        // bar and join first.
                        if (joinUrl.contains(room.roomId)) {
                            // Uses the fragment's current activity at click time, not the one
                            // captured when the adapter was built.
                            val context: Context = this@AreaRoomFragment.activity!!
                            val intent = Intent(context, MatrixChatActivity::class.java).apply {
                                putExtra("matrixRoomId", room.roomId)
                                putExtra("matrixRoomName", room.name.toString())
                            }
                            context.startActivity(intent)
                        } else {
                            binding.pbRoomList.visibility = View.VISIBLE
                            joinRoom(room)
                        }
                    }
                }
            )
        }
        binding.rvRoomList.layoutManager = LinearLayoutManager(activity)
        binding.rvRoomList.adapter = adapter
        // Pull-to-refresh reruns loadRooms, which finishes the refresh in both callbacks.
        binding.refreshLayout.setOnRefreshListener {
            loadRooms()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityRoomListBinding.inflate(inflater, container, false)
        binding.searchEditText.visibility = View.VISIBLE
        // setupList must run before initSession, because loadRooms writes to the adapter.
        setupList()
        initSession()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearRoomCache()
    }

    override fun onResume() {
        super.onResume()
        // With a reused session, the first display loads rooms twice: once from initSession and
        // once here.
        if (SessionHolder.session != null) {
            loadRooms()
        }
    }
}
