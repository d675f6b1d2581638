/*
 * Runs an identity-image verification form: it loads the region's image requirements and
 * certificate types, shows the example images and upload slots for the chosen type, uploads each
 * picked photo and submits the returned server paths. When the user has an area code, initData
 * asks the presenter for the image config and the type list. The image-config callback applies
 * type 1 and only then asks for earlier verification info, which either closes the screen behind a
 * popup (status 0 or 1) or prefills a rejected submission (status 2). A slot tap records pickSide
 * and requests storage permission through the picker manager. The picker callback set in initView
 * transcodes the first chosen file and uploads it, and getFileStream stores the returned path in
 * whichever slot pickSide names when the result arrives.
 */
package com.dratevik.online.ui.certification.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.FileStreamBean
import com.dratevik.online.entity.IdTypeConfigBean
import com.dratevik.online.entity.IdTypeConfigConfig
import com.dratevik.online.entity.ImageAuthConfigBean
import com.dratevik.online.entity.ImageAuthInfoBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.entity.request.ImageCertificationRequestBean
import com.dratevik.online.ui.certification.adapter.PerfectInformationAdapter
import com.dratevik.online.ui.certification.dialog.CertificateTypeListPopup
import com.dratevik.online.ui.certification.dialog.PerfectInformationPopup
import com.dratevik.online.ui.certification.mvp.contract.PerfectInformationContract
import com.dratevik.online.ui.certification.mvp.presenter.PerfectInformationPresenter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.HideTextUtil
import com.dratevik.online.utils.ImageTranscodingUtils
import com.dratevik.online.utils.MediaPickerManager
import com.dratevik.online.utils.NightModeUtil
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.ToastUtil
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.popup.UniversalPopup
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.lxj.xpopup.XPopup

class PerfectInformationActivity : BaseMvpActivity<PerfectInformationContract.Presenter>(), PerfectInformationContract.View {

    /**
     * Selected certificate type, where 0 means nothing selected and submission is refused. Only
     * the type popup sets it, so the type 1 layout applied on load, or the type restored for a
     * rejected submission, still needs an explicit choice before submitting.
     */
    private var certificateType = 0

    // 0 = front, 1 = back, 2 = handheld
    private var pickSide = 0

    /**
     * This path and the two below hold server paths, either returned by an upload or restored from
     * a rejected submission. applyImageConfig sets all three back to null.
     */
    private var frontPath: String? = null

    private var backPath: String? = null

    private var handPath: String? = null

    /**
     * This flag and the two below copy the 1/0 flags of the applied type's config entry.
     * submitCertification requires a path only for slots whose flag is true.
     */
    private var frontEnabled = false

    private var backEnabled = false

    private var handEnabled = false

    /**
     * Stays null until getImageAuthConfig runs. Until then applyImageConfig returns at once and
     * changes nothing, not even appliedType.
     */
    private var authConfig: ImageAuthConfigBean? = null

    // Type whose config is currently shown, 0 before any config has been applied.
    private var appliedType = 0

    /**
     * Filled by getIdTypeConfig. Tapping the type label does nothing while this is null.
     */
    private var certificateTypes: List<IdTypeConfigConfig>? = null

    /**
     * Created in initView and released in onDestroy.
     */
    private var pickerManager: MediaPickerManager? = null

    init {
        // Attaching in the constructor means the presenter exists before any lifecycle callback,
        // so initData can send requests. Results come back through the View overrides further
        // down.
        attachPresenter(PerfectInformationPresenter(this, coroutineContext))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_perfect_information
    }

    /**
     * Holds the example images whose imgType is 1. handAdapter below holds those whose imgType is
     * 2. applyImageConfig refills both.
     */
    private val cardAdapter: PerfectInformationAdapter by lazy { PerfectInformationAdapter() }

    private val handAdapter: PerfectInformationAdapter by lazy { PerfectInformationAdapter() }

    override fun initData() {
        val user = UserHelper.getUser()
        // Both requests need the user's area code. Without a user or an area code nothing loads,
        // so no slots are configured and the type picker stays inert.
        user?.areaCode?.let { areaCode ->
            presenter?.getImageAuthConfig(ImageAuthConfigRequestBean(areaCode))
            presenter?.getIdTypeConfig(ImageAuthConfigRequestBean(areaCode))
        }
    }

