/*
 * Drives an account-deletion screen through a presenter that answers by calling this activity's
 * View methods. initData asks for the deletion reasons, the waiting time and the account's
 * bindings, and each answer is stored in a field that later steps read. Submitting needs a chosen
 * reason and a non-empty email, and then opens a verification dialog. A valid code leads to a
 * confirmation popup, whose callback sends the final application; a successful application logs
 * the user out and moves to the login screen. Errors from any request appear as a failure popup.
 */
package com.dratevik.online.ui.logout.activity

import android.widget.EditText
import com.dratevik.online.utils.showNonEmptyToast
import android.widget.FrameLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.DelAccountEnabledBean
import com.dratevik.online.entity.DelAccountReasonBean
import com.dratevik.online.entity.DelAccountReasonBeanItem
import com.dratevik.online.entity.enums.TabEnum
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity
import com.dratevik.online.ui.logout.dialog.LogoutPopup
import com.dratevik.online.ui.logout.dialog.LogoutResponsePopup
import com.dratevik.online.ui.logout.dialog.LogoutTypePopup
import com.dratevik.online.ui.logout.dialog.VerificationPopup
import com.dratevik.online.ui.logout.mvp.contract.LogoutContract
import com.dratevik.online.ui.logout.mvp.presenter.LogoutPresenter
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.ToastUtil
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.XPopup

class LogoutActivity : BaseMvpActivity<LogoutContract.Presenter>(), LogoutContract.View {
    init {
        // The presenter is built in the initializer so it exists before initData and the click
        // handlers use it. It is given this activity's coroutine context.
        presenter = LogoutPresenter(this, coroutineContext)
    }

    /**
     * Index of the picked reason, passed back to LogoutTypePopup so it can mark the current
     * choice. It starts at the first entry before anything is picked.
     */
    private var selectedIndex = 0
    /**
     * Stays null until the user picks a reason. While it is null, both the submit button and the
     * final confirmation refuse to go on.
     */
    private var reasonType: Int? = null
    private var bindingRecords: List<BindingRecordBean.ListBean>? = null
    private var delAccountReasons: List<DelAccountReasonBeanItem>? = null
    private var verificationPopup: VerificationPopup? = null
    /**
     * Text shown in the success message and the confirmation popup. It keeps this initial value
     * unless getDelAccountEnabled delivers a non-null one.
     */
    private var calmTime: String = "48"
    override fun getLayoutId(): Int {
        return R.layout.activity_logout
    }

    override fun getBindingRecord(bean: BindingRecordBean) {
        bindingRecords = bean.list
        fillEmailFromBindings()
    }

