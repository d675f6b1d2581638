/*
 * Shows the signed-in user's avatar, name, contact line and small status icons for email, phone
 * and identity. The constructor inflates the layout into this view, wires two click targets and
 * fills the user fields once. The host then calls setAccountSetting with binding records and
 * setAuthenticate with a user to update the icons. It calls refreshUserInfo again when the user
 * changes.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.databinding.AccountLoginStateViewLayoutBinding
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.UserBean
import com.dratevik.online.ui.mine.activity.BindingVerificationActivity
import com.dratevik.online.ui.mine.activity.MyAccountActivity
import com.dratevik.online.utils.MineUtils
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.extra.runIfLoggedIn
import com.dratevik.online.utils.loadUserAvatar
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.startActivityWithParams
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show

class AccountLoginStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: AccountLoginStateViewLayoutBinding = AccountLoginStateViewLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        binding.clAccount.setOnSafeClick {
            context.startActivityWithParams(MyAccountActivity::class.java)
        }
        binding.llSmallIcons.setOnSafeClick {
            (context as BaseActivity).runIfLoggedIn {
                context.openActivity(BindingVerificationActivity::class.java)
            }
        }
        refreshUserInfo()
    }

    /**
     * Reads the current user from UserHelper on each call. With no user, the text views keep what
     * they last showed.
     */
    fun refreshUserInfo() {
        //加载头像
        binding.rivHead.loadUserAvatar(
            context,
            48.dpToPx(),
            48.dpToPx(),
            placeholderResId = R.drawable.ic_user_avatar_gray
        )
        val user = UserHelper.getUser()
        user?.apply {
            // The name ends as the nickname if there is one, else the mobile number. The second
            // line ends as the email if there is one, else the mobile number, because the later
            // email assignment overrides the one here.
            mobile?.let { mobile ->
                binding.tvName?.text = mobile
                binding.tvEmail?.text = mobile
            }
            nickname?.let { nickName ->
                binding.tvName?.text = nickName
            }
            binding.tvEmail?.text = email ?: mobile
        }
        //显示所有的种类
        binding.llSmallIcons.show()
    }

    /**
     * Email counts as bound when MineUtils returns no tip for it. Phone counts as bound only when
     * its state is exactly true, so null shows as unbound.
     */
    fun setAccountSetting(list: List<BindingRecordBean.ListBean>) {
        //邮箱绑定状态
        val mailStatusTip = MineUtils.getEmailBindingTip(list)
        //邮箱是否绑定
        binding.ivEmailBoundSmall.show()
        if (mailStatusTip == null) {
            binding.ivEmailBoundSmall.setImageResource(R.drawable.ic_email_new_small)
        } else {
            binding.ivEmailBoundSmall.setImageResource(R.drawable.ic_email_new_small_un)
        }
        //手机绑定状态
        val phoneStatusTip = MineUtils.getPhoneBindingState(list)
        //手机是否绑定
        binding.ivPhoneBoundSmall.show()
        if (phoneStatusTip == true) {
            binding.ivPhoneBoundSmall.setImageResource(R.drawable.ic_phone_new_small)
        } else {
            binding.ivPhoneBoundSmall.setImageResource(R.drawable.ic_phone_new_small_un)
        }
    }

    /**
     * Nothing changes without a user or a token. Otherwise the icon is first reset to unverified,
     * so only status 1 shows it verified; null or any other status keeps the reset image.
     */
    fun setAuthenticate(user: UserBean?) {
        if (user == null) {
            return
        }
        if (!UserHelper.hasToken()) {
            return
        }
        binding.llSmallIcons.show()
        binding.ivCertificationSmall.setImageResource(R.drawable.ic_identity_new_small_un)
        val identifyStatus = user.identifyInfo?.status
        when (identifyStatus) {
            null -> {

            }

            1 -> {
                // 已认证 （标识：绿✅）
                //绑定了
                binding.ivCertificationSmall.setImageResource(R.drawable.ic_identity_new_small)
            }

            else -> {
                // 未认证 （标识：红✅）未绑定
            }

        }
    }
}
