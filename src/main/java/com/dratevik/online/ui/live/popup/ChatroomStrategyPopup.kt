/*
 * Shows a centered popup where the user confirms or enters a phone number with a country code,
 * then posts it with the live and studio ids. On creation it sets the labels and the user's
 * country, then shows a bound number: from the helper's stored record, or else from one fetched
 * through LiveSubscribeHelper. Confirm validates the number, cancels any earlier job and launches
 * a new one on the main dispatcher that runs fetchStrategy. Only a successful response with data
 * calls listenerOk and dismisses. Tapping the country views calls listener, and dismissing cancels
 * the job.
 */
package com.dratevik.online.ui.live.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.live.helper.LiveSubscribeHelper
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.LanguageManager
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.BindingRecordHelper
import com.lib.framework.utils.showStringToast
import com.dratevik.online.widget.country.Country
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.intOrDefault
import com.lib.framework.extra.view.moveSelectionToEnd
import com.lib.framework.extra.view.setOnMultiClicks
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.showKeyboard
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 聊天室策略申请弹框，提交手机号
 */
class ChatroomStrategyPopup(
	var mContext: Context,
	private val liveId: Int?,
	private val studioId: Int?,
	private val wideLayout: Boolean,
	var listenerOk: (() -> Unit)? = null,
	var listener: (() -> Unit)? = null
) : CenterPopupView(mContext) {

	/**
	 * Stays empty until setCountryData runs, and confirm refuses to submit while it is empty. It
	 * holds a leading "+", so code 86 becomes "+86".
	 */
	private var countryCode: String = ""
	/**
	 * Holds at most one submit request; it is cancelled on a new confirm and on dismiss.
	 */
	var job: Job? = null

	override fun getMaxWidth(): Int {
		return if (wideLayout) {
			// With an app width of 1000px, the popup is at most 850px wide here and 450px
			// otherwise.
			XPopupUtils.getAppWidth(context).times(0.85f).intOrDefault()
		} else {
			XPopupUtils.getAppWidth(context).times(0.45f).intOrDefault()
		}
	}

	override fun getImplLayoutId(): Int {
		return R.layout.popup_chatroom_strategy
	}

	override fun onCreate() {
		super.onCreate()

		findViewById<TextView>(R.id.tvTitle)?.setText(R.string.strategy_application_submitted.getResString())

		// With no user country, countryCode stays empty and the user must pick one before
		// confirming.
		LanguageManager.getUserCountry()?.let {
			setCountryData(it)
		}

		findViewById<TextView>(R.id.tvHint)?.setText(R.string.strategy_hint.getResString())

		findViewById<EditText>(R.id.etPhone)?.hint = R.string.please_phone.getResString()
		findViewById<SuperTextView>(R.id.stvConfirm)?.text = R.string.confirm.getResString()
		findViewById<TextView>(R.id.tvCancel)?.text = R.string.not_yet.getResString()

		val userPhoneInfo = BindingRecordHelper.getBindingRecord()
		if (userPhoneInfo != null) {
			showBindingRecord(userPhoneInfo)
		} else {
			// The record arrives through the callback, and showBindingRecord runs when the
			// listener fires rather than before the next line.
			LiveSubscribeHelper(mContext as? BaseActivity).getBinding(listener = {
				showBindingRecord(it)
			})
		}

		findViewById<SuperTextView>(R.id.stvConfirm)?.setOnSafeClick {
			// the popup's field (in this lambda a plain findViewById is the button's)
			val phoneNum = this@ChatroomStrategyPopup.findViewById<EditText>(R.id.etPhone)?.text.toString().trim()
			if (TextUtils.isEmpty(countryCode)) {
				R.string.please_country.getResString().showStringToast()
				return@setOnSafeClick
			}
			// "+86" needs exactly 11 trimmed characters, and other codes need 6 to 13 inclusive.
			// For example, 5 characters are rejected and 13 are accepted.
			if (countryCode == "+86") {
				if (phoneNum.length != 11) {
					R.string.phone_not_right.getResString().showStringToast()
					return@setOnSafeClick
				}
			} else if (phoneNum.length < 6 || phoneNum.length > 13) {
				R.string.phone_not_right.getResString().showStringToast()
				return@setOnSafeClick
			}
			// The length checks ensure at least six characters, so index 0 exists. One leading
			// zero is stripped in the field, e.g. "0123456789" becomes "123456789", and the user
			// must confirm again.
			if (phoneNum[0] == '0') {
				R.string.phone_error.getResString().showStringToast()
				this@ChatroomStrategyPopup.findViewById<EditText>(R.id.etPhone)?.setText(phoneNum.substring(1))
				return@setOnSafeClick
			}
			// Cancelling first keeps only the latest submission running.
			job?.cancel()
			job = GlobalScope.launch(Dispatchers.Main) {
				(mContext as? BaseActivity)?.showLoading()
				// The mobile value is the code, a space, then the number, e.g. "+86 12345678901".
				fetchStrategy(
					countryCode.plus(" ").plus(phoneNum)
				)
			}
		}

		// The flag, code text and arrow all run the same action. The popup does not change the
		// country itself; it only calls listener.
		setOnMultiClicks(*arrayOf<View>(
			findViewById<RoundedImageView>(R.id.rivTimeZone),
			findViewById<TextView>(R.id.tvTimeZone),
			findViewById<ImageView>(R.id.ivTimeZone)
		)) {
			listener?.invoke()
		}

		findViewById<TextView>(R.id.tvCancel)?.setOnSafeClick {
			this@ChatroomStrategyPopup.dismiss()
		}
	}

	/**
	 * Either id may be null and is sent as given in the body map.
	 */
	private suspend fun fetchStrategy(mobile: String) {
		val apiClient =
			ChatroomStrategyApiService.createService().loadChatroomStrategy(
				hashMapOf<String, Any?>(
					"liveId" to liveId,
					"studioId" to studioId,
					"mobile" to mobile
				)
			)
		// Any exception is treated like a failed response. The popup stays open and a
		// network-failed toast is shown, unless the job was cancelled.
		val baseBean = try {
			// A null Call leaves baseBean null, so the popup just closes the loading and stays
			// open.
			apiClient?.await()
		} catch (e: Exception) {
			if (e !is CancellationException) {
				R.string.network_failed.getResString().showStringToast()
			}
			null
		}
		(mContext as? BaseActivity)?.dismissLoading()
		// A failed response, or an ok one without data, leaves the popup open with no extra toast.
		if (baseBean?.isOk().booleanOrFalse && baseBean?.data != null) {
			listenerOk?.invoke()
			this@ChatroomStrategyPopup.dismiss()
		}
	}

	override fun onDismiss() {
		super.onDismiss()
		// Stops an in-flight submit so it cannot call listenerOk or dismiss after the popup is
		// gone.
		job?.cancel()
	}

	/**
	 * 设置国家数据
	 * @see [Country]
	 */
	fun setCountryData(country: Country) {
		countryCode = "+".plus(country.code)
		findViewById<TextView>(R.id.tvTimeZone)?.text = countryCode
		GlideUtils.loadLocalImage(
			mContext,
			country.flag,
			findViewById<RoundedImageView>(R.id.rivTimeZone)
		)
	}

	/**
	 * 显示用户绑定记录
	 */
	private fun showBindingRecord(bindingRecordBean: BindingRecordBean?) {
		// hasRecord drives the prompt text, the prefilled and locked field, and the change icon's
		// visibility.
		val hasRecord =
			BindingRecordHelper.hasValidRecord(bindingRecordBean)
		findViewById<TextView>(R.id.tvPleaseNumber)?.setText(
			if (hasRecord) {
				R.string.strategy_please_confirm_number
			} else {
				R.string.strategy_please_provide_number
			}.getResString()
		)
		if (hasRecord) {
			val bindPhone = BindingRecordHelper.findValidListBean(bindingRecordBean)
			// Shows the bound username with the area code text removed. countryCode is left as it
			// was.
			findViewById<EditText>(R.id.etPhone)?.setText(
				bindPhone?.username?.replace(bindPhone.areaCode.orEmpty(), "")
			)
			findViewById<EditText>(R.id.etPhone)?.apply {
				// Locks the field so a confirmed number cannot be edited until the change icon is
				// tapped.
				isFocusable = false
				isFocusableInTouchMode = false
				isEnabled = false
			}
		}
		findViewById<ImageView>(R.id.ivChange)?.visibility =
			if (hasRecord) View.VISIBLE else View.GONE
		// Unlocks the field, opens the keyboard and puts the cursor after the prefilled number.
		findViewById<ImageView>(R.id.ivChange)?.setOnSafeClick {
			this@ChatroomStrategyPopup.findViewById<EditText>(R.id.etPhone)?.apply {
				isFocusable = true
				isFocusableInTouchMode = true
				isEnabled = true
			}
			this@ChatroomStrategyPopup.findViewById<EditText>(R.id.etPhone)?.showKeyboard()
			this@ChatroomStrategyPopup.findViewById<EditText>(R.id.etPhone)?.moveSelectionToEnd()
		}
	}


	/**
	 * 聊天室策略相关的API接口
	 */
	interface ChatroomStrategyApiService {

		companion object {
			fun createService(): ChatroomStrategyApiService {
				return RetrofitHttp.createService(
					ChatroomStrategyApiService::class.java
				)
			}
		}

		/**
		 * 提交直播间、手机号信息
		 */
		@POST("/msa/api-activity/live-quiz/acr/potential-info")
		fun loadChatroomStrategy(@Body body: HashMap<String, Any?>?): Call<BaseBean<ErrorBean>>?

	}

}