    override fun getDelAccountApply() {
        // Both ways of dismissing the popup are disabled, so the user can leave only through its
        // own callback. That callback opens the home tab, then the login screen, and finishes this
        // activity.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                LogoutResponsePopup(
                    this,
                    true,
                    getFormattedString(R.string.logout_response_success, calmTime)
                ) {
                    JumpHelper.openMainTab(this, TabEnum.HOME)
                    openActivity(LoginHomeActivity::class.java)
                    finish()
                }
            ).show()
        // Runs right after the popup is shown, not when the user taps it, so the local logout has
        // already happened before navigation starts.
        UserHelper.logout()
    }

    override fun getDelAccountEnabled(bean: DelAccountEnabledBean) {
        bean.calmTime?.let {
            calmTime = it
        }
    }

    override fun getDelAccountValid() {
        // The verification dialog is closed before the confirmation popup takes its place.
        verificationPopup?.dismiss()
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                LogoutPopup(this, calmTime, 0, object : LogoutPopup.CallBack {
                    override fun cancel() {
                        // The email and reason are read again here because the user can edit them
                        // while dialogs are open. Only reasonType and email are checked, so an
                        // empty reason is sent as it is.
                        val reason = findViewById<EditText>(R.id.etReason)?.text?.toString()?.trim()
                        val email = findViewById<EditText>(R.id.etEmail)?.text?.toString()?.trim()
                        if (reasonType != null && !email.isNullOrEmpty()) {
                            presenter?.getDelAccountApply(reason, email, reasonType)
                        } else {
                            showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.please_complete_information))
                        }
                    }

                    override fun confirm() {}
                })
            ).show()
    }

    override fun initData() {
        presenter?.getDelAccountReason()
        presenter?.getDelAccountEnabled()
        presenter?.getBindingRecord()
    }

    override fun initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.logout_account))
        setTexts()
        initClick()
    }

    override fun onError(errorCode: Int?, errorMsg: String?) {
        // A failure with a null message shows nothing.
        errorMsg?.let {
            XPopup.Builder(this)
                .asCustom(LogoutResponsePopup(this, false, it))
                .show()
        }
    }

    fun initClick() {
        findViewById<FrameLayout>(R.id.flQuestion)?.setOnSafeClick {
            // Until the reasons list has arrived, the tap does nothing.
            delAccountReasons?.let {
                XPopup.Builder(this@LogoutActivity)
                    .atView(findViewById<FrameLayout>(R.id.flQuestion))
                    .autoDismiss(true)
                    .popupPosition(PopupPosition.Bottom)
                    .isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .hasShadowBg(false)
                    .asCustom(LogoutTypePopup(this@LogoutActivity, it, selectedIndex, object : LogoutTypePopup.CallBack {
                        // Picking a reason stores its index and type and shows its title in black,
                        // replacing the placeholder set in setTexts.
                        override fun onItemClick(index: Int) {
                            selectedIndex = index
                            this@LogoutActivity.findViewById<TextView>(R.id.tvQuestion)?.text =
                                it[index]?.title
                            reasonType = it[index]?.type
                            this@LogoutActivity.findViewById<TextView>(R.id.tvQuestion)?.setTextColor(
                                ResourcesUtils.getContextColor(
                                    this@LogoutActivity,
                                    R.color.colorBlack
                                )
                            )
                        }

                    }))
                    .show()
            }
        }
        findViewById<SuperTextView>(R.id.stvSubmit)?.setOnSafeClick {
            // the screen's field (the click's receiver is the button)
            val email = this@LogoutActivity.findViewById<EditText>(R.id.etEmail)?.text?.toString()?.trim()
            if (reasonType != null && !email.isNullOrEmpty()) {
                // If binding records have not loaded, the click neither opens the dialog nor shows
                // a toast.
                bindingRecords?.let {
                    verificationPopup = VerificationPopup(it) { map ->
                        val type = map?.get("type") as Int?
                        val code = map?.get("code") as String?
                        presenter?.getDelAccountValid(type, code)
                    }
                    verificationPopup?.show(supportFragmentManager, "BusinessPopup")
                }
            } else {
                showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.please_complete_information))
            }
        }

    }

    // Prefer a binding of type 1 with status 1, else one of type 2 with status 1 or 2
    fun fillEmailFromBindings() {
        bindingRecords
            ?.firstOrNull { it.type == 1 && it.status == 1 }
            ?.let {
                findViewById<EditText>(R.id.etEmail)?.setText(it.username)
                // let is inline, so this return leaves fillEmailFromBindings itself and skips the
                // second search. For records [type 2 status 2 "a", type 1 status 1 "b"] the field
                // gets "b"; for only [type 2 status 2 "a"] it gets "a". With no match, the field
                // is left unchanged.
                return
            }
        bindingRecords
            ?.firstOrNull { it.type == 2 && (it.status == 1 || it.status == 2) }
            ?.let {
                findViewById<EditText>(R.id.etEmail)?.setText(it.username)
                return
            }
    }

    fun setTexts() {
        // Labels and hints are set in code from ResourcesUtils.getLocalizedString, replacing
        // whatever the layout holds.
        findViewById<TextView>(R.id.tvQuestionTitle)?.setText(ResourcesUtils.getLocalizedString(R.string.question_title))
        findViewById<TextView>(R.id.tvQuestion)?.setText(ResourcesUtils.getLocalizedString(R.string.select_question))
        findViewById<TextView>(R.id.tvReasonTitle)?.setText(ResourcesUtils.getLocalizedString(R.string.reason_title))
        findViewById<TextView>(R.id.tvEmail)?.setText(ResourcesUtils.getLocalizedString(R.string.logout_email))
        findViewById<SuperTextView>(R.id.stvSubmit)?.text = ResourcesUtils.getLocalizedString(R.string.logout_submit)
        findViewById<EditText>(R.id.etReason)?.hint = ResourcesUtils.getLocalizedString(R.string.reason_content)
        findViewById<EditText>(R.id.etEmail)?.hint = ResourcesUtils.getLocalizedString(R.string.please_input_email)

    }

    override fun getDelAccountReason(bean: DelAccountReasonBean) {
        // A null list keeps whatever reasons were stored before.
        bean.list?.let { delAccountReasons = it }
    }

}
