/*
 * Runs the feedback screen. The user types content and a contact, picks up to six images, and
 * submits. Each pick appends paths to imagePaths and compresses every path. Each compressed file
 * is wrapped as a multipart part in a slot that matches its grid position. When every path has
 * either succeeded or failed, uploadPendingFiles sends the parts through loadFileStream and
 * collects the returned ids in picIds. The submit click joins those ids into the request bean and
 * hands it to the presenter, whose success call to getFeedback shows a popup that closes the
 * screen.
 */
package com.dratevik.online.ui.setting.activity

import android.text.TextUtils
import com.dratevik.online.utils.showNonEmptyToast
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.FileStreamBean
import com.dratevik.online.entity.UpFileBean
import com.dratevik.online.entity.request.FeedbackRequestBean
import com.dratevik.online.ui.certification.activity.CertificationActivity
import com.dratevik.online.ui.other.adapter.FullyGridLayoutManager
import com.dratevik.online.ui.other.adapter.GridImageAdapter
import com.dratevik.online.ui.setting.mvp.contract.FeedbackContract
import com.dratevik.online.ui.setting.mvp.presenter.FeedbackPresenter
import com.dratevik.online.utils.ImageTranscodingUtils
import com.dratevik.online.utils.MediaPickerManager
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.popup.SinglePopup
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.getIntExtra2
import com.lib.framework.extra.value.orElse
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.activity_feedback.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.await
import java.io.File

class FeedbackActivity : BaseMvpActivity<FeedbackContract.Presenter>(), FeedbackContract.View {
    private var email: String? = null
    private var content: String? = null

    /**
     * Holds the latest upload coroutine so that a new batch can cancel the previous one.
     */
    private var uploadJob: Job? = null

