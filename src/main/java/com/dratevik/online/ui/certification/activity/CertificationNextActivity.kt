/*
 * Second step of identity certification: it receives the area code, certificate type, picture id
 * and first-step fields through the intent, loads the bank list and the real-name field
 * configuration from the presenter, and renders the configured input fields. On submit, it
 * validates each field, builds a CertificationRequestBean, then requests an ID-card background
 * image. When that image returns, it shows a confirmation popup, and confirming it sends the
 * certification request. The shared dynamicFieldMap and certificationRequest carry data across
 * these asynchronous callbacks, so submit must run before getIdCardBgImg and getCertification.
 */
package com.dratevik.online.ui.certification.activity

import android.os.Bundle
import android.text.SpannableString
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.BankCardBean
import com.dratevik.online.entity.BankcardAuditStatusBean
import com.dratevik.online.entity.CertificationErrorBean
import com.dratevik.online.entity.ConfigBean
import com.dratevik.online.entity.FileStreamBean
import com.dratevik.online.entity.FirstPayConfigBean
import com.dratevik.online.entity.IdCardBgImgBean
import com.dratevik.online.entity.IdTypeConfigBean
import com.dratevik.online.entity.RechargeStatusBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.BankCardRequestBean
import com.dratevik.online.entity.request.CertificationRequestBean
import com.dratevik.online.entity.request.IdCardBgImgRequestBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.ui.certification.adapter.CertificationConfigAdapter
import com.dratevik.online.ui.certification.dialog.BankListPopup
import com.dratevik.online.ui.certification.dialog.CertificateHintPopup
import com.dratevik.online.ui.certification.dialog.CertificateSubmitPopup
import com.dratevik.online.ui.certification.dialog.IdentifyWaitPopup
import com.dratevik.online.ui.certification.mvp.contract.CertificationContract
import com.dratevik.online.ui.certification.mvp.presenter.CertificationPresenter
import com.dratevik.online.ui.other.adapter.CommonTextAdapter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.buildSpannable
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.CommonHelper
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.matchesRegex
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import kotlinx.android.synthetic.main.activity_certification_next.*
import com.lxj.xpopup.XPopup

/**
 * 身份认证 第二步
 */
class CertificationNextActivity : BaseMvpActivity<CertificationContract.Presenter>(), CertificationContract.View {
    /**
     * Attached during construction so that presenter is already set when initData and the click
     * handlers call it.
     */
    init {
        attachPresenter(CertificationPresenter(this, coroutineContext))
    }

    /**
     * Compared with exactly "+91" to choose the region-specific string variants; an empty or null
     * value counts as missing on submit.
     */
    private var areaCode: String? = ""
    /**
     * Null or 0 blocks submission; it is sent to the request through intOrZero.
     */
    private var certificateType: Int? = 0
    private var passportPicId: String? = null
    /**
     * First-step fields from the intent. Its "idCard" entry drives the background-image request,
     * and all its entries are merged into dynamicFieldMap before confirmation.
     */
    private var certificateDynamicFields: HashMap<String, String>? = null

    /**
     * Only configs with type == 1 from the real-name field config response; it stays null until
     * getRealNameFieldConfig arrives.
     */
    private var realNameConfigs: List<ConfigBean>? = null
    /**
     * The "bankId" config, if any; when present, the bank picker row is shown and a bank must be
     * chosen before submit.
     */
    private var bankConfig: ConfigBean? = null
    private var configAdapter: CertificationConfigAdapter? = null
    /**
     * Set by getBankList; until it arrives, tapping the bank row does nothing.
     */
    private var bankCardInfo: BankCardBean? = null
    /**
     * 0 means no bank chosen; it also selects which grouped config is appended in setupConfigList.
     */
    private var selectedBankId = 0
    /**
     * Taken from the bank picker, or from the "bankName" field when no bankId config exists; it is
     * shown in the submit popup.
     */
    private var selectedBankName: String? = null
    /**
     * Built on submit without the field map; the map is attached only when the confirmation popup
     * is accepted.
     */
    private var certificationRequest: CertificationRequestBean? = null

