/*
 * Runs the email-code confirmation screen. It shows the target address masked, lets the user
 * request a code with a 120-second resend countdown, and passes the typed code to the presenter.
 * The address comes from the fragment arguments, or from UserHelper.email when that argument is
 * missing or empty. When the presenter reports success through getEmailActivatingCode, a popup
 * opens whose confirm button goes to the main home and finishes the host activity. Input errors
 * share the single stateTv label, which is cleared on every edit of the code field.
 */
package com.dratevik.online.ui.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.fragment.BaseMvpBindingFragment
import com.dratevik.online.databinding.FragmentLinkEmailBinding
import com.dratevik.online.entity.BannerBean
import com.dratevik.online.entity.EmailVerficatyBean
import com.dratevik.online.entity.NewBannerListBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.WebContentBean
import com.dratevik.online.entity.request.EmailVerificatyRequestBean
import com.dratevik.online.ui.login.mvp.contract.EmailBindContract
import com.dratevik.online.ui.login.mvp.presenter.EmailBindPresenter
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.GetCodeHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.popup.ActivationSuccessNewPopup
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.StyleSpan
import com.lib.turms.ui.util.TextSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup

class LinkEmailFragment : BaseMvpBindingFragment<EmailBindContract.Presenter, FragmentLinkEmailBinding>(), EmailBindContract.View {
    /**
     * Target address. It stays empty until handleArguments fills it, and both the masked label and
     * the send-code request read it.
     */
    private var email: String = ""

    /**
     * Created on the first send and reused after that, so every send goes through one helper
     * instance.
     */
    private var codeHelper: GetCodeHelper? = null
    /**
     * Holds the running countdown, so a new send can cancel the old loop and onDestroy can stop
     * it.
     */
    private var countDownJob: Job? = null

    init {
        // The presenter is created during construction and given this fragment's coroutine
        // context.
        initPresenter(EmailBindPresenter(this, this.coroutineContext))
        email = ""
    }

    override fun getLayoutId() = R.layout.fragment_link_email


    /**
     * Casts the host activity to BaseActivity, so it only works while the fragment is attached to
     * such an activity.
     */
    private fun getCodeHelper(): GetCodeHelper {
        return codeHelper
            ?: GetCodeHelper(this.activity as BaseActivity, 4)
                .also { codeHelper = it }
    }

