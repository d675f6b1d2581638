/*
 * Collects the extra payment fields a recharge needs before it can go on. handleIntentExtras reads
 * payId, initView sets up the area code row and country, and initData asks the presenter for the
 * binding record. Only when that record arrives does the screen build the list, wire the confirm
 * button and request the pay config for payId, whose sorted fields fill the adapter. Confirm
 * checks every field, and the area code when its row is shown, then submits through the presenter.
 * A successful submit saves the area code and posts an event, and a finish event from the bus
 * closes the screen.
 */
package com.dratevik.online.ui.recharge.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.FirstPayConfigBean
import com.dratevik.online.entity.PayBean
import com.dratevik.online.entity.RechargeStatusBean
import com.dratevik.online.entity.request.FirstPayConfigRequestBean
import com.dratevik.online.ui.mine.activity.BindingVerificationActivity
import com.dratevik.online.ui.other.activity.CountryActivity
import com.dratevik.online.ui.recharge.adapter.RechargeInformationAdapter
import com.dratevik.online.ui.recharge.mvp.contract.RechargeInformationContract
import com.dratevik.online.ui.recharge.mvp.presenter.RechargeInformationPresenter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.JumpToWeb
import com.dratevik.online.utils.LanguageManager
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.ToastUtil
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.country.Country
import com.dratevik.online.widget.web.WebActivity
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.makeramen.roundedimageview.RoundedImageView

