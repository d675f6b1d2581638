/*
 * Runs a real-name certification screen: it loads the user and recharge status, then the
 * form-field and ID-type configuration for the chosen area code, and shows a pending, verified,
 * rejected or not-started layout based on the server's status. Control runs through presenter
 * callbacks in a fixed chain: getUser sets areaCode and calls initState and requestConfigs;
 * getRealNameFieldConfig stores configs, status and type, then asks for ID types; getIdTypeConfig
 * picks one config and setDynamic builds the form and the optional photo grid. Each chosen photo
 * is transcoded and, once every transcode has reported, the photos are uploaded as multipart parts
 * in a coroutine, and the returned ids are collected in picIds. On submit, the field values, the
 * type and the comma-joined photo ids go to the next screen in a Bundle. areaCode,
 * certificateType, status and configs are shared by all these steps, and a country change resets
 * them before fetching again.
 */
package com.dratevik.online.ui.certification.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.BankCardBean
import com.dratevik.online.entity.BankcardAuditStatusBean
import com.dratevik.online.entity.CertificationErrorBean
import com.dratevik.online.entity.ConfigBean
import com.dratevik.online.entity.FileStreamBean
import com.dratevik.online.entity.FirstPayConfigBean
import com.dratevik.online.entity.IdCardBgImgBean
import com.dratevik.online.entity.IdTypeConfigBean
import com.dratevik.online.entity.IdTypeConfigConfig
import com.dratevik.online.entity.RechargeStatusBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.BankCardRequestBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.certification.adapter.CertificationConfigAdapter
import com.dratevik.online.ui.certification.dialog.CertificateHintPopup
import com.dratevik.online.ui.certification.dialog.CertificateTypeListPopup
import com.dratevik.online.ui.certification.dialog.ChangeBankcardFailPopup
import com.dratevik.online.ui.certification.dialog.ChangeBankcardSuccessPopup
import com.dratevik.online.ui.certification.dialog.ChangeBankcardWaitPopup
import com.dratevik.online.ui.certification.dialog.IdentifyWaitPopup
import com.dratevik.online.ui.certification.mvp.contract.CertificationContract
import com.dratevik.online.ui.certification.mvp.presenter.CertificationPresenter
import com.dratevik.online.ui.other.activity.CountryActivity
import com.dratevik.online.ui.other.adapter.FullyGridLayoutManager
import com.dratevik.online.ui.other.adapter.GridImageAdapter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.HideTextUtil
import com.dratevik.online.utils.ImageTranscodingUtils
import com.dratevik.online.utils.MediaPickerManager
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.buildSpannable
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.safeLaunch
import com.dratevik.online.widget.country.Country
import com.dratevik.online.widget.popup.UniversalPopup
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.matchesRegex
import com.lib.framework.extra.value.orDefault
import com.lib.framework.extra.value.orZero
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.activity_certification.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import com.lxj.xpopup.XPopup.Builder
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Implements the certification view contract. The presenter is built in init with this view and
 * the coroutine context, so it exists before initData and any presenter callback runs.
 */
