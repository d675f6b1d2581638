/*
 * Shows one MT5 wallet account: the "type" argument picks a cached account from AssetAmountHelper,
 * whose server, server name, icon and login fill the views. Rows copy values, open a download page
 * or launch the MT5 app. A password reset runs through a security check, a confirm dialog, a
 * second security check, then a success dialog and a presenter request. Account detail results
 * update the cache, post a refresh event that onBusEvent turns into a view refresh, and fill the
 * success dialog if it is showing. Dialog references are kept so onDestroy and onResetError can
 * dismiss them.
 */
package com.dratevik.online.ui.assets.fagment

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpBindingFragment
import com.dratevik.online.databinding.FragmentWalletMt5AccountBinding
import com.dratevik.online.entity.WalletMt5AccountBean
import com.dratevik.online.ui.assets.dialog.WalletMt5AccountInfoDialog
import com.dratevik.online.ui.assets.dialog.WalletMt5PwdResetConfirmDialog
import com.dratevik.online.ui.assets.dialog.WalletMt5PwdResetSuccessDialog
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.ui.wallet.mvp.contract.WalletContract
import com.dratevik.online.ui.wallet.mvp.presenter.WalletPresenter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.loadImageDirect
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.utils.extra.copy
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.view.setOnSafeClick

class Mt5WalletAccountFragment :
    BaseMvpBindingFragment<WalletContract.Presenter, FragmentWalletMt5AccountBinding>(),
    WalletContract.View {

    companion object {
        /**
         * Stores the type under "type", the same key handleArguments reads back into accountType.
         */
        fun newInstance(type:Int) = Mt5WalletAccountFragment().apply {
            arguments = bundleOf("type" to type)
        }
    }

    init {
        // The presenter is created at construction, before any lifecycle callback, so it exists
        // before a reset can be requested.
        initPresenter(WalletPresenter(this, coroutineContext))
    }

    private var infoDialog: WalletMt5AccountInfoDialog? = null

    private var pwdResetConfirmDialog:WalletMt5PwdResetConfirmDialog?=null
    private var pwdResetSuccessDialog:WalletMt5PwdResetSuccessDialog?=null

    // Account type passed in through the "type" argument; -1 until set
    var accountType = -1
        private set

    /**
     * A null bean is ignored: no cache update, no event and no dialog change. The cache is written
     * before the event is posted, so a handler that reads it sees the new account.
     */
    override fun loadMt5WalletDetailSuccess(bean: WalletMt5AccountBean?) {
        if (bean == null) return
        AssetAmountHelper.updateMt5Wallet(bean)
        EventBusUtils.post(EventBusBean<Any>("event_refresh_mt5_account_info"))
        refreshPwdResetSuccessDialog(bean)
    }

    override fun needEventBus(): Boolean = true

    /**
     * Only the refresh action is handled. It re-reads the cached account into the views. Other
     * actions are ignored.
     */
    override fun onBusEvent(event: EventBusBean<*>) {
        when (event.action) {
            "event_refresh_mt5_account_info" -> {
                refreshAccountInfo()
            }
        }
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int = R.layout.fragment_wallet_mt5_account

    override fun handleArguments(arguments: Bundle?) {
        super.handleArguments(arguments)
        // Missing arguments or a missing key keep the current value, so accountType stays -1. For
        // example, newInstance(2) gives accountType 2.
        accountType = arguments?.getInt("type", accountType).orElse(accountType)
    }

    /**
     * Labels and click handlers are set first, then data. refreshAccountInfo leaves the views as
     * they are when no account is cached for accountType.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        initListeners()
        initListeners3()
        refreshAccountInfo()
    }

    override fun initListeners() {
        super.initListeners()
        // Without a created view, no label text is set.
        if (view == null) return
        binding?.let { binding ->
            binding.tvInfoKey?.text = getResString(R.string.wallet_mt5_account_info_key)
            binding.tvInfoValue?.text = getResString(R.string.wallet_mt5_account_info_value)
            binding.tvServerKey?.text = getResString(R.string.wallet_mt5_server_key)
            binding.tvDownloadKey?.text = getResString(R.string.wallet_mt5_download_key)
            binding.tvAccountKey?.text = getResString(R.string.wallet_mt5_account_key)
            binding.tvPwdKey?.text = getResString(R.string.wallet_mt5_pwd_generate_key)
            binding.tvPwdValue?.text = getResString(R.string.wallet_mt5_pwd_generate_value)
            binding.stvConfirm?.text = getResString(R.string.wallet_mt5_bottom_confirm)
            binding.tvServerKey?.text = getResString(R.string.wallet_mt5_server_key)
            binding.tvServerNameKey?.text = getResString(R.string.wallet_mt5_server_name_key)
        }
    }

    /**
     * The server and account rows copy their text views' current content, so they copy whatever
     * refreshAccountInfo last wrote.
     */
    private fun initListeners3() {
        binding?.let { binding ->
            binding.llServer.setOnSafeClick {
                binding.tvServerValue.copy()
                showNonEmptyToast(getResString(R.string.copy_success))
            }
            binding.llAccount.setOnSafeClick {
                binding.tvAccountValue.copy()
                showNonEmptyToast(getResString(R.string.copy_success))
            }
            binding.llPwd.setOnSafeClick {
                generatePwd()
            }
            binding.llDownload.setOnSafeClick {
                InternalJumpHelper.openMt5Download(_mActivity)
            }
            binding.stvConfirm.setOnSafeClick {
                JumpHelper.launchMt5App(_mActivity)
            }
        }
    }

    /**
     * accountType is the lookup key. If nothing is cached for it (for example -1), the method
     * returns before touching the views, and the info row gets no click handler.
     */
    private fun refreshAccountInfo(){
        val sign = accountType
        val account = AssetAmountHelper.getMt5WalletBySign(sign) ?: return
        binding?.let { binding ->
            binding.tvServerValue?.text = account.server
            binding.tvServerNameValue?.text = account.serverName
            binding.ivServerIcon.loadImageDirect(_mActivity,account.serverLogo, 16.dpToPx(), 16.dpToPx())
            binding.tvAccountValue?.text = account.login
            // The handler is bound again on every refresh, so the info dialog shows the account
            // from the latest lookup.
            binding.llInfo.setOnSafeClick {
                showMt5InfoDialog(account)
            }
        }
    }

    private fun refreshPwdResetSuccessDialog(bean: WalletMt5AccountBean){
        // A missing dialog counts as not showing, so the bean is only pushed into a success dialog
        // that is currently shown.
        if (!pwdResetSuccessDialog?.isShow().booleanOrFalse()) return
        pwdResetSuccessDialog?.showAccount(bean)
    }

    override fun onDestroy() {
        super.onDestroy()
        infoDialog?.dismiss()
        pwdResetConfirmDialog?.dismiss()
        pwdResetSuccessDialog?.dismiss()
    }

    /**
     * Closes the success dialog opened before the reset request, then shows the error message in a
     * dialog.
     */
    override fun onResetError(errorCode: Int?, errorMsg: String?) {
        pwdResetSuccessDialog?.dismiss()
        showDialog(errorMsg, true)
    }

    private fun showMt5InfoDialog(bean:WalletMt5AccountBean){
        infoDialog = WalletMt5AccountInfoDialog(bean)
        infoDialog?.show(childFragmentManager,"Mt5WalletAccountFragment@showMt5InfoDialog")
    }

    /**
     * The confirm and success dialogs are shown under the same tag.
     */
    private fun startGeneratePwd(){
        val tag = "Mt5WalletAccountFragment@startGeneratePwd"
        pwdResetConfirmDialog = WalletMt5PwdResetConfirmDialog()
        pwdResetConfirmDialog?.show(childFragmentManager,tag)
        pwdResetConfirmDialog?.confirmCallback = {
            // After security verification, show the result dialog and request the new password
            (_mActivity as? BaseActivity)?.showSecurityDialog(true, true, null) {
                pwdResetSuccessDialog = WalletMt5PwdResetSuccessDialog()
                pwdResetSuccessDialog?.show(childFragmentManager, tag)
                // The success dialog is opened before the request, so refreshPwdResetSuccessDialog
                // has a shown dialog to fill and onResetError has one to dismiss. The value from
                // the security dialog goes to the presenter with accountType.
                presenter.resetPassword(it, accountType)
            }
        }
    }

    /**
     * A first security check (flag false) must pass before the confirm dialog appears. A second
     * check runs after confirmation.
     */
    private fun generatePwd(){
        (_mActivity as? BaseActivity)?.showSecurityDialog(false) { startGeneratePwd() }
    }
}