    /** 缓存最近一次收集到的动态字段 Map，供弹窗确认回调复用 */
    private var dynamicFieldMap: HashMap<String, String> = HashMap()

    override fun getLayoutId() = R.layout.activity_certification_next


    /** 提交成功，通知上层页面并关闭 */
    private fun postSuccessAndFinish() {
        // The string event name must match what the listening screens subscribe to.
        EventBusUtils.post(EventBusBean("EVENT_CERTIFICATION_SUCCESS"))
        finish()
    }

    /**
     * 构建配置列表并筛选
     */
    private fun setupConfigList() {
        // Keeps ungrouped fields and drops the bankId field, because the bank is chosen through
        // the separate picker row.
        val filteredConfigs = realNameConfigs
            ?.filter { it.key != "bankId" && it.groupId == null }
            as MutableList<ConfigBean>?

        val bankGroupConfig = realNameConfigs?.firstOrNull { it.groupId == selectedBankId }
        if (bankGroupConfig != null) {
            filteredConfigs?.add(bankGroupConfig)
        }

        rvCertification?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // A new adapter is created on each call, so re-selecting a bank rebuilds the whole list.
        configAdapter = CertificationConfigAdapter(true, false)
        rvCertification?.adapter = configAdapter

        // The list is ordered by each config's sort value after the grouped field is appended, so
        // that field can land anywhere.
        configAdapter?.setNewData(filteredConfigs?.sortedBy { it.sort })
    }