class CertificationActivity : BaseMvpActivity<CertificationContract.Presenter>(),
    CertificationContract.View {

    /**
     * Passed to openActivityForResult when the country list opens, and matched in onActivityResult
     * to read the picked Country.
     */
    private val countryRequestCode = 101

    /**
     * Area code with a leading "+", for example "+91". It is set from the user record, from
     * verifiedArea or from the country picker. Every "+91" check switches to the _91 string
     * variants. It stays null until getUser receives a non-empty code.
     */
    private var areaCode: String? = null

    /**
     * The selected ID type. It is overwritten by data.type from the field config and by
     * setDynamic, and reset to 0 on a country change; submit refuses both null and 0.
     */
    private var certificateType: Int? = null

    /**
     * The server verification status from getRealNameFieldConfig. setDynamic treats null as a
     * fresh form, 1 as verified and read-only, and 2 as rejected, shown in red.
     */
    private var status: Int? = null

    /**
     * Grid adapter for the passport photos, created in initPassportRecycler over the same
     * passportPaths list that the picker appends to.
     */
    var picAdapter: GridImageAdapter? = null

    /**
     * Kept so dismissPopupOrFinish can tell whether the waiting popup is showing and dismiss it
     * before closing.
     */
    private var identifyPopup: IdentifyWaitPopup? = null

    /**
     * Field definitions of type 0 for the current area. The entry keyed "type" only supplies the
     * ID-type label; the others are grouped per ID type through groupId.
     */
    private var configs: MutableList<ConfigBean>? = null

    /**
     * The ID-type options for the type picker. While this is null, tapping the certificate type
     * row does nothing.
     */
    private var idTypeConfigs: List<IdTypeConfigConfig>? = null

    /**
     * Rebuilt on every setDynamic call. Submit reads the entered values back from its data.
     */
    private var configAdapter: CertificationConfigAdapter? = null

    /**
     * Read only when setDynamic creates a new adapter, so a recharge status that arrives later
     * reaches the form only on the next rebuild.
     */
    private var hasRecharged: Boolean = false

    /**
     * Local paths of the chosen photos in grid order; the picker code keeps this at two or fewer.
     */
    val passportPaths: MutableList<String> = ArrayList()

    init {
        presenter = CertificationPresenter(
            this,
            coroutineContext
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_certification
    }

    /**
     * 身份认证等待弹窗正在显示时先关闭弹窗，再延迟 [finish]；否则直接 [finish]。
     */
    private fun dismissPopupOrFinish() {
        if (identifyPopup?.isShow() == true) {
            identifyPopup?.dismiss()
            identifyPopup = null
            // Finishing is posted 100 ms later on a view's message queue, so the popup's dismiss
            // starts before the activity closes.
            rl_countries_regions?.postDelayed(
                {
                    finish()
                }, 100
            )
        } else {
            finish()
        }
    }

    /**
     * Registers the picker's result handler with a limit of 2. It must run before openMediaPicker,
     * because until then mediaPicker is null and the safe call there does nothing.
     */
    private fun initMultipleMedia() {
        mediaPicker = MediaPickerManager(this).apply {
            pickMedia(2) { selectList ->
                if (selectList.isEmpty()) return@pickMedia

                // Every stored path is uploaded again below, so the ids are collected afresh and
                // the old ones are dropped here.
                picIds.clear()
                val total = passportPaths.size + selectList.size
                val remain = 2 - passportPaths.size
                // Example: with 1 stored photo and 2 newly picked, total is 3 and remain is 1, so
                // only the first new pick is kept and the grid holds 2. With 0 stored and 2
                // picked, total is 2 and all are added.
                if (total > 2 && remain > 0) {
                    passportPaths.addAll(selectList.take(remain).toMutableList())
                } else {
                    passportPaths.addAll(selectList)
                }
                // Sized for all paths, so each transcoded file lands at its path's index;
                // filterNotNull drops the slots whose transcode is still running or has failed.
                val fileStreamList = arrayOfNulls<MultipartBody.Part>(passportPaths.size)
                // Captured and shared by every callback closure, so each uploadFileStream call
                // sees the failures from all paths so far.
                var failCount = 0
                // Previously chosen paths are processed again along with the new ones, and each
                // one ends with an uploadFileStream call. Each part keeps its path's grid position.
                passportPaths.forEachIndexed { index, path ->
                    val utils = object : ImageTranscodingUtils.CallBack {
                        override fun onStart() {}

                        override fun onSuccess(file: String) {
                            fileStreamList[index] = MultipartBody.Part.createFormData("image", "image.png", File(file).asRequestBody("image/png".toMediaType()))
                            // Every callback passes the current partial list, and uploadFileStream
                            // returns at once until successes plus failures equal the path count.
                            // Example with two paths: the first success gives 1 + 0 ≠ 2 and
                            // returns; the second fails, making 1 + 1 = 2, so one part is
                            // uploaded.
                            uploadFileStream(fileStreamList.filterNotNull(), failCount, passportPaths.size)
                        }

                        override fun onError() {
                            failCount++
                            uploadFileStream(fileStreamList.filterNotNull(), failCount, passportPaths.size)
                        }
                    }
                    // Transcoding reports through the callbacks, which may arrive after this loop
                    // and the grid refresh below have finished.
                    ImageTranscodingUtils(this@CertificationActivity, utils).transcode(path)
                }
                // The grid shows the new paths straight away, before any upload has returned an
                // id.
                picAdapter?.setPaths(passportPaths)
                picAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Two-column grid. It is called on each setDynamic that needs photos, and each time a new
     * adapter is bound to the same passportPaths list.
     */
    private fun initPassportRecycler() {
        val layoutManager = FullyGridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        rv_passport_img?.layoutManager = layoutManager

        // The adapter's add action opens the picker through openMediaPicker.
        picAdapter = GridImageAdapter(this) { openMediaPicker() }
        // Deleting a photo removes the id at the same index, which only lines up while picIds
        // follows grid order.
        picAdapter?.setOnItemDeleteListener { position -> removePicAt(position) }
        picAdapter?.setPaths(passportPaths)
        // Matches the cap of 2 used by the picker and by the path-merging code.
        picAdapter?.setMaxCount(2)

        rv_passport_img?.adapter = picAdapter

        picAdapter?.setOnItemClickListener { _, _ ->
            passportPaths.size
        }
    }

    /**
     * Field key to entered value. It is cleared and refilled before each navigation and sent as a
     * Serializable extra; a HashMap qualifies for putSerializable.
     */
    private var dynamicParams: HashMap<String?, String?> = HashMap()
    /**
     * Ids are appended in the grid order of their photos, because the upload loop walks the parts
     * in that order.
     */
    var picIds: ArrayList<Long> = ArrayList()
        private set
    /**
     * Reused by buildPicIdString and cleared at the start of each join.
     */
    private val picIdBuilder: StringBuilder = StringBuilder()
    private var mediaPicker: MediaPickerManager? = null
    /**
     * Holds the single upload in progress: a new upload, a country change and onDestroy each
     * cancel it.
     */
    private var uploadJob: Job? = null

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * When later certification steps post the success action, this screen posts a task-success
     * event and closes.
     */
    override fun handleEventBus(event: EventBusBean<*>) {
        if (TextUtils.equals("EVENT_CERTIFICATION_SUCCESS", event.action)) {
            EventBusUtils.post(EventBusBean<Any>("event_task_success"))
            finish()
        }
    }

    /**
     * Maps identifyInfo.status to a layout, treating missing identify info as -1. Any other status
     * value matches no branch and leaves the views as they are.
     */
    private fun initState(data: UserParentBean?) {
        val identifyInfo = data?.user?.identifyInfo
        when (if (identifyInfo == null) -1 else identifyInfo.status) {
            0 -> {
                //审核中
                setAuthVisibility(false)
                setTitleColor(false)
                setCountryViews(false)
                setSchedule(0)
                // The popup's callback closes the screen through dismissPopupOrFinish. Back
                // presses and outside touches are set not to dismiss it.
                identifyPopup = IdentifyWaitPopup(this, 3, areaCode) {
                    dismissPopupOrFinish()
                }
                Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(identifyPopup).show()
            }

            1 -> {
                //完成实名认证
                setAuthVisibility(true)
                setTitleColor(false)
                setCountryViews(true)
                setSchedule(1)
                //禁止修改国家和证件类型
                rl_countries_regions?.setOnClickListener(null)
                rl_certificate_type?.setOnClickListener(null)
                //显示绑定卡信息
                data?.user?.bankCardInfo?.getMinPic().ifNotEmpty {
                    GlideUtils.loadImage(
                        this, it, iv_bankcard_success
                    )
                }
                data?.user?.bankCardInfo?.getNumber()?.ifNotEmpty {
                    // Each lambda gives the index range handed to maskText: for a 10-character
                    // number these are 0..5 and 0..7, leaving the last 4 and the last 2 characters
                    // outside the range. getBankList decides which of the two views is visible.
                    tv_bankcard_num_success?.text = HideTextUtil.maskText(it, "*", false) { 0 until it.length - 4 }
                    tv_bankcard_num_success_other?.text = HideTextUtil.maskText(it, "*", false) { 0 until it.length - 2 }
                }

                // Only verified users ask for the bank-card review result, which is handled in
                // getBankcardAuditStatus.
                presenter?.getBankcardAuditStatus()
            }

            2 -> {
                //审核失败
                setAuthVisibility(false)
                setTitleColor(true)
                setCountryViews(false)
                setSchedule(2)
                // The rejection remarks arrive in getCertificationError, which shows them in a
                // popup.
                presenter?.getCertificationError()
            }

            -1 -> {
                //未进行实名认证
                setAuthVisibility(false)
                setTitleColor(false)
                setCountryViews(false)
                setSchedule(-1)
            }
        }
    }

    /**
     * Two independent requests, so their replies can arrive in either order; getUser starts the
     * config chain itself.
     */
    override fun initData() {
        presenter?.getUser()
        presenter?.getRechargeStatus()
    }

    /**
     * Refreshes the area-specific texts, then finds the country whose numeric code equals areaCode
     * without its "+" (for "+91", code 91). status true fills the verified-summary views; false
     * fills the editable row.
     */
    private fun setCountryViews(status: Boolean) {
        initLanguage()
        Country.getAll(this, null).forEach { item ->
            if (item.code == areaCode?.replace("+", "").parseIntOrDefault()) {
                if (status) {
                    GlideUtils.loadImageRes(this, item.flag, riv_time_zone_success)
                    tv_time_zone_success?.text = item.name
                } else {
                    GlideUtils.loadImageRes(this, item.flag, riv_time_zone)
                    tv_time_zone?.text = item.name
                }
            }
        }
    }

    /**
     * Three-step progress bar. In 0 (pending), the first two steps and the first arrow are active;
     * 1 hides the bar. 2 and every other value show only the first step as active, so those two
     * branches look the same.
     */
    private fun setSchedule(num: Int) {
        when (num) {
            0 -> {
                clSchedule?.show()
                ivFirst?.setImageDrawable(getContextDrawable(R.drawable.ic_certification_first))
                ivSecond?.setImageDrawable(getContextDrawable(R.drawable.ic_certification_second))
                ivThird?.setImageDrawable(getContextDrawable(R.drawable.ic_certification_third_un))
                viewFirst?.setImageDrawable(getContextDrawable(R.drawable.ic_certification_arrow))
                viewSecond?.setImageDrawable(getContextDrawable(R.drawable.ic_certification_arrow_un))
            }

            1 -> {
                clSchedule?.setGone()
            }

            2 -> {
                clSchedule?.show()
                ivFirst?.setImageDrawable(getContextDrawable(R.drawable.ic_certification_first))
                ivSecond?.setImageDrawable(getContextDrawable(R.drawable.ic_certification_second_un))
                ivThird?.setImageDrawable(getContextDrawable(R.drawable.ic_certification_third_un))
                viewFirst?.setImageDrawable(getContextDrawable(R.drawable.ic_certification_arrow_un))
                viewSecond?.setImageDrawable(getContextDrawable(R.drawable.ic_certification_arrow_un))
            }

            else -> {
                clSchedule?.show()
                ivFirst?.setImageDrawable(getContextDrawable(R.drawable.ic_certification_first))
                ivSecond?.setImageDrawable(getContextDrawable(R.drawable.ic_certification_second_un))
                ivThird?.setImageDrawable(getContextDrawable(R.drawable.ic_certification_third_un))
                viewFirst?.setImageDrawable(getContextDrawable(R.drawable.ic_certification_arrow_un))
                viewSecond?.setImageDrawable(getContextDrawable(R.drawable.ic_certification_arrow_un))
            }
        }
    }

    /**
     * Rejected submissions (status true) show the type and country rows in red.
     */
    private fun setTitleColor(status: Boolean) {
        stv_certificate_type?.setTextColor(getContextColor(if (status) R.color.marquee_red_color else R.color.colorBlack))
        tv_time_zone?.setTextColor(getContextColor(if (status) R.color.marquee_red_color else R.color.colorBlack))
    }

    /**
     * Swaps between the editable form with its submit button and the verified summary. Only the
     * editable branch sets the limit title, choosing the "+91" text by area.
     */
    private fun setAuthVisibility(status: Boolean) {
        if (status) {
            riv_time_zone?.setGone()
            tv_time_zone?.setGone()
            iv_time_zone?.setGone()
            stv_certificate_type?.setGone()
            stvSubmit?.setGone()
            tv_bottom_limit?.setGone()
            rl_email_bind_title?.setGone()

            cl_bankcard_success?.show()
            riv_time_zone_success?.show()
            tv_time_zone_success?.show()
            tv_certificate_type_success?.show()
        } else {
            riv_time_zone?.show()
            tv_time_zone?.show()
            iv_time_zone?.show()
            stv_certificate_type?.show()
            stvSubmit?.show()
            tv_bottom_limit?.show()
            rl_email_bind_title?.show()

            email_bind_title?.text =
                if (areaCode == "+91") getResString(R.string.certificate_limit1_91) else getResString(R.string.certificate_limit1)

            cl_bankcard_success?.setGone()
            riv_time_zone_success?.setGone()
            tv_time_zone_success?.setGone()
            tv_certificate_type_success?.setGone()
        }
    }

    /**
     * Picks the _91 variant of each label when areaCode is "+91" and the default text otherwise.
     * It runs on each setCountryViews call and on every country change.
     */
    fun initLanguage() {
        if (areaCode == "+91") {
            countries_regions?.text = getResString(R.string.country_region_91)
            stv_title?.text = getResString(R.string.personal_information_91)
            stv_bankcard_success?.text = getResString(R.string.bankcard_information_91)
            tv_bankcard_change_success?.text = getResString(R.string.replace_91)
            tv_passport_limit?.text =
                "* ${getResString(R.string.passport_limit_91)}(${getResString(R.string.media_pic_choose_tips_1)})"
            stvSubmit?.text = getResString(R.string.next_step_91)
            setTitle(getResString(R.string.authenticate_91))
            tvFirst?.text = getResString(R.string.schedule_first_91)
            tvSecond?.text = getResString(R.string.binding_bankcard_91)
            tvThird?.text = getResString(R.string.schedule_third_91)
            tv_bottom_limit?.text = getResString(R.string.certification_bottom_limit91)
        } else {
            countries_regions?.text = getResString(R.string.country_region)
            stv_title?.text = getResString(R.string.personal_information)
            stv_bankcard_success?.text = getResString(R.string.bankcard_information)
            tv_bankcard_change_success?.text = getResString(R.string.replace)
            tv_passport_limit?.text =
                "* ${getResString(R.string.passport_limit)}(${getResString(R.string.media_pic_choose_tips_1)})"
            stvSubmit?.text = getResString(R.string.next_step)
            setTitle(getResString(R.string.authenticate))
            tvFirst?.text = getResString(R.string.schedule_first)
            tvSecond?.text = getResString(R.string.binding_bankcard)
            tvThird?.text = getResString(R.string.schedule_third)
            tv_bottom_limit?.text = getResString(R.string.certification_bottom_limit)
        }
    }

    private var mFirstVisible = true

    /**
     * Only wires clicks and registers the picker here; the form and photo grid appear later, when
     * setDynamic runs.
     */
    override fun initView() {
        initClick()
        initMultipleMedia()
    }

    private fun initClick() {
        rl_countries_regions?.setOnSafeClick {
            openActivityForResult(CountryActivity::class.java, countryRequestCode)
        }

        rl_certificate_type?.setOnSafeClick {
            // A local copy lets the null check hold for the whole block.
            val list = idTypeConfigs
            if (list != null) {
                Builder(this@CertificationActivity)
                    .asCustom(
                        CertificateTypeListPopup(
                            this@CertificationActivity,
                            list,
                            CertificateTypeClickCallback(this@CertificationActivity, list)
                        )
                    )
                    .show()
            }
        }

        stvSubmit?.setOnSafeClick {
            // The double negation means areaCode is null or empty. Submit stops with a prompt when
            // that is so or when no ID type is chosen (null or 0).
            if (certificateType == null || certificateType == 0 || (!areaCode.isNullOrEmpty()).not()) {
                showDialog(
                    if (areaCode == "+91") getResString(R.string.please_complete_information_91) else getResString(
                        R.string.please_complete_information
                    ), false
                )
                return@setOnSafeClick
            }

            dynamicParams.clear()
            // The "type" entry is skipped because the type travels separately as certificate_type.
            val noDataList = configAdapter?.data?.filter { !it.key.equals("type") }
            noDataList?.forEach {
                // Each value is stored before it is checked, so a failed check leaves a partly
                // filled map; the next click clears it again.
                dynamicParams[it.key] = it.value
                if (it.value.isNullOrEmpty()) {
                    showDialog(
                        it.keyLanguage + " " + getResString(R.string.not_empty),
                        false
                    )
                    return@setOnSafeClick
                }

                // A pattern is applied only when it is non-empty, and a mismatch shows that
                // field's inputBottomLanguage text.
                it.regexp?.let { reg ->
                    if (reg.isNotEmpty()) {
                        if (it.value?.matchesRegex(reg) == false) {
                            showDialog(
                                it.inputBottomLanguage,
                                false
                            )
                            return@setOnSafeClick
                        }
                    }
                }
            }

            val bundle = Bundle()
            bundle.putString("area_code", areaCode)
            bundle.putSerializable("certificate_dynamic", dynamicParams)
            bundle.putInt("certificate_type", certificateType.orZero())
            // The id string is built at click time and holds only the ids whose uploads have
            // already returned.
            bundle.putString("passport_picId", buildPicIdString())
            startActivity(CertificationNextActivity::class.java, bundle)
        }

        tv_bankcard_change_success?.setOnSafeClick {
            openUpdatePage()
        }
    }

    /**
     * Tells the server that the bank-card review result has been seen; all three review popups
     * call this.
     */
    private fun notifyBankcardResultKnown() {
        presenter?.getBankcardResultKnown()
    }

    /**
     * Each id is followed by a comma, so [12, 34] gives "12,34," and an empty list gives an empty
     * string.
     */
    private fun buildPicIdString(): String {
        picIdBuilder.clear()
        picIds.forEach { picIdBuilder.append("$it").append(",") }
        return picIdBuilder.toString()
    }

    /**
     * Unlike submit, this copies every config entry, including "type", and checks no value before
     * opening the update screen.
     */
    private fun openUpdatePage() {
        dynamicParams.clear()
        configs?.forEach {
            dynamicParams[it.key] = it.value
        }

        val bundle = Bundle()
        bundle.putString("area_code", areaCode)
        bundle.putSerializable("certificate_dynamic", dynamicParams)
        bundle.putInt("certificate_type", certificateType.orZero())
        bundle.putString("passport_picId", buildPicIdString())
        startActivity(UpdateCertificationActivity::class.java, bundle)
    }

    /**
     * With null data it only resets the prompt texts, and replaces the type label only while
     * status is null. Otherwise it records the type, titles the row according to status, rebuilds
     * the field list for that type, and shows the photo grid only for unverified users whose type
     * has uploadPicture equal to 1.
     */
    fun setDynamic(data: IdTypeConfigConfig?) {
        if (data == null) {
            stv_certificate_type?.text =
                if (areaCode == "+91") getResString(R.string.please_select_id_type_91) else getResString(R.string.please_select_id_type)
            if (status == null) {
                certificate_type?.text =
                    if (areaCode == "+91") getResString(R.string.certificate_type_91) else getResString(R.string.certificate_type)
            }
            return
        }

        certificateType = data.type

        when (status) {
            null -> {
                stv_certificate_type?.setTextColor(
                    getContextColor(R.color.colorBlack)
                )
                stv_certificate_type?.text = data.title
            }
            1 -> {
                tv_certificate_type_success?.text = data.title
            }
            2 -> {
                stv_certificate_type?.setTextColor(
                    getContextColor(R.color.marquee_red_color)
                )
                stv_certificate_type?.text = data.title
            }
        }
        // The row label comes from the config entry keyed "type", not from the ID-type list.
        certificate_type?.text = configs?.firstOrNull { it.key.equals("type") }?.keyLanguage

        // Keeps only the fields of the chosen type's group; the list is sorted by key before
        // display.
        val noTypeList = configs?.filter { it.groupId == certificateType && !it.key.equals("type") }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvCertification?.layoutManager = layoutManager
        // A fresh adapter gets flags taken from the current status and hasRecharged, so an old
        // adapter never keeps outdated flags.
        configAdapter = CertificationConfigAdapter(status != 1, status == 2, hasRecharged)
        rvCertification?.adapter = configAdapter
        configAdapter?.setNewData(noTypeList?.sortedBy { it.key })

        if (status != 1 && data.uploadPicture == 1) {
            rl_passport_img?.show()
            passport_photo?.text = data.passportPhotosTitle
            initPassportRecycler()
        } else {
            rl_passport_img?.setGone()
        }
    }

    /**
     * With a status already known, or with no options, it looks for the option matching
     * certificateType; with options and no status, the first one is preselected. Example: status 2
     * and certificateType 3 selects the option of type 3, or null if none exists, which leaves the
     * prompt text showing.
     */
    override fun getIdTypeConfig(data: IdTypeConfigBean) {
        idTypeConfigs = data.config
        val config = if (idTypeConfigs == null || idTypeConfigs!!.isEmpty() || status != null) {
            idTypeConfigs?.firstOrNull { it.type == certificateType }
        } else {
            idTypeConfigs?.safeGet(0)
        }

        setDynamic(config)
    }

    /**
     * The index guard skips ids that have not come back from the upload yet.
     */
    private fun removePicAt(position: Int) {
        if (picIds.size > position)
            picIds.removeAt(position)
    }

    /** 所有图片都处理完毕（成功数 + 失败数 = 总数）后才开始上传 */
    fun uploadFileStream(parts: List<MultipartBody.Part>, failCount: Int, total: Int) {
        // The parts are copied so the coroutine iterates a snapshot rather than the list the
        // transcode callbacks keep filling.
        val uploadList = ArrayList<MultipartBody.Part>()
        uploadList.addAll(parts)
        // Only the call that completes the count goes on: successes plus failures must equal
        // total.
        if (total != failCount + uploadList.size) return
        uploadJob?.cancel()
        // Parts are uploaded one after another. An id is appended only for each successful reply,
        // so after a failure the later ids move up a place.
        uploadJob = GlobalScope.safeLaunch {
            uploadList.forEach { part ->
                loadFileStream(part)?.let { bean ->
                    bean.id?.let { id -> picIds.add(id) }
                }
            }
        }
    }

    /**
     * Returns the uploaded file's record when the reply is OK and null otherwise. A network
     * exception becomes a null result and shows the network-failed toast, a 403 goes to onError,
     * and any other failure shows the server's errors text when there is one.
     */
    suspend fun loadFileStream(part: MultipartBody.Part): FileStreamBean? {
        try {
            val call = UploadApiService.create().getFileStream(part)
            val result = try {
                call.await()
            } catch (e: Exception) {
                null
            }
            if (result?.isOk().booleanOrFalse()) {
                return result?.data
            }
            if (result?.code == 403) {
                onError(result?.code, result?.message)
            } else {
                showToast(result?.data?.errors ?: getResString(R.string.network_failed))
            }
            return null
        } catch (e: Exception) {
            Logger.e(e.toString())
            return null
        }
    }

    /**
     * Ignores cancelled results and a re-pick of the current country. A new country cancels the
     * upload, clears the photos, ids, type and fields, resets the type prompt, shows the new flag
     * and name, and then fetches that area's config.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode) return
        if (requestCode == countryRequestCode) {
            val country = data?.getParcelableExtra<Country>("country")
            country?.let {
                if (areaCode == "+" + it.code) return
                areaCode = "+" + it.code
                initLanguage()

                uploadJob?.cancel()
                picIds.clear()
                passportPaths.clear()
                picAdapter?.notifyDataSetChanged()

                certificateType = 0

                configs?.clear()
                // configs has just been cleared, so this shows an empty field list until the new
                // config arrives.
                configAdapter?.setNewData(configs?.sortedBy { key -> key.key })

                stv_certificate_type?.setTextColor(getContextColor(R.color.colorBlack))
                stv_certificate_type?.text =
                    if (areaCode == "+91") getResString(R.string.please_select_id_type_91) else getResString(
                        R.string.please_select_id_type
                    )
                tv_time_zone?.text = it.name
                GlideUtils.loadImageRes(this, it.flag.orZero(), riv_time_zone)

                requestConfigs()
            }
        }
    }

    /**
     * Both requests are keyed by the current areaCode; the bank-list reply decides which masked
     * card number is shown.
     */
    private fun requestConfigs() {
        presenter?.getRealNameFieldConfig(ImageAuthConfigRequestBean(areaCode))
        presenter?.getBankList(BankCardRequestBean().apply {
            this.areaCode = this@CertificationActivity.areaCode
        })
    }

    /**
     * Keeps only config entries of type 0, and copies status and type from the reply. A rejected
     * user whose verified area differs from the current one is moved to that area once, on the
     * first reply only, and the fetch starts again. Clearing mFirstVisible afterwards stops a
     * later country change from being overridden.
     */
    override fun getRealNameFieldConfig(data: FirstPayConfigBean) {
        configs = data.config?.filter { it.type == 0 } as MutableList<ConfigBean>?
        status = data.status
        data.type?.let { certificateType = it }

        if (status == 2 && !data.verifiedArea.isNullOrEmpty() && !areaCode.equals(data.verifiedArea) && mFirstVisible) {
            mFirstVisible = false
            areaCode = data.verifiedArea
            setCountryViews(false)
            requestConfigs()
            return
        }
        mFirstVisible = false
        presenter?.getIdTypeConfig(ImageAuthConfigRequestBean(areaCode))
    }

    override fun getCertification() {}

    /**
     * After a first recharge, the country row no longer responds to taps.
     */
    override fun getRechargeStatus(data: RechargeStatusBean) {
        hasRecharged = if (!data.firstRechargeTime.isNullOrEmpty()) {
            rl_countries_regions?.setOnClickListener(null)
            true
        } else {
            false
        }
    }

    override fun getFileStream(data: FileStreamBean) {}

    override fun getIdCardBgImg(data: IdCardBgImgBean) {}

    /**
     * When the area has no bank list, the number with two visible characters is shown; otherwise
     * the one with four.
     */
    override fun getBankList(data: BankCardBean) {
        if (data.bankList.isNullOrEmpty()) {
            tv_bankcard_num_success?.setGone()
            tv_bankcard_num_success_other?.show()
        } else {
            tv_bankcard_num_success?.show()
            tv_bankcard_num_success_other?.setGone()
        }
    }

    private fun openMediaPicker() {
        mediaPicker?.requestStoragePermission(this)
    }

    /**
     * Each popup code gets its own non-dismissable popup, and a null code or any other value shows
     * nothing.
     */
    override fun getBankcardAuditStatus(data: BankcardAuditStatusBean) {
        //是否弹出窗口 1:成功 2:不成功  3:审核中
        val code = data.bankinfo?.popup_code
        if (code != null && code == 1) {
            Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    ChangeBankcardSuccessPopup(
                        this,
                        UserHelper.getUser()?.bankCardInfo?.getLongPic(),
                        UserHelper.getUser()?.bankCardInfo?.getNumber(),
                        areaCode
                    ) {
                        notifyBankcardResultKnown()
                    }
                )
                .show()
        }
        if (code != null && code == 2) {
            val msg = if (areaCode == "+91") getResString(R.string.again_change_91) else getResString(R.string.again_change)
            Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    ChangeBankcardFailPopup(this,
                        data.bankinfo?.popup_msg,
                        getResString(R.string.customer_service),
                        msg,
                        object : ChangeBankcardFailPopup.CallBack {
                            // Closing the failure popup marks the result as seen and leaves the
                            // screen.
                            override fun close() {
                                notifyBankcardResultKnown()
                                finish()
                            }

                            override fun confirm() {
                                AnalyticsHelper.logCustomerService(this@CertificationActivity.localClassName)
                                ChatHelper.openChat(this@CertificationActivity)
                            }

                            // The cancel action opens the update screen with the current field
                            // values.
                            override fun cancel() {
                                openUpdatePage()
                            }
                        })
                )
                .show()
        }
        if (code != null && code == 3) {
            Builder(this)
                .asCustom(
                    areaCode?.let {
                        ChangeBankcardWaitPopup(
                            this,
                            it,
                            object : ChangeBankcardWaitPopup.CallBack {
                                override fun onDismiss() {
                                    notifyBankcardResultKnown()
                                }
                            }
                        )
                    }
                )
                .show()
        }
    }

    /**
     * The user is saved first. With no area code, neither the state nor the config chain runs.
     */
    override fun getUser(data: UserParentBean) {
        UserHelper.saveUserParent(data)
        data.user?.areaCode?.ifNotEmpty {
            areaCode = it
            initState(data)
            requestConfigs()
        }
    }

    /**
     * Shows the server's rejection remarks in a popup whose callback does nothing.
     */
    override fun getCertificationError(data: CertificationErrorBean) {
        identifyPopup = IdentifyWaitPopup(this, 2, data.identifyInfo?.checkRemarks, areaCode) {
        }
        Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(identifyPopup)
            .show()
    }

    /**
     * The confirm button logs the event and opens the customer-service chat; cancel only closes
     * the popup.
     */
    private fun showHintPopup(
        title: String,
        content: SpannableString?,
        hint: String?,
        confirm: String,
        cancel: String?
    ) {
        Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                CertificateHintPopup(this, title, content, hint, confirm, cancel,
                    object : CertificateHintPopup.CallBack {
                        override fun confirm() {
                            AnalyticsHelper.logCustomerService(this@CertificationActivity.localClassName)
                            ChatHelper.openChat(this@CertificationActivity)
                        }

                        override fun cancel() {
                        }
                    })
            )
            .show()
    }

    override fun getBindBankInfoSubmit() {
    }

    override fun getBankcardResultKnown() {
    }

    /**
     * The upload runs in GlobalScope, so it is cancelled here explicitly; the picker is released
     * as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        uploadJob?.cancel()
        mediaPicker?.finish()
    }

    /**
     * A single multipart POST to /fileStream. A new service is created on each upload call through
     * RetrofitHttp.
     */
    interface UploadApiService {
        @Multipart
        @POST("/fileStream")
        fun getFileStream(@Part file: MultipartBody.Part): Call<BaseBean<FileStreamBean>>

        companion object {
            fun create(): UploadApiService =
                RetrofitHttp.createService(UploadApiService::class.java)
        }
    }

    /**
     * After the base handling, three codes get their own popup: 1002 shows the message with a
     * customer-service button; 1010 shows the "information occupied" text with the quoted message
     * highlighted; 2077 shows a network-failed popup whose confirm closes the screen.
     */
    override fun onError(code: Int?, message: String?) {
        super.onError(code, message)
        if (code == 1002) {
            showHintPopup(
                message ?: "", null, null, getResString(R.string.customer_service), null
            )
        } else if (code == 1010) {
            showHintPopup(
                getResString(R.string.information_occupied),
                buildSpannable(
                    getFormattedString(R.string.information_occupied_content, "\"${message}\""),
                    arrayOf("\"${message}\"" to {
                    }), false, getContextColor(R.color.colorPrimaryBlue)
                ),
                getResString(R.string.information_occupied3),
                getResString(R.string.customer_service),
                getResString(R.string.cancel)
            )
        } else if (code == 2077) {
            Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    UniversalPopup(
                        this,
                        R.drawable.ic_open_order_timeout,
                        null,
                        getResString(R.string.network_failed),
                        getResString(R.string.know),
                        null,
                        object : UniversalPopup.CallBack {
                            override fun confirm() {
                                finish()
                            }

                            override fun cancel() {
                            }
                        },
                        false
                    )
                )
                .show()
        }
    }

}
