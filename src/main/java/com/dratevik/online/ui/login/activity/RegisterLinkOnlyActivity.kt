/*
 * Hosts a single LinkEmailThirdFragment that is built from third-party login values read out of
 * the intent. The toolbar and base view are hidden, and the layout's own back and customer-service
 * icons take their place. On a fresh start onCreate calls switchState(1), which places the
 * fragment in containerInfoFragment.
 */
package com.dratevik.online.ui.login.activity

import android.os.Bundle
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.databinding.ActivityRegisterLinkOnlyBinding
import com.dratevik.online.entity.request.ReqAuthLoginBean
import com.dratevik.online.ui.login.fragment.LinkEmailThirdFragment
import com.dratevik.online.ui.login.helper.IRegisterAction
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.lib.framework.extra.view.setOnSafeClick

class RegisterLinkOnlyActivity : BaseActivity(), IRegisterAction {

    val binding by lazy { ActivityRegisterLinkOnlyBinding.bind(contentView2!!) }

    /**
     * Filled by handleIntentExtras; stays 0 when the extra is absent, since getInt defaults to 0.
     */
    var tripartiteType: Int = 0
    var tripartiteName: String? = null
    var tripartiteEmail: String? = null
    var tripartiteInfo: ReqAuthLoginBean? = null

    override fun getLayoutId() = R.layout.activity_register_link_only

    override fun initView() {
        binding.ivRegisterBack.setOnSafeClick {
            // Back opens the main home instead of returning to the previous screen, and then
            // closes this activity.
            JumpHelper.openMainHome(this@RegisterLinkOnlyActivity)
            finish()
        }
        binding.ivCustomerService.setOnSafeClick {
            AnalyticsHelper.logCustomerService("RegisterSuccessActivity")
            AnalyticsHelper.logNewStartFlowRegisterToHelp()
            ChatHelper.startChat(this@RegisterLinkOnlyActivity)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar2()
        hideBaseView()
        // Only on a fresh start; after recreation the fragment manager restores the fragment
        // itself, and replacing it again would discard that instance.
        if (savedInstanceState == null) {
            switchState(1)
        }
    }

    override fun handleIntentExtras(bundle: Bundle?) {
        super.handleIntentExtras(bundle)
        bundle?.let { bundle ->
            tripartiteType = bundle.getInt("login_tripartite_type")
            tripartiteName = bundle.getString("login_tripartite_name")
            tripartiteEmail = bundle.getString("login_tripartite_email")
            val info = bundle.getSerializable("login_tripartite_info")
            // A stored value of any other type is ignored, leaving tripartiteInfo null.
            if (info is ReqAuthLoginBean) {
                tripartiteInfo = info
            }
        }
    }

    override fun switchState(state: Int) {
        // Only state 1 is handled; any other value does nothing.
        when (state) {
            1 -> {
                // The fragment takes the field values as they are at this call, with a null email
                // passed as "". The transaction commits at once, even if the state has already
                // been saved.
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.containerInfoFragment, LinkEmailThirdFragment.newInstance(tripartiteType, tripartiteInfo, tripartiteName, tripartiteEmail ?: ""))
                    .commitNowAllowingStateLoss()
            }
        }
    }
}