    init {
        // The presenter is built at construction, so it exists before initView wires up the submit
        // button that calls it.
        presenter = FeedbackPresenter(this, coroutineContext)
    }

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.feedback))
        setViewTexts()
        initImageGrid()
        initMediaPicker()
        stvFeedback?.setOnClickListener {
            // Both inputs are trimmed, so whitespace-only text counts as empty and stops the
            // submit with a dialog.
            content = etFeedbackContent?.text?.toString()?.trim()
            email = etFeedbackEmail?.text?.toString()?.trim()
            if (TextUtils.isEmpty(content)) {
                showDialog(ResourcesUtils.getLocalizedString(R.string.content_not_empty), false)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(email)) {
                showDialog(ResourcesUtils.getLocalizedString(R.string.email_not_empty), false)
                return@setOnClickListener
            }
            // Without a token the click ends here silently, with no dialog and no request.
            if (UserHelper.hasToken()) {
                val bean = FeedbackRequestBean()
                bean.content = content
                bean.email = email
                // Ids are joined with a trailing comma, so ids 11 and 12 give "11,12,". The
                // builder is cleared first so that repeated clicks do not accumulate.
                if (picIds.isNotEmpty()) {
                    picIdBuilder.clear()
                    for (id in picIds) {
                        picIdBuilder.append(id).append(",")
                    }
                    bean.picId = picIdBuilder.toString()
                }
                // A non-zero live id from the intent is attached and the type is set to 6.
                // Otherwise both fields keep the bean's defaults.
                if (liveId != 0){
                    bean.liveId = liveId
                    bean.type = 6
                }
                presenter.getFeedback(bean)
            }
        }

        // 埋点
        AnalyticsHelper.logProfileFeedback()
    }

    private var mediaPickerManager: MediaPickerManager? = null

    override fun onDestroy() {
        super.onDestroy()
        // Releases the picker after the base class has run its own teardown.
        mediaPickerManager?.finish()
    }

    private fun initMediaPicker() {
        mediaPickerManager = MediaPickerManager(this).apply {
            // The callback receives the chosen paths. An empty selection leaves the list, the ids
            // and the grid untouched.
            pickMedia(MAX_PIC_COUNT) { paths ->
                if (paths.isEmpty()) {
                    return@pickMedia
                }
                // Ids are cleared because every path in imagePaths, old and new, is compressed and
                // uploaded again below.
                picIds.clear()

                // 判斷是不是超過上限,用戶悄悄多選也加入上限限制
                val selectPicCount = paths.size + imagePaths.size
                // Example: with 4 images kept and 3 picked, selectPicCount is 7 and availableCount
                // is 2, so only the first 2 picks are added, giving 6.
                val availableCount = getMaxPicCount() - imagePaths.size
                if (selectPicCount > getMaxPicCount() && availableCount > 0) {
                    // 只快取上限的圖片
                    val finalPaths = paths.take(availableCount).toMutableList()
                    imagePaths.addAll(finalPaths)
                } else {
                    imagePaths.addAll(paths)
                }

                var failIndex = 0
                // The array is sized to the full list, so slots left null after a failure are
                // dropped by filterNotNull while the remaining parts keep grid order.
                val pendingFiles = arrayOfNulls<MultipartBody.Part>(imagePaths.size)
                // The callbacks share pendingFiles and failIndex, and their combined count is
                // compared with imagePaths.size to tell when the batch is complete. Each part keeps
                // its image's grid position.
                imagePaths.forEachIndexed { index, path ->
                    val callBack = object : ImageTranscodingUtils.CallBack {
                        override fun onError() {
                            // 圖片讀取失敗, 計入失敗數
                            failIndex++
                            uploadPendingFiles(pendingFiles.filterNotNull(), failIndex, imagePaths.size)
                        }

                        override fun onSuccess(filePath: String) {
                            // 用這個路徑來轉成MultipartBody.Part
                            val uploadFile = MultipartBody.Part.createFormData(
                                "image", "image.png", RequestBody.create(
                                    "image/png".toMediaType(), File(filePath)
                                )
                            )
                            // Storing by index means the order in which callbacks arrive does not
                            // change the part order.
                            pendingFiles[index] = uploadFile
                            uploadPendingFiles(pendingFiles.filterNotNull(), failIndex, imagePaths.size)
                        }

                        override fun onStart() {

                        }
                    }
                    ImageTranscodingUtils(this@FeedbackActivity, callBack).compress(path)
                }
                // The grid refreshes right after compression starts. Uploads finish later without
                // touching the adapter.
                imageAdapter?.run {
                    setPaths(imagePaths)
                    notifyDataSetChanged()
                }
            }
        }
    }

    private fun uploadPendingFiles(
        pendingFiles: List<MultipartBody.Part>, failIndex: Int, sourceSize: Int
    ) {
        // Only the callback that completes the batch gets past this check. With 3 paths, one
        // failure and two parts, 3 == 1 + 2 and the upload starts; earlier callbacks return here.
        if (sourceSize != failIndex + pendingFiles.size) return
        // Stops an upload still running from an earlier pick, so its ids are not appended after
        // picIds was cleared.
        uploadJob?.cancel()
        uploadJob = lifecycleScope.launch {
            // Parts are sent one after another inside the coroutine. A part whose upload yields no
            // id is skipped, so picIds can hold fewer entries than there are images.
            pendingFiles.forEach {
                val result = loadFileStream(it)
                result?.id?.let(picIds::add)
            }
        }
    }

    private fun removePic(position: Int) {
        // The bounds check keeps a delete at a position with no uploaded id from throwing. picIds
        // is matched to grid positions by index.
        if (picIds.size > position) {
            picIds.removeAt(position)
        }
    }

    private var imageAdapter: GridImageAdapter? = null
    private val imagePaths = mutableListOf<String>()
    private fun initImageGrid() {
        val manager = FullyGridLayoutManager(
            this, 3, RecyclerView.VERTICAL, false
        )
        rvFeedback?.layoutManager = manager
        // The adapter's add slot goes through the picker manager's storage permission request.
        imageAdapter = GridImageAdapter(this) { openPicker() }.apply {
            setOnItemDeleteListener(this@FeedbackActivity::removePic)
            setPaths(imagePaths)
            // Caps the grid at the same count used by the picker and by the overflow check.
            setMaxCount(MAX_PIC_COUNT)
        }

        rvFeedback?.adapter = imageAdapter
        imageAdapter?.setOnItemClickListener { pos, v -> onPicClick(pos, v) }
    }

    /**
     * Called through the view contract after a submit. Closing the popup finishes the screen.
     */
    override fun getFeedback() {
        XPopup.Builder(this).asCustom(
            SinglePopup(
                this,
                ResourcesUtils.getLocalizedString(R.string.feedback_success)
            ) {
                finish()
            }
        ).show()
    }

    private fun openPicker() {
        mediaPickerManager?.requestStoragePermission(this)
    }

    private fun onPicClick(pos: Int, v: View) {
        if (pos == imagePaths.size) {
            //空位置
        }
    }

    override fun initData() {

    }

    override fun getUpFile(bean: UpFileBean) {

    }

    fun setViewTexts() {
        etFeedbackContent?.hint =
            ResourcesUtils.getLocalizedString(R.string.please_feedback_content)
        etFeedbackEmail?.hint =
            ResourcesUtils.getLocalizedString(R.string.please_input_phone_email)

        tvContactInformation?.text =
            ResourcesUtils.getLocalizedString(R.string.contact_information)
        stvFeedback?.text = ResourcesUtils.getLocalizedString(R.string.submit)

        // The tips line is an asterisk followed by the localized text.
        tvFeedbackTips?.text = StringBuilder().apply {
            append("*")
            append(getResString(R.string.media_pic_choose_tips_1))
        }.toString()
    }

    private val picIdBuilder = StringBuilder()
    private val picIds = arrayListOf<Long>()
    private suspend fun loadFileStream(file: MultipartBody.Part): FileStreamBean? {
        return try {
            val call = CertificationActivity.UploadApiService.create().getFileStream(file)
            // A failed call becomes a null result instead of an exception. It then falls into the
            // error branch with no code, so it is not treated as 403, and a toast is shown with
            // the network_failed text offered to orElse as the fallback.
            val result = try {
                call.await()
            } catch (e: Exception) {
                null
            }

            if ((result?.isOk).booleanOrFalse()) result?.data
            else {
                // A 403 goes to onError for token handling instead of showing a toast.
                if (result?.code == 403) {
                    // Token处理
                    onError(result.code, result.message)
                } else {
                    // 一般錯誤
                    (result?.data?.errors).orElse(getResString(R.string.network_failed))
                        .let(::showNonEmptyToast)
                }
                null
            }
        } catch (e: Exception) {
            Logger.e(e.toString())
            return null
        }
    }

    companion object {
        /**
         * Shared by the picker limit, the grid limit and getMaxPicCount.
         */
        private val MAX_PIC_COUNT = 6
        fun getMaxPicCount() = MAX_PIC_COUNT
    }

    /**
     * Read from the intent extra named liveId on first access, which happens inside the submit
     * click.
     */
    private val liveId by lazy {
        getIntExtra2("liveId")
    }
}
