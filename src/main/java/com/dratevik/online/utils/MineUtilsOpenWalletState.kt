/*
 * Decides what must happen before the wallet opens, first from the current user's real-name status
 * and then from the email binding records. A missing or failed review shows a toast and opens the
 * certification screen, while a pending review only shows a toast. Any other status, PASSED_STATUS
 * included, moves on to the email records, and the first unverified or inactive one opens the
 * binding-verification screen. As a () -> Unit, an instance can be passed wherever a no-argument
 * callback is expected.
 */
package com.dratevik.online.utils

import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.ui.certification.activity.CertificationActivity
import com.dratevik.online.ui.mine.activity.BindingVerificationActivity
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.UserHelper

/**
 * 判断用户是否可以打开钱包
 *
 * 该函数通过检查用户的身份验证和绑定状态，来决定用户是否可以打开钱包。
 *
 * @param base 基类的活动实例，用于上下文打开其他活动。
 * @param list 包含绑定记录信息的列表，用于检查用户的绑定状态。
 */
internal class MineUtilsOpenWalletState(
    private val base: BaseActivity,
    private val list: List<BindingRecordBean.ListBean>
) : () -> Unit {
    /**
     * 检查用户的身份信息和邮件绑定状态。
     * 该函数首先检查用户的身份信息，如果身份信息不存在或未通过验证，则引导用户到认证页面。
     * 如果身份信息正在等待审核，则仅提示用户。
     * 其他状态下检查邮箱绑定状态，如果邮箱未认证或未激活，则引导用户到绑定验证页面。
     */
    override fun invoke() {
        // 获取用户信息
        val user = UserHelper.getUser()
        // 从用户信息中提取身份状态
        val status = user?.identifyInfo?.status

        // 检查用户的身份状态
        when (status) {
            // 状态为-1或null，表示用户未进行身份验证
            -1, null -> {
                // 显示错误信息，提示用户进行身份验证
                showNonEmptyToast(getResString(R.string.real_name_no_identify))
                // 打开认证页面，引导用户完成身份验证
                base.openActivity(CertificationActivity::class.java)
            }
            // 状态为2，表示用户的身份验证已失败
            MineUtils.FAILED_STATUS -> {
                // 显示错误信息，提示用户身份验证失败
                showNonEmptyToast(getResString(R.string.real_name_fail_identify))
                // 打开认证页面，引导用户重新进行身份验证
                base.openActivity(CertificationActivity::class.java)
            }
            // 状态为0，表示用户的身份验证正在等待处理
            MineUtils.WAITING_STATUS -> {
                // 显示提示信息，告知用户身份验证正在审核
                showNonEmptyToast(getResString(R.string.real_name_waiting_identify))
            }
            // 其他状态，继续检查邮箱绑定状态
            else -> {
                // 遍历邮箱绑定记录
                list.forEach {
                    // 检查邮箱绑定状态，如果邮箱未认证或未激活，则进行相应提示和跳转
                    if (it.type == 2 && it.status == 0) {
                        getResString(R.string.email)
                        // 显示未认证的提示信息
                        showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.not_certified))
                        // 打开邮箱认证页面，引导用户完成邮箱绑定和认证
                        base.openActivity(BindingVerificationActivity::class.java)
                        // Returning from invoke ends the scan, so only the first matching email
                        // record causes a toast and a screen change. If none matches, invoke
                        // finishes with nothing shown.
                        return
                    } else if (it.type == 2 && it.status == 1) {
                        getResString(R.string.email)
                        // 显示未激活的提示信息
                        showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.inactivated))
                        // 打开邮箱认证页面，引导用户激活邮箱
                        base.openActivity(BindingVerificationActivity::class.java)
                        // Status 1 takes the same route as status 0, but with the inactivated
                        // text.
                        return
                    }
                }
            }
        }
    }


}
