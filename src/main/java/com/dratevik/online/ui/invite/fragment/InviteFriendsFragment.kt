/*
 * Shows a short preview of the user's invited friends. The presenter is attached at construction,
 * initData asks it for the first page of three users, and the presenter answers through
 * loadInviteUserListSuccess, which switches between the empty and content layouts and rebuilds one
 * row per user. Localized labels come from initLanguageText, which does nothing until the view
 * exists. The "more" button opens the invite detail screen.
 */
package com.dratevik.online.ui.invite.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.InviteOrderListBean
import com.dratevik.online.entity.ItemInviteUserBean
import com.dratevik.online.ui.invite.mvp.contract.InviteContract
import com.dratevik.online.ui.invite.mvp.presenter.InvitePresenter
import com.dratevik.online.utils.loadImageDirect
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.maskIndexRange
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.copyToArrayList
import com.lib.framework.extra.view.setOnSafeClick
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.fragment_invite_friends.*

class InviteFriendsFragment : BaseMvpFragment<InviteContract.Presenter>(), InviteContract.View {

    companion object {
        @JvmStatic
        fun newInstance(): InviteFriendsFragment {
            return InviteFriendsFragment()
        }
    }

    init {
        // Registered during construction so the presenter already exists when initViews and
        // initData run.
        initPresenter(InvitePresenter(this, coroutineContext))
    }

    override fun getLayoutId(): Int = R.layout.fragment_invite_friends

    override fun initLanguageText() {
        // The synthetic view properties resolve against the fragment's view, so nothing is set if
        // this runs before the view is created.
        if (view == null) return

        tvAccountSubtitle?.text =
            R.string.invite_my_invite_friends_account_subtitle.getResString()

        tvRegisterTimeSubtitle?.text =
            R.string.invite_my_invite_friends_register_time_subtitle.getResString()

        tvStatusSubtitle?.text =
            R.string.invite_my_invite_friends_status_subtitle.getResString()

        tvEmpty?.text = R.string.no_data.getResString()

        stvMore?.text =
            R.string.invite_my_invite_friends_more.getResString()

        // The content layout and the empty-state layout each have their own bottom text, and both
        // get the same string.
        arrayOf(
            tvBottomContent,
            tvEmptyBottomContent
        ).forEachElement { item ->
            item?.text = R.string.invite_my_invite_friends_bottom_content.getResString()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Runs here because the view now exists, which lets the early return in initLanguageText
        // pass.
        initLanguageText()

        stvMore?.setOnSafeClick {
            InternalJumpHelper.openInviteDetail(_mActivity, 0)
        }
    }

    override fun initData() {
        // Asks only for page 1 with a page size of 3, so this screen is a preview of the list.
        presenter?.loadInviteUserList(page = 1, pageSize = 3)
    }

    override fun loadInviteUserListSuccess(bean: InviteOrderListBean<ItemInviteUserBean>?) {
        // A null bean or a null inner list becomes an empty list, so the empty state is shown.
        val list = (bean?.list?.list ?: listOf()).copyToArrayList()

        llEmpty.visibility = if (list.isEmpty()) {
            View.VISIBLE
        } else View.GONE

        // These views use the opposite visibility to llEmpty, so only one of the two layouts
        // shows.
        arrayOf(
            stvMore,
            tvBottomContent,
            llContent
        ).forEachElement { item ->
            item.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }

        // Old rows are cleared first so that a repeated callback does not stack duplicate rows.
        llContent.removeAllViews()
        list.forEachIndexed { index, item ->
            val child = View.inflate(_mActivity, R.layout.item_invite_friends, null)
            child?.findViewById<TextView>(R.id.tvAccount)?.text = hide(item.nickname)
            child?.findViewById<TextView>(R.id.tvRegisterTime)?.text = item.regTimeStr
            child?.findViewById<TextView>(R.id.tvStatus)?.run {
                text = item.getStatusShowText()
                setTextColor(getViewColor(item.getEnableShowColor()))
            }

            // Loads the avatar at 17dp by 17dp and falls back to ic_head_pro.
            child?.findViewById<ImageView>(R.id.ivIcon)?.loadImageDirect(
                _mActivity,
                item.avatar,
                17.dpToPx(),
                17.dpToPx(),
                R.drawable.ic_head_pro,
                R.drawable.ic_head_pro,
                true
            )

            // Rows 0 and 2 get the gray background and row 1 stays plain, which gives a striped
            // list.
            if (index % 2 == 0) child?.setBackgroundResource(R.drawable.shape_gray_radius2)

            llContent.addView(child)
        }
    }

    /** Keeps the first three characters and masks the rest with "****". */
    fun hide(s: String?): String? {
        if (s == null) return null
        return try {
            // Short names are padded, not masked: "ab" becomes "ab****", while "alice" becomes
            // "ali****".
            if (s.length > 3) s.substring(0, 3) + "****" else s + "****"
        } catch (e: Exception) {
            s.maskIndexRange("*", false) { IntRange(4, length) }
        }
    }

}
