/*
 * Turns the signed-in user's real-name review status and the account's binding records into
 * localized tip strings, a toast, or a call to a callback. Status codes come from the three
 * constants, and -1 or null means not yet identified. Binding records are read by type (1 phone, 2
 * email, 3 third-party) and by status. Each scan stops at the first record that matches, so list
 * order decides which tip is shown. getUncertifiedBindingTip reuses getRealNameStatusTip before it
 * looks at any bindings.
 */
package com.dratevik.online.utils

import com.dratevik.online.R
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.utils.helper.UserHelper

/**
 * 个人中心工具类
 */
object MineUtils {
    /**
     * 审核状态 0待审核
     */
    const val WAITING_STATUS: Int = 0

    /**
     * 审核状态 1审核通过
     */
    const val PASSED_STATUS: Int = 1

    /**
     * 审核状态 2审核失败
     */
    const val FAILED_STATUS: Int = 2

    /**
     * 检查身份验证状态并执行相应操作
     * @param listener 通过时的回调函数
     */
    fun checkIdentifyStatus(listener: () -> Unit) {
        var errorMsg: String? = null
        // 获取用户身份信息
        val identifyInfo = UserHelper.getUser()?.identifyInfo
        // Null when there is no user or no identity info; the else branch below handles that case
        // like status -1.
        val status = identifyInfo?.status
        if (identifyInfo != null) {
            // A null status, or any code other than -1, 0, 1 and 2, matches no branch, so the
            // listener does not run and no toast is shown.
            when (status) {
                -1 -> errorMsg = ResourcesUtils.getLocalizedString(R.string.withdraw_content_not)//未验证
                WAITING_STATUS -> errorMsg = ResourcesUtils.getLocalizedString(R.string.withdraw_content_wait)//审核中
                PASSED_STATUS -> listener()//验证通过
                // A failed review shows the same text as never verified, so the user sees no
                // difference between -1 and 2.
                FAILED_STATUS -> errorMsg = ResourcesUtils.getLocalizedString(R.string.withdraw_content_not)//未通过
            }

        } else {
            errorMsg = ResourcesUtils.getLocalizedString(R.string.withdraw_content_not)
        }
        // Only PASSED_STATUS leaves errorMsg null on purpose, so the passed case never shows a toast.
        errorMsg?.run { ToastUtil.showToastWith(this) }
    }

    /**
     * 获取未认证绑定的提示信息
     * @param list 绑定记录列表
     * @param isRealNameChecked 是否已经检查了实名认证
     * @return 未认证绑定的提示信息，如果没有未认证的绑定则返回空字符串
     */
    fun getUncertifiedBindingTip(
        list: List<BindingRecordBean.ListBean>, isRealNameChecked: Boolean
    ): String {
        // 如果没有检查实名认证
        if (!isRealNameChecked) {
            // 用户没有token
            if (!UserHelper.hasToken()) return ""
            // 1.实名认证未通过, 直接返回状态提示
            val user = UserHelper.getUser()
            // A null user or missing identity info gives a null status, which getRealNameStatusTip
            // maps to the not-identified tip.
            val status = user?.identifyInfo?.status
            val realNameStatusTip = getRealNameStatusTip(status)
            // Only a passed status (1), or an empty localized string, falls through to the binding
            // scan. For example, status 0 returns the waiting tip without reading list.
            if (realNameStatusTip?.isNotEmpty() == true) return realNameStatusTip
        }

        // 检查每个绑定记录，直到找到未认证的邮箱或手机
        list.forEach {
            // 2.邮箱未认证（待审核或未激活状态）
            if (it.type == 2 && it.status == 0) {
                // The tip is two localized strings joined by one space, the email label followed
                // by the not-certified label.
                return ResourcesUtils.getLocalizedString(R.string.email) + " " + ResourcesUtils.getLocalizedString(
                    R.string.not_certified
                )
            } else if (it.type == 2 && it.status == 1) {
                // For email records status 1 means inactive, while getPhoneBindingState treats
                // status 1 on a phone record as settled.
                return ResourcesUtils.getLocalizedString(R.string.email) + " " + ResourcesUtils.getLocalizedString(
                    R.string.inactivated
                )
            }

            // 3.手机未认证
            if (it.type == 1 && it.status == 0) {
                // Phones are flagged only at status 0. Because one loop checks both types, an
                // unverified email that comes earlier in the list wins over a phone.
                return ResourcesUtils.getLocalizedString(R.string.phone) + " " + ResourcesUtils.getLocalizedString(
                    R.string.not_certified
                )
            }
        }
        // An empty list, or one with no unverified email or phone, yields the empty string, not
        // null as in getEmailBindingTip.
        return ""
    }

