package com.dratevik.online.ui.splash.activity

import android.graphics.Color
import android.text.TextUtils
import com.dratevik.online.R
import com.dratevik.online.app.MyApplication
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.StandbyBean
import com.dratevik.online.databinding.ActivitySplashBinding
import com.dratevik.online.entity.CommonBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.NewCommonRequestBean
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.ui.splash.mvp.contract.SplashContract
import com.dratevik.online.ui.splash.mvp.presenter.SplashPresenter
import com.dratevik.online.utils.DeviceIdUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.TelephoneCarrierUtil
import com.dratevik.online.utils.helper.CommonHelper
import com.dratevik.online.utils.helper.TimeZoneUtil
import com.dratevik.online.widget.CircleProgressbar
import java.util.Locale

/**
 * Launcher. Finds the API domain (first and second standby domain, then the local one, as
 * SplashPresenter falls back), loads the common data and the symbols, counts down and opens
 * MainActivity.
 */
class SplashActivity : BaseMvpActivity<SplashPresenter>(), SplashContract.View {

    private val binding by lazy { ActivitySplashBinding.bind(contentView2!!) }

    /**
     * True when another screen has been opened, so the end of the countdown no longer opens
     * MainActivity.
     */
    private var skipSplash = false

    private val forbiddenCountries = arrayOf("cn", "us")

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView() {
        hideToolbar2()
        attachPresenter(SplashPresenter(this, coroutineContext))
        if (isForbiddenCountry()) {
            skipSplash = true
            openActivity(CountryForbiddenActivity::class.java)
            finish()
            return
        }
        setupProgressbar()
    }

    override fun initData() {
        if (skipSplash) return
        presenter.getStandby()
        recordOpenTime()
    }

    /**
     * The requests that need the API domain, sent once a standby domain is known.
     */
    private fun loadStartData() {
        presenter.getCommonData()
        presenter.getVarieties()
        presenter.getAllSymbolQuote()
        presenter.loadSymbolsCategory()
        presenter.getEmailSuffix()
        presenter.loadRouter()
    }

    override fun getCommonData(bean: CommonBean?) {
        bean?.let { CommonHelper.updateCommon(it) }
    }

    override fun getStandby(bean: StandbyBean) {
        SpUtils.putSp("base_url", bean.protocol + "://api." + bean.domain)
        loadStartData()
    }

    override fun getStandbySecond(bean: StandbyBean) {
        SpUtils.putSp("base_url", bean.protocol + "://api." + bean.domain)
        loadStartData()
    }

    override fun getVarieties(bean: VarietiesBean?) {
        GlobalDataHelper.symbolList = bean?.symbolList ?: listOf()
    }

    override fun getNewCommon() {
        SpUtils.putSp("is_first_app", false)
    }

    override fun getGoogleLogAdd() {}

    override fun getIdfaInit() {}

    private fun isForbiddenCountry(): Boolean {
        val simCountry = TelephoneCarrierUtil.getCarrierLocale(MyApplication.getInstance())?.country?.lowercase(Locale.US) ?: ""
        val zoneCountry = TimeZoneUtil.getTimeZoneId()?.lowercase(Locale.US) ?: ""
        return forbiddenCountries.any { it == simCountry || it == zoneCountry }
    }

    private fun setupProgressbar() {
        binding.cpSplash.apply {
            setOutLineColor(Color.TRANSPARENT)
            setProgressLineWidth(5)
            setProgressType(CircleProgressbar.ProgressType.COUNT)
            setTimeMillis(2000)
            setProgressListener(1) { what, progress ->
                if (what == 1 && progress == 100 && !skipSplash) openMain()
            }
            setOnClickListener { openMain() }
            start()
        }
    }

    private fun openMain() {
        skipSplash = true
        binding.cpSplash.stop()
        openActivity(MainActivity::class.java)
        finish()
    }

    /**
     * The first start registers the device; later starts only record the time.
     */
    private fun recordOpenTime() {
        if (SpUtils.getSp("is_first_app", true) as Boolean) {
            val request = NewCommonRequestBean()
            val deviceId = DeviceIdUtil.getDeviceId(this)
            request.setUniqueId(if (TextUtils.isEmpty(deviceId)) "" else deviceId)
            presenter.getNewCommon(request)
        }
        SpUtils.putSp("open_app_time", System.currentTimeMillis())
    }

    override fun onDestroy() {
        super.onDestroy()
        skipSplash = true
    }
}
