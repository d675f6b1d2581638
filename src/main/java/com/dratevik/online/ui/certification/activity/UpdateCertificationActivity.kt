/*
 * Runs the screen for replacing the bank card linked to a certified account, in these steps. The
 * intent extras supply the area code, certificate type, picture id and static field values, which
 * initView and initData then rely on. initData asks the presenter for the bank list and the field
 * config, whose answers come back in getBankList and getRealNameFieldConfig. Those callbacks fill
 * the bank picker and the form list through setupDynamicFields. Submitting checks the form, then
 * runs a verification popup, then requests an ID background image; getIdCardBgImg shows a confirm
 * popup that sends the certification, and getCertification shows a wait popup that posts a success
 * event and closes. dynamicFieldMap and certificationRequest carry the entered data across these
 * callbacks.
 */
package com.dratevik.online.ui.certification.activity

import android.os.Bundle
import android.text.SpannableString
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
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
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.HideTextUtil
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.VerificationHelper
import com.dratevik.online.utils.extra.buildSpannable
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.value.matchesRegex
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.makeramen.roundedimageview.RoundedImageView
import java.util.HashMap
import kotlin.ranges.IntRange
import com.lxj.xpopup.XPopup

class UpdateCertificationActivity : BaseMvpActivity<CertificationContract.Presenter>(),
    CertificationContract.View {

    init {
        // The presenter is attached during construction, so it already exists when any lifecycle
        // or view callback below calls it.
        attachPresenter(CertificationPresenter(this, coroutineContext))
    }

    /**
     * Exactly "+91" switches every label and dialog to its _91 variant; the value is also sent
     * with each request.
     */
    private var areaCode: String? = ""
    /**
     * Null or 0 here blocks submission; getInt yields 0 when the extra is missing.
     */
    private var certificateType: Int? = 0
    private var passportPicId: String? = null
    /**
     * Holds the last bank list; the bank picker click does nothing until getBankList has stored
     * it.
     */
    private var bankCardBean: BankCardBean? = null

    /**
     * Created only after verification succeeds; the field map is attached to it later, when the
     * confirm popup is accepted.
     */
    private var certificationRequest: CertificationRequestBean? = null
    /**
     * 0 means no bank picked yet; the value also chooses which bank-specific field
     * setupDynamicFields adds, by matching a config's groupId.
     */
    var bankId: Int = 0
    var bankName: String? = null

    /**
     * This is the "bankId" config entry, not the chosen bank; when present, the picker is shown
     * and a bank choice is required.
     */
    private var selectedBank: ConfigBean? = null
    private var certificationAdapter: CertificationConfigAdapter? = null
    /**
     * Static field values, taken from the intent or, when absent, built from the type 0 config
     * entries; they are merged into dynamicFieldMap before confirmation.
     */
    private var certificateDynamic: HashMap<String, String>? = null
    private var dynamicConfigs: List<ConfigBean>? = null
    /**
     * Shared by the submit handler, getIdCardBgImg and the confirm callback; cleared at the start
     * of each submit attempt.
     */
    private val dynamicFieldMap: HashMap<String, String> = HashMap()

    override fun getLayoutId(): Int = R.layout.activity_update_certification

    override fun initView() {
        // The current card's thumbnail is loaded only when the user has a non-empty picture URL.
        val bankCardMinPic = UserHelper.getUser()?.bankCardInfo?.getMinPic()
        bankCardMinPic?.ifNotEmpty { url ->
            GlideUtils.loadImage(
                this,
                url,
                findViewById<RoundedImageView>(R.id.iv_bankcard_success)
            )
        }

        val bankCardNumber = UserHelper.getUser()?.bankCardInfo?.getNumber()
        // The lambda gives the masked range 0..length-5, so for a 16-digit number indices 0..11
        // are covered and the last four stay outside it; for four or fewer characters the range is
        // empty.
        bankCardNumber?.ifNotEmpty { number ->
            val hidden = HideTextUtil.instance.maskText(
                number,
                "*",
                false,
                { IntRange(0, it.length - 5) })

            // Both labels get the same text; getBankList decides which of the two is visible.
            findViewById<TextView>(R.id.tv_bankcard_num_success)?.text = hidden
            findViewById<TextView>(R.id.tv_bankcard_num_success_other)?.text = hidden
        }

        // Depends on areaCode, so the intent extras must already be read.
        applyLocalizedText()
        bindClickListeners()
    }

    override fun handleIntentExtras(bundle: Bundle?) {
        bundle?.let {
            areaCode = it.getString("area_code")
            certificateType = it.getInt("certificate_type")
            passportPicId = it.getString("passport_picId")
            val bundleDynamic =
                it.getSerializable("certificate_dynamic")
            // A safe cast, so a missing or differently typed extra leaves this null and
            // getRealNameFieldConfig builds it from the config instead.
            certificateDynamic = bundleDynamic as? HashMap<String, String>
        }
    }

    fun applyLocalizedText() {
        if (areaCode == "+91") {
            findViewById<TextView>(R.id.deposit_bank)?.text =
                ResourcesUtils.getLocalizedString(R.string.deposit_bank_91)
            findViewById<SuperTextView>(R.id.stv_update_user_submit)?.text =
                ResourcesUtils.getLocalizedString(R.string.submit_91)
            findViewById<TextView>(R.id.tv_old_bankcard)?.text =
                ResourcesUtils.getLocalizedString(R.string.old_bankcard_91)
            findViewById<SuperTextView>(R.id.stv_title_success)?.text =
                ResourcesUtils.getLocalizedString(R.string.new_bankcard_91)
            findViewById<TextView>(R.id.deposit_bank_select)?.text =
                ResourcesUtils.getLocalizedString(R.string.please_select_91)
            findViewById<TextView>(R.id.tv_certificate_limit2)?.text =
                "* ${ResourcesUtils.getLocalizedString(R.string.certificate_limit2_91)}"
            setTitle(ResourcesUtils.getLocalizedString(R.string.change_bankcard_91))
        } else {
            findViewById<TextView>(R.id.deposit_bank)?.text =
                ResourcesUtils.getLocalizedString(R.string.deposit_bank)
            findViewById<SuperTextView>(R.id.stv_update_user_submit)?.text =
                ResourcesUtils.getLocalizedString(R.string.submit)
            findViewById<TextView>(R.id.tv_old_bankcard)?.text =
                ResourcesUtils.getLocalizedString(R.string.old_bankcard)
            findViewById<SuperTextView>(R.id.stv_title_success)?.text =
                ResourcesUtils.getLocalizedString(R.string.new_bankcard)
            findViewById<TextView>(R.id.deposit_bank_select)?.text =
                ResourcesUtils.getLocalizedString(R.string.please_select)
            findViewById<TextView>(R.id.tv_certificate_limit2)?.text =
                "* ${ResourcesUtils.getLocalizedString(R.string.certificate_limit2)}"
            setTitle(ResourcesUtils.getLocalizedString(R.string.change_bankcard))
        }
    }

    private fun bindClickListeners() {
        // Does nothing until a bank list has arrived.
        findViewById<RelativeLayout>(R.id.rl_update_deposit_bank)?.setOnSafeClick {
            bankCardBean?.let { bankListBean ->
                XPopup.Builder(this@UpdateCertificationActivity)
                    .asCustom(BankListPopup(this@UpdateCertificationActivity, { position ->
                        bankListBean.bankList[position]?.let {
                            GlideUtils.loadImage(
                                this@UpdateCertificationActivity,
                                it.longPic,
                                this@UpdateCertificationActivity.findViewById<ImageView>(R.id.iv_deposit_bank)
                            )
                            this@UpdateCertificationActivity.findViewById<TextView>(R.id.deposit_bank_select)?.setGone()
                            // The chosen id feeds both the submit check and setupDynamicFields,
                            // which is called right after to rebuild the list with this bank's
                            // grouped field.
                            bankId = it.id.intOrZero()
                            bankName = it.name
                            setupDynamicFields()
                        }
                    }, bankListBean))
                    .show()
            }
        }

        findViewById<SuperTextView>(R.id.stv_update_user_submit)?.setOnSafeClick {
            // && binds tighter than ||, so the bank check only applies when the picker is shown;
            // for example area "+91", type 1, a bankId config entry present and bankId 0 gives the
            // incomplete-information dialog.
            if (certificateType == null || certificateType == 0 || areaCode.isNullOrEmpty() || selectedBank != null && bankId == 0) {
                showDialog(
                    if (areaCode == "+91") ResourcesUtils.getLocalizedString(
                        R.string.please_complete_information_91
                    )
                    else ResourcesUtils.getLocalizedString(R.string.please_complete_information),
                    false
                )
                return@setOnSafeClick
            }

            // Collect the entered values and stop at the first empty or invalid field
            dynamicFieldMap.clear()
            // Each value is written into the map before it is checked, and the loop stops at the
            // first empty or regex-failing field, showing that field's own message.
            certificationAdapter?.data?.let { list ->
                for (item in list) {
                    dynamicFieldMap[item.key.orEmpty()] = item.value.orEmpty()

                    if (item.value.isNullOrEmpty()) {
                        showDialog(
                            "${item.keyLanguage} ${ResourcesUtils.getLocalizedString(R.string.not_empty)}",
                            false
                        )
                        return@setOnSafeClick
                    }

                    val regexp = item.regexp
                    // Fields with no pattern only need to be non-empty.
                    if (!regexp.isNullOrEmpty() &&
                        item.value?.matchesRegex(regexp) == false
                    ) {
                        showDialog(item.inputBottomLanguage, false)
                        return@setOnSafeClick
                    }
                }
            }

            // Everything below runs only when the verification popup calls back.
            VerificationHelper(this@UpdateCertificationActivity).showVerificationPopup {
                // With the picker, the chosen id is sent as a field; without it, the bank name
                // comes from a typed "bankName" field and is null if there is none.
                if (selectedBank != null) {
                    dynamicFieldMap["bankId"] = bankId.toString()
                } else {
                    bankName = dynamicFieldMap["bankName"]
                }

                // The request is built without fields here; getIdCardBgImg attaches them when the
                // user confirms.
                certificationRequest = CertificationRequestBean().apply {
                    this.areaCode = this@UpdateCertificationActivity.areaCode
                    picId = passportPicId
                    type = certificateType.intOrZero()
                }

                val idCardBgImgRequest = IdCardBgImgRequestBean().apply {
                    this.areaCode = this@UpdateCertificationActivity.areaCode
                    // The ID number comes from the static field values, not from the typed ones.
                    this.idCard = certificateDynamic?.get("idCard")
                }
                // The answer arrives in getIdCardBgImg, which continues the submit flow.
                presenter?.getIdCardBgImg(idCardBgImgRequest)
            }
        }
    }

    override fun initData() {
        presenter?.let {
            BankCardRequestBean().apply {
                areaCode = this@UpdateCertificationActivity.areaCode
            }.also { request ->
                it.getBankList(request)
            }
        }
        // The reply lands in getRealNameFieldConfig, which decides whether the bank picker is
        // shown and fills the form.
        presenter?.getRealNameFieldConfig(ImageAuthConfigRequestBean(areaCode))
    }

    /**
     * The base handling runs first; only codes 1002 and 1010 add a support popup, and other codes
     * get nothing more here.
     */
    override fun onError(integer: Int?, s: String?) {
        super.onError(integer, s)
        when (integer) {
            1002 -> {
                val confirm = ResourcesUtils.getLocalizedString(R.string.customer_service)
                // The server message itself becomes the popup title, with only a customer service
                // button.
                showCertificateHint(s, null, null, confirm, null)
            }

            1010 -> {
                val title = ResourcesUtils.getLocalizedString(R.string.information_occupied)
                // The server message is quoted, inserted into the localized text and coloured,
                // with no click action.
                val content = buildSpannable(
                    result = getFormattedString(
                        R.string.information_occupied_content, "\"$s\""
                    ),
                    spanArray = arrayOf("\"$s\"" to { }),
                    clickable = false,
                    color = ResourcesUtils.getContextColor(this, R.color.colorPrimaryBlue)
                )
                val remark = ResourcesUtils.getLocalizedString(R.string.information_occupied3)
                val confirm = ResourcesUtils.getLocalizedString(R.string.customer_service)
                val cancel = ResourcesUtils.getLocalizedString(R.string.cancel)

                showCertificateHint(title, content, remark, confirm, cancel)
            }
        }
    }

    private fun showCertificateHint(
        title: String?,
        content: SpannableString?,
        remark: String?,
        confirm: String,
        cancel: String?
    ) {
        // The popup can't be dismissed by back or an outside tap; confirm logs the event and opens
        // support chat, while cancel only closes it.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(CertificateHintPopup(
                mContext = this,
                title, content, remark, confirm, cancel,
                object : CertificateHintPopup.CallBack {
                    override fun cancel() {
                    }

                    override fun confirm() {
                        AnalyticsHelper.logCustomerService(this@UpdateCertificationActivity.localClassName)
                        ChatHelper.instance.startChat(this@UpdateCertificationActivity)
                    }
                })
            )
            .show()
    }

    override fun getBankList(bean: BankCardBean) {
        // Stored for the picker; a non-empty list shows the first number label, otherwise the
        // other one.
        bankCardBean = bean
        if (!bean.bankList.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_bankcard_num_success)?.show()
            findViewById<TextView>(R.id.tv_bankcard_num_success_other)?.setGone()
        } else {
            findViewById<TextView>(R.id.tv_bankcard_num_success)?.setGone()
            findViewById<TextView>(R.id.tv_bankcard_num_success_other)?.show()
        }
    }

    override fun getFileStream(bean: FileStreamBean) {}

    override fun getIdCardBgImg(bean: IdCardBgImgBean) {
        // Static values are merged after the typed ones, so a static value wins when both share a
        // key.
        certificateDynamic?.let { dynamicFieldMap.putAll(it) }

        XPopup.Builder(this)
            .asCustom(
                CertificateSubmitPopup(this, bankName, areaCode, bean.imgPath, dynamicFieldMap,
                    object : CertificateSubmitPopup.CallBack {
                        override fun onConfirmSubmit() {
                            // Only on confirmation is the merged map attached and the
                            // certification sent; the result comes back in getCertification.
                            certificationRequest?.dynamicFieldMap = dynamicFieldMap
                            presenter?.getCertification(certificationRequest)
                        }
                    }))
            .show()
    }

    override fun getIdTypeConfig(bean: IdTypeConfigBean) {}

    override fun getBankcardAuditStatus(bean: BankcardAuditStatusBean) {
    }

    override fun getCertificationError(bean: CertificationErrorBean) {}

    override fun getCertification() {
        // The wait popup can't be dismissed by back or an outside tap; its callback posts the
        // success event and closes the screen.
        XPopup.Builder(this@UpdateCertificationActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(IdentifyWaitPopup(
                this,
                1,
                areaCode,
                this::postSuccessAndFinish
            ))
            .show()
        AnalyticsHelper.logUpdateCertification()
    }

    override fun getUser(bean: UserParentBean) {}

    override fun getRealNameFieldConfig(bean: FirstPayConfigBean) {
        // Type 0 entries are static and type 1 entries are dynamic; entries of any other type are
        // ignored.
        val staticConfigs = bean.config?.filter { it.type == 0 }
        // Only fills the static values when the intent gave none; a null key or value becomes an
        // empty string.
        if (certificateDynamic == null) {
            val map = HashMap<String, String>()
            staticConfigs?.forEach {
                map[it.key.orEmpty()] = it.value.orEmpty()
            }
            certificateDynamic = map
        }

        dynamicConfigs = bean.config?.filter { it.type == 1 }
        selectedBank =
            dynamicConfigs?.firstOrNull { it.key.equals("bankId") }

        if (selectedBank != null) {
            findViewById<RelativeLayout>(R.id.rl_update_deposit_bank)?.show()
            // The config's own label replaces the text applyLocalizedText set.
            findViewById<TextView>(R.id.deposit_bank)?.text = selectedBank?.keyLanguage
        } else {
            findViewById<RelativeLayout>(R.id.rl_update_deposit_bank)?.setGone()
        }

        setupDynamicFields()
    }

    private fun setupDynamicFields() {
        // Starts from the dynamic fields, minus the bankId entry and any grouped entries, then
        // adds the first entry whose groupId equals bankId; with bankId 0, an entry grouped under
        // 0 would be added.
        val combinedList = dynamicConfigs
            ?.filter { it.key != "bankId" && it.groupId == null }
            ?.toMutableList()

        dynamicConfigs?.find { it.groupId == bankId }?.let {
            combinedList?.add(it)
        }

        // Each call builds a new layout manager and adapter, so re-picking a bank replaces the
        // whole list.
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvCertification)?.layoutManager = layoutManager

        certificationAdapter =
            CertificationConfigAdapter(editable = true, required = false).also {
                findViewById<RecyclerView>(R.id.rvCertification)?.adapter = it
            }

        // Rows appear in ascending sort order.
        certificationAdapter?.setNewData(combinedList?.sortedBy { it.sort })
    }

    override fun getBankcardResultKnown() {}

    override fun getRechargeStatus(bean: RechargeStatusBean) {}

    override fun getBindBankInfoSubmit() {}

    private fun postSuccessAndFinish() {
        // The event is posted before finish, so listeners learn of the success as the screen
        // closes.
        EventBusUtils.post(EventBusBean<String>("EVENT_CERTIFICATION_SUCCESS"))
        finish()
    }
}