    /**
     * Disables and greys the send button, then counts down on the main thread. The label reads
     * "120S", then "119S" a second later, and so on down to "1S". After about 120 seconds it turns
     * green again and shows the resend text.
     */
    private fun startCountDown() {
        binding.apply {
            // sending
            tvSend?.setTextColor(ResourcesUtils.getAppColor( R.color.colorGray))
            tvSend?.isEnabled = false
            // Cancelling the previous loop first stops two loops from writing to the same button.
            countDownJob?.cancel()
            // GlobalScope is not tied to this fragment, so only the explicit cancel in onDestroy
            // ends the loop early.
            countDownJob = GlobalScope.launch(Dispatchers.Main) {
                for (sendTime in 120 downTo 1) {
                    tvSend?.text = "${sendTime}S"
                    tvSend?.setTextColor(ResourcesUtils.getAppColor(R.color.colorGray))
                    delay(1000L)
                }
                tvSend?.isEnabled = true
                tvSend?.text = getResString(R.string.resend_code)
                tvSend?.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryGreen))
            }
        }
    }

    /**
     * A null bundle, a missing key or an empty value all fall back to UserHelper.email, and a null
     * from there becomes "".
     */
    override fun handleArguments(bundle: Bundle?) {
        super.handleArguments(bundle)
        email = bundle?.getString("email", "") ?: ""
        if (email.isEmpty()) {
            email = UserHelper.email ?: ""
        }
    }

    override fun getBannerList(bean: BannerBean?) {
    }

    override fun getContainsEmail(list: MutableList<String>?) {
    }

    override fun getLogin(bean: UserParentBean?) {
    }

    override fun getUser(bean: UserParentBean?) {
    }

    override fun getMailboxRegister(bean: UserParentBean?) {
    }

    override fun getTripartiteLogin(bean: UserParentBean?) {
    }

    /**
     * Success callback. The bean is not read, and if the fragment has no activity, nothing is
     * shown.
     */
    override fun getEmailActivatingCode(bean: EmailVerficatyBean?) {
        activity?.let {
            val textSpan = TextSpan.builder()
                .add(getResString(R.string.string_login_ad_1), ColorSpan(it.getActivityColor(R.color.colorGray)))
                .add(" ", ColorSpan(it.getActivityColor(R.color.colorGray)))
                .add(getResString(R.string.mine_wallet_trading_content_link), ColorSpan(it.getActivityColor(R.color.colorBlack)))
            // The success event is logged before the popup is shown.
            AnalyticsHelper.logNewStartFlowRegisterBindEmailSuccess()
            // Back presses and outside taps do not dismiss this popup, and its cancel callback
            // does nothing.
            XPopup.Builder(it)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    ActivationSuccessNewPopup(
                        mContext = it,
                        iconRes = R.drawable.ic_deal_success_1,
                        title = ResourcesUtils.getLocalizedString(R.string.active_success),
                        content = textSpan.build(),
                        confirm = ResourcesUtils.getLocalizedString(R.string.string_go_to_home),
                        callBack = object : ActivationSuccessNewPopup.CallBack {
                            // Opens the main home, applies the zoom transition, then finishes the
                            // activity captured as it.
                            override fun confirm() {
                                JumpHelper.openMainHome(context())
                                activity?.overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out)
                                it.finish()
                            }

                            override fun cancel() {
                            }
                        }
                    )
                ).show()
        }
    }


    override fun getWebLocation(bean: WebContentBean?) {
    }


    override fun getNewBannerList(bean: NewBannerListBean?) {
    }

    /**
     * The masked address in contentTv uses whatever value email holds at the time this runs.
     */
    override fun initListeners() {
        super.initListeners()
        binding.apply {
            messageTv.text = getResString(R.string.string_link_email)
            contentTv.text = TextSpan.builder()
                .add(getResString(R.string.string_code_send_to))
                .add(CommonUtil.getHideEmail(email), StyleSpan(true)).build()
            tvEmailContent.hint = getResString(R.string.string_code_hint)
            tvEmailLimit.text = getResString(R.string.email_limit)
            stvGoActivation.text = getResString(R.string.string_link_email)
            tvSend.text = getResString(R.string.send)
        }
    }

    override fun initViews(bundle: Bundle?) {
        super.initViews(bundle)
        binding.apply {
            // The confirm event is logged on every tap, even when the field is empty. An empty
            // trimmed code shows a prompt in stateTv instead of sending a request.
            stvGoActivation.setOnSafeClick {
                val activeCode = tvEmailContent?.text.toString().trim()
                // Track analytics event for email binding confirmation
                AnalyticsHelper.logNewStartFlowRegisterBindEmailConfirm()
                if (!TextUtils.isEmpty(activeCode)) {
                    presenter.getEmailActivatingCode(EmailVerificatyRequestBean().apply { code = activeCode })
                } else {
                    setStateText(ResourcesUtils.getLocalizedString(R.string.please_email_activation_code))
                }

            }

            // The countdown starts before the code is requested and does not depend on whether the
            // request succeeds.
            tvSend.setOnSafeClick {
                startCountDown()
                getCodeHelper().sendEmailCode(email)
            }

            tvEmailContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Any edit clears a shown error, because an empty string hides stateTv.
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                    setStateText("")
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            })
        }

    }


    /**
     * Null or empty text hides the label. Any other text makes it visible and shows that text.
     */
    override fun setStateText(string: String?) {
        binding.let {
            if (string.isNullOrEmpty()) it.stateTv.setGone()
            else it.stateTv.apply {
                show()
                text = string
            }
        }
    }

    companion object {
        /**
         * Stores the address under the same "email" key that handleArguments reads. The empty
         * default leads to the UserHelper fallback.
         */
        fun newInstance(email: String = ""): LinkEmailFragment {
            val args = Bundle()
            args.putString("email", email)
            val fragment = LinkEmailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates this fragment's views.
        countDownJob?.cancel()
    }

}