    override fun initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.perfect_information))
        pickerManager = MediaPickerManager(this)
        // Only the first returned path is used, and an empty result is ignored.
        pickerManager?.pickMedia(1) { paths ->
            if (paths.isEmpty()) return@pickMedia
            // onStart and onError are empty, so a failed transcode leaves the slot as it was and
            // shows no message.
            ImageTranscodingUtils(this@PerfectInformationActivity, object : ImageTranscodingUtils.CallBack {
                override fun onStart() {

                }

                override fun onSuccess(file: String) {
                    val filePart = MultipartBody.Part.createFormData(
                        "image",
                        "image.png",
                        RequestBody.create("image/png".toMediaTypeOrNull(), File(file))
                    )
                    // The result reaches getFileStream, which reads pickSide at that moment. If
                    // another slot is tapped before this upload returns, the image lands in the
                    // newer slot.
                    presenter?.getFileStream(filePart)
                }

                override fun onError() {

                }
            }).transcode(paths[0])
        }
        UserHelper.getUser()?.identifyInfo?.let { identify ->
            findViewById<TextView>(R.id.tvNameContent)?.text = identify.getRealName()
            // Keep the first and last character of the ID number visible
            findViewById<TextView>(R.id.tvCardNumContent)?.text =
                HideTextUtil.maskText(identify.getIdCard(), "*", false) { IntRange(1, it.length - 2) }
        }
        initRecyclerViews()
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        pickerManager?.finish()
    }

    override fun initLanguageText() {
        findViewById<TextView>(R.id.tvLimit)?.text = ResourcesUtils.getLocalizedString(R.string.perfect_information_limit)
        findViewById<TextView>(R.id.tvIDCardTitle)?.text = ResourcesUtils.getLocalizedString(R.string.certification_information)
        findViewById<TextView>(R.id.tvName)?.text = ResourcesUtils.getLocalizedString(R.string.name)
        findViewById<TextView>(R.id.tvCardNum)?.text = ResourcesUtils.getLocalizedString(R.string.id_card)
        findViewById<TextView>(R.id.tvIDCardPlease)?.text = ResourcesUtils.getLocalizedString(R.string.id_card_please)
        findViewById<TextView>(R.id.tvReceiveAddress)?.text = ResourcesUtils.getLocalizedString(R.string.certificate_type)
        findViewById<TextView>(R.id.tvReceiveAddressType)?.text = ResourcesUtils.getLocalizedString(R.string.certificate_type_please)
        findViewById<TextView>(R.id.tvFrontCamera)?.text = ResourcesUtils.getLocalizedString(R.string.front_camera)
        findViewById<TextView>(R.id.tvBackCamera)?.text = ResourcesUtils.getLocalizedString(R.string.back_camera)
        ResourcesUtils.getLocalizedString(R.string.card_view_case)?.let {
            findViewById<TextView>(R.id.tvCardViewCase)?.text = it
            findViewById<TextView>(R.id.tvHandViewCase)?.text = it
        }
        ResourcesUtils.getLocalizedString(R.string.card_view_case_please)?.let {
            findViewById<TextView>(R.id.tvCardViewCasePlease)?.text = it
            findViewById<TextView>(R.id.tvHandViewCasePlease)?.text = it
        }
        findViewById<TextView>(R.id.tvHandCamera)?.text = ResourcesUtils.getLocalizedString(R.string.hand_camera)
        findViewById<SuperTextView>(R.id.stvUpload)?.text = ResourcesUtils.getLocalizedString(R.string.upload_id_photo)
    }

    private fun initRecyclerViews() {
        findViewById<RecyclerView>(R.id.rvCard)?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // A tap opens the browser with a one-item array, choosing the dark-mode image when night
        // mode is on. That same URL is both the list and the starting image.
        cardAdapter.setOnItemClickListener { _, _, index ->
            val item = cardAdapter.data[index]
            val url = if (NightModeUtil.getDefaultNightMode()) item.darkImage else item.imgUrl
            JumpHelper.openPhotoBrowser(this@PerfectInformationActivity, arrayOf(url), url)
        }
        findViewById<RecyclerView>(R.id.rvCard)?.adapter = cardAdapter
        findViewById<RecyclerView>(R.id.rvHand)?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        handAdapter.setOnItemClickListener { _, _, index ->
            val item = handAdapter.data[index]
            val url = if (NightModeUtil.getDefaultNightMode()) item.darkImage else item.imgUrl
            JumpHelper.openPhotoBrowser(this@PerfectInformationActivity, arrayOf(url), url)
        }
        findViewById<RecyclerView>(R.id.rvHand)?.adapter = handAdapter
    }

    private fun bindClickListeners() {
        findViewById<TextView>(R.id.tvReceiveAddressType)?.let { certTypeView ->
            setOnSafeClick(certTypeView) {
                certificateTypes?.let { types ->
                    XPopup.Builder(this@PerfectInformationActivity).asCustom(
                        CertificateTypeListPopup(this@PerfectInformationActivity, types, object : CertificateTypeListPopup.CallBack {
                            override fun onItemClick(position: Int) {
                                // A null item skips the whole update. The config is reapplied only
                                // when the type actually changes, so choosing the current type
                                // again keeps any uploaded paths.
                                val selected = types.getOrLastIfOverflow(position) ?: return
                                findViewById<TextView>(R.id.tvReceiveAddressType)?.text = selected.title
                                certificateType = selected.type.intOrZero()
                                if (certificateType != appliedType) applyImageConfig(certificateType)
                            }
                        })
                    ).show()
                }
            }
        }
        findViewById<SuperTextView>(R.id.stvUpload)?.let { uploadButton ->
            setOnSafeClick(uploadButton) {
                submitCertification()
            }
        }
        findViewById<ImageView>(R.id.ivFront)?.let { frontView ->
            setOnSafeClick(frontView) {
                pickImage(0)
            }
        }
        findViewById<ImageView>(R.id.ivBack)?.let { backView ->
            setOnSafeClick(backView) {
                pickImage(1)
            }
        }
        findViewById<ImageView>(R.id.ivHand)?.let { handView ->
            setOnSafeClick(handView) {
                pickImage(2)
            }
        }
    }

    /**
     * The checks run in order and stop at the first gap, each with the same toast. The paths are
     * sent as they stand, so a disabled slot usually sends null. onError's retry also calls this,
     * which runs the same checks again.
     */
    private fun submitCertification() {
        if (certificateType == 0) {
            ToastUtil.showToastWith(ResourcesUtils.getLocalizedString(R.string.please_complete_information))
            return
        }
        if (frontEnabled && frontPath.isNullOrEmpty()) {
            ToastUtil.showToastWith(ResourcesUtils.getLocalizedString(R.string.please_complete_information))
            return
        }
        if (backEnabled && backPath.isNullOrEmpty()) {
            ToastUtil.showToastWith(ResourcesUtils.getLocalizedString(R.string.please_complete_information))
            return
        }
        if (handEnabled && handPath.isNullOrEmpty()) {
            ToastUtil.showToastWith(ResourcesUtils.getLocalizedString(R.string.please_complete_information))
            return
        }
        presenter?.getImageCertification(
            ImageCertificationRequestBean(certificateType, frontPath, backPath, handPath)
        )
    }

    private fun pickImage(side: Int) {
        // pickSide has to be set before the picker can return, because the upload result is routed
        // by it.
        pickSide = side
        pickerManager?.requestStoragePermission(this)
    }

    /**
     * Rebuilds the form for one type. For example, if figureList holds two type-3 entries with
     * imgType 1 and 2, each adapter gets one of them. All three paths are cleared first, so
     * switching types discards earlier uploads.
     */
    private fun applyImageConfig(type: Int) {
        val config = authConfig ?: return
        appliedType = type
        frontPath = null
        backPath = null
        handPath = null
        val filtered = config.figureList?.filter { it.type == type }
        cardAdapter.setNewData(filtered?.filter { it.imgType == 1 })
        handAdapter.setNewData(filtered?.filter { it.imgType == 2 })
        val enabled = config.configList?.filter { it.type == type }
        // When configList has no entry for this type, the example images change but slot
        // visibility and the enabled flags keep the previous type's values.
        if (enabled.isNullOrEmpty()) return
        // Only the first matching config entry is used.
        val imageConfig = enabled[0]
        // Only the value 1 enables a slot. Any other value hides the slot and drops it from the
        // submit checks. Enabling resets the slot to its placeholder drawable, which covers any
        // photo shown before.
        if (imageConfig.frontEnabled == 1) {
            frontEnabled = true
            findViewById<ImageView>(R.id.ivFront)?.show()
            findViewById<ImageView>(R.id.ivFront)?.setImageDrawable(ResourcesUtils.getContextDrawable(this@PerfectInformationActivity, R.drawable.ic_card_front))
            setFrontCameraVisible(true)
        } else {
            frontEnabled = false
            findViewById<ImageView>(R.id.ivFront)?.setGone()
            setFrontCameraVisible(false)
        }
        if (imageConfig.backEnabled == 1) {
            backEnabled = true
            findViewById<ImageView>(R.id.ivBack)?.show()
            findViewById<ImageView>(R.id.ivBack)?.setImageDrawable(ResourcesUtils.getContextDrawable(this@PerfectInformationActivity, R.drawable.ic_card_back))
            setBackCameraVisible(true)
        } else {
            backEnabled = false
            findViewById<ImageView>(R.id.ivBack)?.setGone()
            setBackCameraVisible(false)
        }
        if (imageConfig.handheldEnabled == 1) {
            handEnabled = true
            findViewById<ImageView>(R.id.ivHand)?.show()
            findViewById<ImageView>(R.id.ivHand)?.setImageDrawable(ResourcesUtils.getContextDrawable(this@PerfectInformationActivity, R.drawable.ic_card_hand))
            setHandCameraVisible(true)
        } else {
            handEnabled = false
            findViewById<ImageView>(R.id.ivHand)?.setGone()
            setHandCameraVisible(false)
        }
    }

    /**
     * The camera hint is shown over an empty slot and hidden once a photo is loaded into it.
     */
    private fun setFrontCameraVisible(visible: Boolean) {
        if (visible) {
            findViewById<ImageView>(R.id.ivFrontCamera)?.show()
            findViewById<TextView>(R.id.tvFrontCamera)?.show()
        } else {
            findViewById<ImageView>(R.id.ivFrontCamera)?.setGone()
            findViewById<TextView>(R.id.tvFrontCamera)?.setGone()
        }
    }

    private fun setBackCameraVisible(visible: Boolean) {
        if (visible) {
            findViewById<ImageView>(R.id.ivBackCamera)?.show()
            findViewById<TextView>(R.id.tvBackCamera)?.show()
        } else {
            findViewById<ImageView>(R.id.ivBackCamera)?.setGone()
            findViewById<TextView>(R.id.tvBackCamera)?.setGone()
        }
    }

    private fun setHandCameraVisible(visible: Boolean) {
        if (visible) {
            findViewById<ImageView>(R.id.ivHandCamera)?.show()
            findViewById<TextView>(R.id.tvHandCamera)?.show()
        } else {
            findViewById<ImageView>(R.id.ivHandCamera)?.setGone()
            findViewById<TextView>(R.id.tvHandCamera)?.setGone()
        }
    }

    // Relative paths from the server are prefixed with the picture upload directory
    private fun loadImageInto(view: ImageView?, path: String?) {
        // A null path leaves the view untouched.
        if (path == null) return
        // A path such as "/a.png" becomes "/upload/picture/a.png". A path containing "http" or the
        // marker is passed through unchanged.
        val pictureMarker = "/upload/picture"
        GlideUtils.loadImage(
            this, if (path.contains("http") || path.contains(pictureMarker)) path else pictureMarker + path, view
        )
    }

    override fun getFileStream(bean: FileStreamBean) {
        // Any pickSide other than 0, 1 or 2 drops the result. Here the path is loaded exactly as
        // the server returned it, without the prefixing that loadImageInto does.
        when (pickSide) {
            0 -> {
                frontPath = bean.path
                GlideUtils.loadImage(this, bean.path, findViewById(R.id.ivFront))
                setFrontCameraVisible(false)
            }
            1 -> {
                backPath = bean.path
                GlideUtils.loadImage(this, bean.path, findViewById(R.id.ivBack))
                setBackCameraVisible(false)
            }
            2 -> {
                handPath = bean.path
                GlideUtils.loadImage(this, bean.path, findViewById(R.id.ivHand))
                setHandCameraVisible(false)
            }
        }
    }

    /**
     * Type 1 is applied as the default view before earlier info is requested. This ordering
     * guarantees authConfig is set when status 2 calls applyImageConfig, so that call cannot
     * return early.
     */
    override fun getImageAuthConfig(bean: ImageAuthConfigBean) {
        authConfig = bean
        applyImageConfig(1)
        presenter?.getImageAuthInfo()
    }

    override fun getImageAuthInfo(bean: ImageAuthInfoBean) {
        // Statuses 0 and 1 show a popup that cannot be dismissed by back or outside touch, and
        // confirming it closes the screen. Any other status, including null, leaves the form
        // editable.
        when (bean.info?.status) {
            0 -> {
                XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                    UniversalPopup(
                        this, R.drawable.ic_identify_wait_03, null,
                        ResourcesUtils.getLocalizedString(R.string.perfect_information_wait),
                        ResourcesUtils.getLocalizedString(R.string.know),
                        null,
                        object : UniversalPopup.CallBack {
                            override fun confirm() { finish() }
                            override fun cancel() {}
                        }
                    )
                ).show()
            }
            1 -> {
                XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                    UniversalPopup(
                        this, R.drawable.ic_open_success, null,
                        ResourcesUtils.getLocalizedString(R.string.perfect_information_success),
                        ResourcesUtils.getLocalizedString(R.string.know),
                        null,
                        object : UniversalPopup.CallBack {
                            override fun confirm() { finish() }
                            override fun cancel() {}
                        }
                    )
                ).show()
            }
            // For status 2 the earlier images are shown and their paths are reused, under the
            // config of the rejected submission's type. The user can resubmit without uploading
            // again, unless they change the type, which clears them.
            2 -> {
                // The config switch has to come before the images load, because applyImageConfig
                // clears the paths and resets the slot drawables. A type of 0, or the type already
                // applied, keeps the current layout.
                bean.info?.type?.let { if (it != 0 && it != appliedType) applyImageConfig(it) }
                setFrontCameraVisible(false)
                setBackCameraVisible(false)
                setHandCameraVisible(false)
                loadImageInto(findViewById(R.id.ivFront), bean.info?.frontImg)
                frontPath = bean.info?.frontImg
                loadImageInto(findViewById(R.id.ivBack), bean.info?.backImg)
                backPath = bean.info?.backImg
                loadImageInto(findViewById(R.id.ivHand), bean.info?.handheldFront)
                handPath = bean.info?.handheldFront
            }
        }
    }

    override fun getImageCertification() {
        // Other screens listening on the event bus are told to refresh before the success popup
        // appears. Confirming that popup closes this screen.
        EventBusUtils.post(EventBusBean("event_refresh_account_safe_certification"))
        XPopup.Builder(this).asCustom(
            PerfectInformationPopup(
                this, R.drawable.ic_open_success,
                ResourcesUtils.getLocalizedString(R.string.id_card_success),
                ResourcesUtils.getLocalizedString(R.string.id_card_success_content),
                ResourcesUtils.getLocalizedString(R.string.know),
                null,
                object : PerfectInformationPopup.CallBack {
                    override fun confirm() { finish() }
                    override fun cancel() {}
                }
            )
        ).show()
    }

    /**
     * Every error the presenter reports lands here, including failed config loads, and shows the
     * same failure popup. Confirming it resubmits whatever form state is current.
     */
    override fun onError(code: Int?, message: String?) {
        XPopup.Builder(this).asCustom(
            PerfectInformationPopup(
                this, R.drawable.ic_activation_failed,
                ResourcesUtils.getLocalizedString(R.string.id_card_fail),
                ResourcesUtils.getLocalizedString(R.string.id_card_fail_content),
                ResourcesUtils.getLocalizedString(R.string.upload_again),
                ResourcesUtils.getLocalizedString(R.string.cancel),
                object : PerfectInformationPopup.CallBack {
                    override fun confirm() { submitCertification() }
                    override fun cancel() {}
                }
            )
        ).show()
    }

    override fun getIdTypeConfig(bean: IdTypeConfigBean) {
        // Only the list is stored here. The label keeps its prompt text until the user picks a
        // type.
        certificateTypes = bean.config
    }
}
