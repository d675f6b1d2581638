/*
 * Shows a screen for getting the MT5 app. initView sets the title and wires two click handlers,
 * and initData fills every text view from string resources. One handler copies the download URL to
 * the clipboard and shows a confirmation toast. The other passes this activity to JumpHelper to
 * launch the app.
 */
package com.dratevik.online.ui.wallet.activity

import com.dratevik.online.R
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.databinding.ActivityMt5DownloadBinding
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.JumpHelper
import com.lib.framework.extra.value.copyToClipboard
import com.lib.framework.extra.view.setOnSafeClick

class Mt5DownloadActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_mt5_download
    /**
     * Bound lazily to contentView2, and the non-null assertion throws if that view is still null
     * when binding is first used.
     */
    val binding by lazy { ActivityMt5DownloadBinding.bind(contentView2!!) }

    override fun initView() {
        setTitle(getResString(R.string.mt5_download_title))
        initListener()
    }

    fun initListener() {
        binding.ivUrlCopy?.setOnSafeClick {
            // Copies the same resource that initData puts in tvUrl, so the copied text matches
            // what is on screen.
            getResString(R.string.mt5_download_url).copyToClipboard()
            showNonEmptyToast(getResString(R.string.copy_success))
        }
        binding.flDownload?.setOnSafeClick {
            JumpHelper.launchMt5App(this@Mt5DownloadActivity)
        }
    }

    override fun initData() {
        binding.apply {
            this.tvTitle?.text = getResString(R.string.mt5_download_subtitle)
            this.tvContent?.text = getResString(R.string.mt5_download_content)
            this.tvButtonTop?.text = getResString(R.string.mt5_download_to)
            this.tvButtonBottom?.text = getResString(R.string.mt5_download_android)
            this.tvUrlTitle?.text = getResString(R.string.mt5_download_mac_windows)
            this.tvUrl?.text = getResString(R.string.mt5_download_url)
        }
    }
}
