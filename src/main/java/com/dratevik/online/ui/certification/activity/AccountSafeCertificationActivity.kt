/*
 * Shows the account security certification screen, with the identity verification status and the
 * personal-information review status. initData asks the presenter for the user, and the result
 * arrives in getUser. getUser sets the identity status text and colour. When the identity status
 * is authenticated, it also reveals the perfect-information row and requests image auth info,
 * whose callback fills that row's status. Two event-bus actions re-run initData, so the whole
 * chain refreshes. The options menu's action view opens customer-service chat.
 */
package com.dratevik.online.ui.certification.activity

import android.text.TextUtils
import android.view.Menu
import android.view.View
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.ImageAuthInfoBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.ui.certification.mvp.contract.AccountSafeCertificationContract
import com.dratevik.online.ui.certification.mvp.presenter.AccountSafeCertificationPresenter
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import kotlinx.android.synthetic.main.activity_account_safe_certification.*

class AccountSafeCertificationActivity(
) : BaseMvpActivity<AccountSafeCertificationContract.Presenter>(), AccountSafeCertificationContract.View {
    override fun isEventBusEnabled(): Boolean {
        return true
    }
    // Attached at construction, so presenter already returns it in initView and initData.
    init {
        attachPresenter(AccountSafeCertificationPresenter(this, coroutineContext))
    }
    fun initTexts() {
        tvCertification?.text = ResourcesUtils.getLocalizedString(R.string.authenticate)
        tvPerfect?.text = ResourcesUtils.getLocalizedString(R.string.perfect_information)
        tvVideo?.text = ResourcesUtils.getLocalizedString(R.string.video_authentication)
        tvQuestionnaire?.text = ResourcesUtils.getLocalizedString(R.string.questionnaire_investigation)
        tvQuestionnaireContent?.text = ResourcesUtils.getLocalizedString(R.string.questionnaire_investigation_content)
    }
    override fun getUser(bean: UserParentBean) {
        // The text is the value of the chosen branch, and each branch sets the colour as a side
        // effect before returning its string. Without bank card info, the screen shows not
        // certified whatever the identity status is. For example, with bank card info present and
        // status 1, the row turns blue with "authenticated", clPerfect is shown and image auth
        // info is requested.
        tvCertificationContent?.text = when {
            bean.user?.bankCardInfo != null -> {
                // A null status, or any value other than 0 or 1, falls to the not-certified
                // branch.
                when (bean.user?.identifyInfo?.status) {
                    //Audit pending
                    0 -> {
                        tvCertificationContent?.setTextColor(ResourcesUtils.getContextColor(this, R.color.colorYellow))
                        ResourcesUtils.getLocalizedString(R.string.verifying)
                    }
                    //Authenticated
                    1 -> {
                        // Nothing in this class hides the row again, so it stays visible after
                        // later refreshes.
                        clPerfect?.show()
                        // This runs on every getUser call that reports status 1, so each refresh
                        // event requests image auth info again.
                        presenter?.getImageAuthInfo()
                        tvCertificationContent?.setTextColor(ResourcesUtils.getContextColor(this, R.color.colorPrimaryBlue))
                        ResourcesUtils.getLocalizedString(R.string.authenticated)
                    }
                    //Not certified
                    else -> {
                        tvCertificationContent?.setTextColor(ResourcesUtils.getContextColor(this, R.color.color_item_view_red))
                        ResourcesUtils.getLocalizedString(R.string.not_certified)
                    }
                }
            }
            else -> {
                tvCertificationContent?.setTextColor(ResourcesUtils.getContextColor(this, R.color.color_item_view_red))
                ResourcesUtils.getLocalizedString(R.string.not_certified)
            }
        }
    }

    override fun getImageAuthInfo(bean: ImageAuthInfoBean) {
        // A null info changes nothing. A status outside null, 0, 1 and 2 also leaves the previous
        // text and colour in place.
        bean.info?.also {
            when {
                it.status == null -> {
                    tvPerfectContent?.text = ResourcesUtils.getLocalizedString(R.string.not_certified)
                    tvPerfectContent?.setTextColor(ResourcesUtils.getContextColor(this, R.color.color_item_view_red))
                }
                it.status == 0 -> {
                    tvPerfectContent?.text = ResourcesUtils.getLocalizedString(R.string.under_review)
                    tvPerfectContent?.setTextColor(ResourcesUtils.getContextColor(this, R.color.colorYellow))
                }
                //Authenticated
                it.status == 1 -> {
                    tvPerfectContent?.text = ResourcesUtils.getLocalizedString(R.string.authenticated)
                    tvPerfectContent?.setTextColor(ResourcesUtils.getContextColor(this, R.color.colorPrimaryBlue))
                }
                //Failed
                it.status == 2 -> {
                    // The failure text is followed by a colon and the server's check remarks.
                    tvPerfectContent?.text = "${ResourcesUtils.getLocalizedString(R.string.audit_failure)}: ${it.checkRemarks}"
                    tvPerfectContent?.setTextColor(ResourcesUtils.getContextColor(this, R.color.color_item_view_red))
                }
            }
        }
    }

    // Both actions reload the same way, through initData. Any other action is ignored, and
    // TextUtils.equals gives false for a null action.
    override fun handleEventBus(event: EventBusBean<*>) {
        when {
            TextUtils.equals("event_refresh_account_safe_certification", event.action) -> {
                initData()
            }
            TextUtils.equals("EVENT_CERTIFICATION_SUCCESS", event.action) -> {
                initData()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_safe_certification
    }

    // The response is delivered to getUser, which drives the rest of the screen's status display.
    override fun initData() {
        presenter?.getUser()
    }

    override fun initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.account_security_authentication))
        initTexts()
        initClick()
    }

    fun initClick() {
        clCertification?.setOnSafeClick {
            openActivity(CertificationActivity::class.java)
        }
        clPerfect?.setOnSafeClick {
            openActivity(PerfectInformationActivity::class.java)
        }
        clVideo?.setOnSafeClick {

        }
        clQuestionnaire?.setOnSafeClick {

        }
    }
    /**
     * 打开客服
     */
    private fun openCustomerService(view: View) {
        AnalyticsHelper.logCustomerService("account_security_authentication")
        ChatHelper.startChat(this)
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_network_detection, menu);
        // If the item has no action view, no listener is attached and the menu item does nothing
        // here.
        menu.findItem(R.id.item_network_detection)
            .actionView
            ?.setOnClickListener(this::openCustomerService)
        return super.onCreateOptionsMenu(menu)
    }
}