class RechargeInformationActivity : BaseMvpActivity<RechargeInformationContract.Presenter>(),
    RechargeInformationContract.View {

    /**
     * Null when the launch bundle is null; in that case neither the config request nor the confirm
     * action ever runs.
     */
    private var payId: Int? = null
    var firstPayConfig: FirstPayConfigBean? = null
    var bindingStatus = 0

    /**
     * The lazy adapter captures bindingStatus on first access, so it must not be touched before
     * getBindingRecord has set the status; initRecyclerView is the first access.
     */
    private val adapter: RechargeInformationAdapter by lazy { RechargeInformationAdapter(bindingStatus) }
    private val requestCode = 100

    init {
        // Attached in init so the presenter exists before initData calls it.
        attachPresenter(RechargeInformationPresenter(this, coroutineContext))
    }

    override fun handleEventBus(event: EventBusBean<*>) {
        when (event.action) {
            "event_recharge_information_finish" -> {
                finish()
            }
        }
    }

    override fun getBindingRecord(bean: BindingRecordBean) {
        // Uses the first record whose type is 2; with no such record or no status, intOrZero
        // leaves bindingStatus at 0.
        val r = bean.list?.firstOrNull { it?.type == 2 }
        bindingStatus = r?.status.intOrZero()
        initRecyclerView()
        findViewById<SuperTextView>(R.id.stvConfirm)?.setOnSafeClick {
            payId?.let { payId ->
                val map = HashMap<String, Any>()
                map["payId"] = payId
                // Stops the whole click at the first null or empty value, so nothing is sent. For
                // example, fields name="A" and phone="" toast the phone label plus the not-empty
                // text. A null key is stored as "", and duplicate keys keep the last value.
                adapter.data.forEach {
                    when {
                        it?.value.isNullOrEmpty() -> {
                            ToastUtil.showToastWith(it.keyLanguage + " " + ResourcesUtils.getLocalizedString(
                                R.string.not_empty
                            ))
                            return@setOnSafeClick
                        }

                        else -> map[it.key ?: ""] = it.value ?: ""
                    }
                }
                // The area code is only required, and only sent, while its row is visible; the
                // sent value is the displayed text, such as "+62".
                if (this@RechargeInformationActivity.findViewById<LinearLayout>(R.id.llAreaCode).isVisible) {
                    val areaCode = this@RechargeInformationActivity.findViewById<TextView>(R.id.tvTimeZone)?.text?.trim().toString()
                    if (areaCode.isEmpty()) {
                        ToastUtil.showToastWith(getResString(R.string.country_region) + " " + ResourcesUtils.getLocalizedString(
                            R.string.not_empty
                        ))
                        return@setOnSafeClick
                    }
                    map["areaCode"] = areaCode
                }
                // The presenter answers through getFirstPayInfoSubmit below.
                presenter?.getFirstPayInfoSubmit(map)
            }
        }
        // Requested only after the adapter has been created with the right bindingStatus, because
        // getFirstPayConfig fills that same adapter.
        payId?.let {
            presenter?.getFirstPayConfig(FirstPayConfigRequestBean(it))
        }
    }

    override fun getFirstPayConfig(bean: FirstPayConfigBean) {
        firstPayConfig = bean
        // Shows fields in ascending sort order; a null config list is passed on as null.
        adapter.setNewData(bean.config?.sortedBy { it.sort })
    }

    override fun getFirstPayInfoSubmit() {
        // Stores the displayed code, such as "+62", only while the row is shown.
        if (findViewById<LinearLayout>(R.id.llAreaCode)?.isVisible == true) {
            UserHelper.updateAreaCode(findViewById<TextView>(R.id.tvTimeZone)?.text?.trim().toString())
        }
        // Announces success on the bus; this screen itself only reacts to the finish action.
        EventBusUtils.post(EventBusBean("event_recharge_information"))
    }

    override fun getPay(bean: PayBean) {
        val url = bean.payUrl
        // External URLs leave the app. Otherwise WebActivity gets the URL, the recharge title and
        // the optional no-head flag. The screen closes in both cases after logging.
        if (bean.isExternalWeb) {
            JumpToWeb.openWebUrl(this, url)
        } else {
            val bundle = Bundle()
            if (bean.isNoHead) {
                bundle.putString("web_no_head", "web_no_head")
            }
            bundle.putString("web_url", url)
            bundle.putString("web_title", ResourcesUtils.getLocalizedString(R.string.recharge))
            startActivity(WebActivity::class.java, bundle)
        }
        AnalyticsHelper.logRechargeGotoWeb()
        finish()
    }

    override fun getRechargeStatus(bean: RechargeStatusBean) {}

    override fun handleIntentExtras(bundle: Bundle?) {
        // getInt returns 0 rather than null when the bundle lacks the key, so a missing extra
        // still yields a non-null payId.
        payId = bundle?.getInt("payId")
    }

    override fun getLayoutId() = R.layout.activity_recharge_information

    override fun initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.recharge))
        findViewById<SuperTextView>(R.id.stvLiveChat)?.setOnSafeClick {
            AnalyticsHelper.logCustomerService("recharge_information")
            ChatHelper.startChat(this@RechargeInformationActivity, "RechargeInformation")
        }
        AnalyticsHelper.logRechargeInformation()
        getBaseToolbar()?.setNavigationOnClickListener { onBackClick(it) }
        initAreaCode()
        applyLocalizedText()
    }

    override fun initData() {
        // Starts the load chain: binding record, then pay config.
        presenter?.getBindingRecord()
    }

    fun applyLocalizedText() {
        // The limit banner is only shown when the localized text is non-empty; otherwise clLimit
        // keeps its layout visibility.
        ResourcesUtils.getLocalizedString(R.string.recharge_information_limit).let {
            if (!it.isNullOrEmpty()) {
                findViewById<ConstraintLayout>(R.id.clLimit)?.show()
                findViewById<TextView>(R.id.tvLimit)?.text = it
            }
        }
        findViewById<SuperTextView>(R.id.stvConfirm)?.setText(ResourcesUtils.getLocalizedString(R.string.recharge_submit_continue))
        findViewById<SuperTextView>(R.id.stvLiveChat)?.setText(ResourcesUtils.getLocalizedString(R.string.customer_service))
    }

    private fun onBackClick(view: View) {
        AnalyticsHelper.logRechargeInformationOut()
        // Toolbar back logs the same exit event as the hardware back key.
        finishAfterTransition()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only accepts OK results for requestCode 100, the code used when opening CountryActivity;
        // a missing country extra leaves the current choice unchanged.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            data?.let { intent ->
                val area = intent.getParcelableExtra<Country>("country") ?: return
                setCountryData(area)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Consumes the back key on ACTION_DOWN, so super never sees that press; other
                // actions and keys fall through to super.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    AnalyticsHelper.logRechargeInformationOut()
                    finish()
                    true
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    private fun initAreaCode() {
        // The area code row is only shown while the user has no area code yet
        findViewById<LinearLayout>(R.id.llAreaCode)?.isVisible = UserHelper.getUser()?.areaCode.isNullOrEmpty()
        findViewById<TextView>(R.id.tvAreaCodeKey)?.setText(getResString(R.string.country_region))
        // Falls back to country code 62 with the flag_id drawable when no user country is found,
        // so the row shows "+62".
        setCountryData(LanguageManager.getUserCountry(this) ?: Country(62, "", "", R.drawable.flag_id, ""))
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rvRecharge)?.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvRecharge)?.adapter = adapter
        // The limit link opens binding verification and closes this screen.
        adapter.setOnItemChildClickListener { _, view, _ ->
            when (view?.id) {
                R.id.tv_item_limit_go -> {
                    openActivity(BindingVerificationActivity::class.java)
                    finish()
                }
            }
        }
    }

    /**
     * Required for handleEventBus to receive the finish event.
     */
    override fun isEventBusEnabled(): Boolean = true

    @SuppressLint("SetTextI18n")
    private fun setCountryData(country: Country) {
        // Code 62 is shown as "+62"; this text is what confirm and getFirstPayInfoSubmit read
        // back.
        findViewById<TextView>(R.id.tvTimeZone).setText("+${country.code}")
        GlideUtils.loadLocalImage(this, country.flag.intOrZero(), findViewById<RoundedImageView>(R.id.rivTimeZone))
        //选择国家
        findViewById<LinearLayout>(R.id.llAreaCode).setOnSafeClick {
            openActivityForResult(CountryActivity::class.java, requestCode)
        }
    }
}
