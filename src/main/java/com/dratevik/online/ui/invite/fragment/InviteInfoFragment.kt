/*
 * Shows the user's invite code and invite URL, with buttons to copy each, edit the code and share
 * the URL. Invite data arrives two ways: from the hosting InviteActivity's share URL when views
 * are set up, or from the presenter through loadInviteInfoSuccess. Both paths end in
 * updateInviteInfo, which writes the two text fields. The copy and share actions read those text
 * fields back rather than keeping their own copy. A code edited in the dialog goes to the
 * presenter.
 */
package com.dratevik.online.ui.invite.fragment

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.InviteInfoChildBean
import com.dratevik.online.ui.invite.activity.InviteActivity
import com.dratevik.online.ui.invite.dialog.InviteCodeEditDialog
import com.dratevik.online.ui.invite.mvp.contract.InviteContract
import com.dratevik.online.ui.invite.mvp.presenter.InvitePresenter
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.popup.DefaultSharePopup
import com.dratevik.online.widget.popup.MineMsgPopup
import com.lib.framework.extra.value.copyToClipboard
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.view.setOnSafeClick
import com.orhanobut.logger.Logger
import com.lxj.xpopup.XPopup

class InviteInfoFragment : BaseMvpFragment<InviteContract.Presenter>(), InviteContract.View {

    /**
     * Kept in a field so onDestroy can dismiss it. Each showEditDialog call replaces it.
     */
    private var inviteCodeEditDialog: InviteCodeEditDialog? = null

    companion object {

        @JvmStatic
        fun newInstance(): InviteInfoFragment {
            return InviteInfoFragment()
        }

    }

    init {
        // Runs at construction, before any view exists. The presenter gets this view and the
        // fragment's coroutine context.
        initPresenter(InvitePresenter(this, coroutineContext))
    }

    override fun initListeners() {
        // Returns early when there is no view yet, so the requireView calls below cannot throw.
        view ?: return
        requireView().findViewById<TextView>(R.id.tvInviteCodeSubtitle)?.apply {
            text = getResString(R.string.invite_my_invite_code)
        }

        requireView().findViewById<TextView>(R.id.tvInviteIdQuestion)?.apply {
            text = getResString(R.string.invite_invite_id_question)
        }

        requireView().findViewById<TextView>(R.id.tvInviteUrlSubtitle)?.apply {
            text = getResString(R.string.invite_invite_url_title)
        }

        requireView().findViewById<SuperTextView>(R.id.stvConfirm)?.apply {
            text = getResString(R.string.invite_share_button)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // initListeners only sets the label texts, while initListener attaches the click handlers.
        initListeners()
        initListener()

        view?.findViewById<SuperTextView>(R.id.stvConfirm)?.apply {
            text = getResString(R.string.invite_share_button)
        }

        //---------读取邀请信息
        (_mActivity as? InviteActivity)?.getShareUrl()?.also {
            it.ifNotEmpty {
                updateInviteInfo(it)
            }
        }

    }

    private fun initListener() {
        view?.findViewById<ImageView>(R.id.ivEditInviteCode)?.apply {
            setOnSafeClick {
                showEditDialog()
            }
        }

        view?.findViewById<TextView>(R.id.tvInviteIdQuestion)?.apply {
            setOnSafeClick {
                showInviteIdQuestion()
            }
        }

        view?.findViewById<ImageView>(R.id.ivCopyInviteCode)?.apply {
            setOnSafeClick {
                // Copies whatever updateInviteInfo last wrote into the field, trimmed, so the
                // clipboard always matches what is on screen.
                requireView().findViewById<TextView>(R.id.tvInviteCode).also {
                    it.text.toString().trim().copyToClipboard()
                }
            }
        }

        view?.findViewById<ImageView>(R.id.ivCopyInviteUrl)?.apply {
            setOnSafeClick {
                requireView().findViewById<TextView>(R.id.tvInviteUrl).also {
                    it.text.toString().trim().copyToClipboard()
                }
            }
        }

        view?.findViewById<SuperTextView>(R.id.stvConfirm)?.apply {
            setOnSafeClick {
                shareInvite()
            }
        }
    }

    private fun shareInvite() {
        // Shares the URL currently displayed. The share popup title is built from the app name
        // resource.
        val url = requireView().findViewById<TextView>(R.id.tvInviteUrl).text.toString().trim()

        XPopup.Builder(_mActivity).asCustom(
            DefaultSharePopup(_mActivity, getFormattedString(R.string.invite_share_title, getResString(R.string.app_name)), url)
        ).show()
    }

    private fun showEditDialog() {
        val u = UserHelper.getUser()

        // Prefilled with the current user's code, or an empty string when there is no user. The
        // callback forwards the entered code to the presenter.
        inviteCodeEditDialog = InviteCodeEditDialog(_mActivity, u?.myInviteCode ?: "") {
            submitInviteCode(it)
        }
        inviteCodeEditDialog?.show()
    }

    private fun showInviteIdQuestion() {
        // Shows nothing when the fragment has no attached context.
        val ct = attachedContext ?: return
        XPopup.Builder(ct).asCustom(
            MineMsgPopup(
                ct,
                getResString(R.string.invite_invite_id_question),
                getResString(R.string.invite_invite_id_answer),
                false
            )
        ).show()
    }

    fun updateInviteInfo(shareUrl: String?) {
        // A null or empty URL leaves both fields and the stored code unchanged.
        if (shareUrl.isNullOrEmpty()) {
            return
        }

        // Starts from the stored code and is overridden by the URL's "id" query parameter when
        // present. For example, a URL ending "?id=AB12" displays AB12 and saves it through
        // UserHelper. A URL without "id" displays the stored code. Parsing runs inside runSafely.
        var inviteCode = UserHelper.myInviteCode
        runSafely {
            Uri.parse(shareUrl).getQueryParameter("id")?.let {
                inviteCode = it
                UserHelper.updateMyInviteCode(it)
            }
        }

        view?.findViewById<TextView>(R.id.tvInviteCode)?.apply {
            text = inviteCode
        }
        view?.findViewById<TextView>(R.id.tvInviteUrl)?.apply {
            text = shareUrl
        }

        Logger.e("invite inviteCode = $inviteCode")
        Logger.e("invite shareUrl = $shareUrl")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the edit dialog if it is still open when the fragment is destroyed.
        inviteCodeEditDialog?.dismiss()
    }

    private fun submitInviteCode(code: String) {
        presenter.updateInviteCode(code)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_invite_info
    }

    override fun loadInviteInfoSuccess(data: InviteInfoChildBean?) {
        // A null bean or null shareUrl becomes "", which updateInviteInfo ignores.
        updateInviteInfo(data?.shareUrl ?: "")
    }

}