    /**
     * 获取邮箱绑定状态提示信息
     * @param showDifferentTip 是否显示不同的提示信息
     * @return 邮箱绑定状态提示信息，如果没有邮箱绑定记录或邮箱已认证则返回null
     */
    @JvmOverloads
    fun getEmailBindingTip(
        list: List<BindingRecordBean.ListBean>?,
        showDifferentTip: Boolean = false
    ): String? {
        // 遍历绑定列表
        list?.forEach {
            // 检查邮箱绑定状态
            // 返回未绑定或未激活的邮箱绑定信息
            if (it.type == 2 && it.status == 0) {
                // showDifferentTip为true时显示邮箱未激活，否则显示邮箱未认证
                return if (showDifferentTip) ResourcesUtils.getLocalizedString(R.string.mailbox_not_activated)
                // 否则显示邮箱未认证
                else ResourcesUtils.getLocalizedString(R.string.email) + " " + ResourcesUtils.getLocalizedString(
                    R.string.not_certified
                )
            } else if (it.type == 2 && it.status == 1) {
                // 返回邮箱未激活的提示信息
                return ResourcesUtils.getLocalizedString(R.string.email) + " " + ResourcesUtils.getLocalizedString(
                    R.string.inactivated
                )
            }
        }
        // 未找到相关绑定信息，返回null
        return null
    }

    /**
     * 获取手机绑定状态
     * @return 手机绑定状态，true表示已认证或无手机绑定记录，false表示未认证
     */
    @JvmOverloads
    fun getPhoneBindingState(
        list: List<BindingRecordBean.ListBean>?
    ): Boolean? {
        // 遍历绑定列表
        list?.forEach {
            // 检查手机绑定状态
            // 如果手机未认证，直接返回false
            if (it.type == 1 && it.status == 0) return false
            // 如果手机已认证，直接返回true
            if (it.type == 1 && (it.status == 1 || it.status == 2)) return true
        }
        // Reached for a null or empty list or when no phone record exists, so having no phone
        // counts as fine. A phone record whose status is not 0, 1 or 2 is skipped and the scan
        // goes on.
        return true
    }

    /**
     * 获取实名认证状态提示信息
     * @param status 实名认证状态码
     * @return 实名认证状态提示信息，如果状态码不匹配任何状态，则返回null
     */
    fun getRealNameStatusTip(status: Int?): String? {
        var tip: String? = null
        // -1 and null share the not-identified tip. PASSED_STATUS and any unknown code leave tip
        // null, which callers read as nothing to show.
        when (status) {
            // 认证状态为未认证时，设置提示信息为“未认证”
            -1, null  -> tip = ResourcesUtils.getLocalizedString(R.string.real_name_no_identify)
            // 认证状态为等待审核时，设置提示信息为“等待审核”
            WAITING_STATUS -> tip = ResourcesUtils.getLocalizedString(R.string.real_name_waiting_identify)
            // 认证状态为失败时，设置提示信息为“失败”
            FAILED_STATUS -> tip = ResourcesUtils.getLocalizedString(R.string.real_name_fail_identify)
        }
        return tip
    }

    /**
     * 获取第三方绑定的提示信息
     * @return 如果未绑定Google或Facebook，则返回相应的提示信息；如果两者都绑定了，则返回空字符串
     */
    fun getTripartiteBindingTip(list: List<BindingRecordBean.ListBean>): String {
        // 用户没有token
        if (!UserHelper.hasToken()) return ""
        // 循环遍历绑定列表
        list.forEach {
            // 如果是第三方绑定（Google或Facebook）
            if (it.type == 3) {
                // Google is checked first: a set without 3 reports Google even when 4 is also
                // missing. Only a record holding both 3 and 4 lets the loop move on to later
                // records, and a null or empty set reports Google.
                val tripartite = it.tripartite
                // 如果存在第三方绑定
                if (!tripartite.isNullOrEmpty()) {
                    // 如果包含Google绑定（标识符为3）
                    if (tripartite.contains(3)) {
                        // 如果也包含Facebook绑定（标识符为4），则继续检查下一个绑定
                        if (!tripartite.contains(4)) {
                            // 返回未绑定Facebook的提示
                            return ResourcesUtils.getLocalizedString(R.string.facebook_name) + " " + ResourcesUtils.getLocalizedString(
                                R.string.not_binding
                            )
                        }
                    } else {
                        // 返回未绑定Google的提示
                        return ResourcesUtils.getLocalizedString(R.string.google_name) + " " + ResourcesUtils.getLocalizedString(
                            R.string.not_binding
                        )
                    }
                } else {
                    // 如果没有第三方绑定记录，返回未绑定Google的提示
                    return ResourcesUtils.getLocalizedString(R.string.google_name) + " " + ResourcesUtils.getLocalizedString(
                        R.string.not_binding
                    )
                }
            }
        }
        // 如果所有第三方绑定都正常，返回空字符串
        return ""
    }
}