    /**
     * 显示认证提示弹窗
     */
    private fun showCertificateHint(
        title: String?, content: SpannableString?,
        leftBtnText: String?, rightBtnText: String, middleBtnText: String?
    ) {
        // The popup can be closed only through its buttons, not by back press or an outside touch.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
            CertificateHintPopup(
                this,
                title,
                content,
                leftBtnText,
                rightBtnText,
                middleBtnText,
                object : CertificateHintPopup.CallBack {
                    // The right button opens customer-service chat and logs the current class name
                    // first.
                    override fun confirm() {
                        AnalyticsHelper.logCustomerService(localClassName)
                        ChatHelper.instance.startChat(this@CertificationNextActivity)
                    }

                    // Cancelling only closes the popup.
                    override fun cancel() {

                    }
                })
        ).show()
    }

    /**
     * Every label picks the "_91" string when the area code is exactly "+91" and the default
     * string otherwise; it must run after handleIntentExtras has set areaCode.
     */
    fun applyRegionTexts() {
        val isIndia = areaCode == "+91"

        email_bind_title?.text = if (isIndia) getResString(R.string.certificate_limit2_91) else getResString(R.string.certificate_limit2)
        stv_title_success?.text =
            if (isIndia) getResString(R.string.binding_bankcard_91) else getResString(R.string.binding_bankcard)
        stv_user_submit?.text =
            if (isIndia) getResString(R.string.submit_91) else getResString(R.string.submit)
        deposit_bank_select?.text =
            if (isIndia) getResString(R.string.please_select_91) else getResString(R.string.please_select)
        tv_certification_title?.text = if (isIndia) getResString(R.string.tv_certification_91) else getResString(
            R.string.tv_certification
        )

        // Sets the activity title, not a view in the layout.
        title = if (isIndia) getResString(R.string.authenticate_91) else getResString(R.string.authenticate)

        tvFirst?.text = if (isIndia) getResString(R.string.schedule_first_91) else getResString(R.string.schedule_first)
        tvSecond?.text =
            if (isIndia) getResString(R.string.binding_bankcard_91) else getResString(R.string.binding_bankcard)
        tvThird?.text = if (isIndia) getResString(R.string.schedule_third_91) else getResString(R.string.schedule_third)

        tv_bottom_limit?.text =
            if (isIndia) getResString(R.string.certification_bottom_limit91) else getResString(R.string.certification_bottom_limit)
    }

    /**
     * Any missing key leaves a default: null for the strings and the map, and 0 for the
     * certificate type.
     */
    override fun handleIntentExtras(bundle: Bundle?) {
        bundle?.run {
            areaCode = getString("area_code")
            certificateType = getInt("certificate_type")
            passportPicId = getString("passport_picId")
            certificateDynamicFields =
                getSerializable("certificate_dynamic") as HashMap<String, String>?
        }

    }

    override fun initView() {
        applyRegionTexts()
        setupMemberCheckComments()
        initClickListeners()
    }

    /**
     * The comment list and its title appear only when the common config contains
     * memberCheckComment; otherwise the title keeps its layout visibility.
     */
    private fun setupMemberCheckComments() {
        val commentList = CommonHelper.loadCommon()?.commonData?.memberCheckComment
        commentList?.let {
            tv_certification_title?.show()
            rv_select_bank_card?.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            val adapter = CommonTextAdapter(R.layout.item_certification_text, it)
            rv_select_bank_card?.adapter = adapter
        }
    }

    /**
     * Base handling runs first; only codes 1002 and 1010 add a hint popup here.
     */
    override fun onError(code: Int?, message: String?) {
        super.onError(code, message)
        when (code) {
            1002 -> {
                // The server message becomes the title, and the only button opens customer
                // service.
                showCertificateHint(message, null, null, getResString(R.string.customer_service), null)
            }
            // 身份信息已被他人使用
            1010 -> {
                // The message is wrapped in quotes, inserted into the formatted content and styled
                // in the primary blue colour; its click action does nothing.
                val linkText = "\"" + message + "\""
                showCertificateHint(
                    getResString(R.string.information_occupied),
                    buildSpannable(
                        getFormattedString(R.string.information_occupied_content, linkText),
                        arrayOf(linkText to {}),
                        false,
                        ResourcesUtils.getContextColor(this, R.color.colorPrimaryBlue)
                    ),
                    getResString(R.string.information_occupied3),
                    getResString(R.string.customer_service),
                    getResString(R.string.cancel)
                )
            }
        }
    }

    /**
     * The two requests are independent; their results arrive in getBankList and
     * getRealNameFieldConfig in whatever order they finish.
     */
    override fun initData() {
        // 获取所有的银行卡
        presenter?.let {
            val bankCardRequestBean = BankCardRequestBean()
            bankCardRequestBean.areaCode = areaCode
            it.getBankList(bankCardRequestBean)
        }

        presenter?.getRealNameFieldConfig(
            ImageAuthConfigRequestBean(areaCode)
        )
    }

    /**
     * 初始化点击事件
     */
    private fun initClickListeners() {
        rl_deposit_bank?.setOnSafeClick {
            // Ignored until the bank list has loaded.
            val info = bankCardInfo ?: return@setOnSafeClick
            XPopup.Builder(this@CertificationNextActivity).asCustom(
                BankListPopup(
                    this@CertificationNextActivity,
                    { pos ->
                        info.bankList[pos]?.let {
                            GlideUtils.loadImage(
                                this@CertificationNextActivity,
                                it.longPic,
                                iv_deposit_bank
                            )

                            deposit_bank_select?.setGone()
                            // A non-numeric or null id becomes 0, which submit treats as no bank
                            // chosen.
                            selectedBankId = (it.id).intOrZero()
                            selectedBankName = it.name
                            setupConfigList()
                        }
                    },
                    info
                )
            ).show()
        }

        stv_user_submit?.setOnSafeClick {
            // Checks the basics first: type, area code and, only when a bankId config exists, a
            // chosen bank.
            if (certificateType == null
                || certificateType == 0
                || areaCode.isNullOrEmpty()
                || (bankConfig != null && selectedBankId == 0)
            ) {
                showDialog(
                    if (areaCode == "+91") getResString(R.string.please_complete_information_91) else getResString(
                        R.string.please_complete_information
                    ), false
                )
                return@setOnSafeClick
            }
            // Cleared because the map persists across submits; each field's value is stored before
            // it is checked, so an early return leaves a partial map.
            dynamicFieldMap.clear()
            configAdapter?.data?.forEach {
                dynamicFieldMap[it.key.orEmpty()] = it.value.orEmpty()

                // The first empty field stops submission and shows its label followed by the
                // not-empty text.
                if (it.value.isNullOrEmpty()) {
                    showDialog(it.keyLanguage + " " + getResString(R.string.not_empty), false)
                    return@setOnSafeClick
                }

                // A regex is applied only when the config has one; a mismatch shows that field's
                // hint text.
                if (!it.regexp.isNullOrEmpty()) {
                    if (!it.value!!.matchesRegex(it.regexp!!)) {
                        showDialog(it.inputBottomLanguage, false)
                        return@setOnSafeClick
                    }
                }
            }

            // 如果存在银行单独的选项框，写入选中的银行ID
            if (bankConfig != null) {
                // The picker's bank id overrides any "bankId" key the fields may have written.
                dynamicFieldMap["bankId"] = selectedBankId.toString()
            } else {
                selectedBankName = dynamicFieldMap["bankName"]
            }

            // The map is left off here and attached in the confirm callback after the first-step
            // fields are merged.
            certificationRequest = CertificationRequestBean().apply {
                this.areaCode = this@CertificationNextActivity.areaCode
                this.picId = this@CertificationNextActivity.passportPicId
                this.type = certificateType.intOrZero()
            }

            val idCardRequest = IdCardBgImgRequestBean()
            idCardRequest.areaCode = this@CertificationNextActivity.areaCode
            idCardRequest.idCard = certificateDynamicFields?.get("idCard")
            // The submission continues in getIdCardBgImg once this response arrives.
            presenter?.getIdCardBgImg(idCardRequest)
        }
    }

    /**
     * The callbacks below with empty bodies are required by the contract but unused on this
     * screen.
     */
    override fun getUser(bean: UserParentBean) {

    }

    override fun getBankList(bean: BankCardBean) {
        // Stored only; the picker reads it when the bank row is tapped.
        this.bankCardInfo = bean
    }

    override fun getBankcardAuditStatus(bean: BankcardAuditStatusBean) {

    }

    override fun getFileStream(bean: FileStreamBean) {

    }

    /**
     * Called after the certification request succeeds.
     */
    override fun getCertification() {
        /**
         * 提交等待收件弹窗
         */
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(IdentifyWaitPopup(this, 1, areaCode) {
            // Closing the wait popup notifies listeners and ends this activity.
            postSuccessAndFinish()
        }).show()
        AnalyticsHelper.logCertification()
    }

    override fun getRechargeStatus(bean: RechargeStatusBean) {

    }

    /**
     * It reaches confirmation only after the submit handler has built certificationRequest.
     */
    override fun getIdCardBgImg(bean: IdCardBgImgBean) {
        // 缺失的能读到的信息读出来
        certificateDynamicFields?.let { dynamicFieldMap.putAll(it) }

        XPopup.Builder(this@CertificationNextActivity).asCustom(
            CertificateSubmitPopup(
                this@CertificationNextActivity,
                selectedBankName,
                areaCode,
                bean.imgPath,
                dynamicFieldMap,
                object : CertificateSubmitPopup.CallBack {
                    override fun onConfirmSubmit() {
                        // Attaches the current map at confirm time; a later submit clears and
                        // refills it before the next confirmation.
                        certificationRequest?.dynamicFieldMap = dynamicFieldMap
                        presenter?.getCertification(certificationRequest)
                    }
                }
            )
        ).show()
    }

    override fun getBindBankInfoSubmit() {

    }

    override fun getIdTypeConfig(bean: IdTypeConfigBean) {

    }

    override fun getCertificationError(bean: CertificationErrorBean) {

    }

    /**
     * Re-entering replaces the configs and rebuilds the list using the current selectedBankId.
     */
    override fun getRealNameFieldConfig(bean: FirstPayConfigBean) {
        realNameConfigs = bean.config?.filter { it.type == 1 }

        bankConfig = realNameConfigs?.find { it.key == "bankId" }
        if (bankConfig != null) {
            rl_deposit_bank?.show()
            // The picker row's label comes from the bankId config's keyLanguage.
            deposit_bank?.text = bankConfig?.keyLanguage
        } else {
            rl_deposit_bank?.setGone()
        }

        setupConfigList()
    }

    override fun getBankcardResultKnown() {

    }

}
