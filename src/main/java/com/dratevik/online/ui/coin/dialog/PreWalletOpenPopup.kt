/*
 * Builds a centered dialog that lists the wallet preconditions, one row per entry of map. Each key
 * is an item type and each value is the status text shown in that row. For each type, the get*
 * helpers pick the icon, title, button label and click action, and initItems, run from onCreate,
 * inflates the rows and appends them to llContent. Clicking a row's button runs that type's
 * action, which opens a screen through activity, and then closes the dialog.
 */
package com.dratevik.online.ui.coin.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.ui.certification.activity.CertificationActivity
import com.dratevik.online.ui.mine.activity.AccountSettingActivity
import com.dratevik.online.ui.mine.activity.BindingVerificationActivity
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.copyToArrayList
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView

// Item types: 0 = email, 1 = real name, 2 = security password
class PreWalletOpenPopup(
        val activity: BaseActivity,
        var map: HashMap<Int, String>?,
        val list: List<BindingRecordBean.ListBean>
) : CenterPopupView(activity) {

        val inflater = LayoutInflater.from(activity)

        fun getButtonText(type: Int): String? = when (type) {
            0 -> getResString(R.string.wallet_certification_bind_email_button)
            1 -> getResString(R.string.wallet_certification_bind_real_name_button)
            2 -> getResString(R.string.wallet_certification_bind_security_password_button)
            else -> null
        }

        fun getButtonIcon(type: Int): Int? = when (type) {
            0 -> R.drawable.ic_email_wallet_certification
            1 -> R.drawable.ic_real_name_wallet_certification
            2 -> R.drawable.ic_security_password_wallet_certification
            else -> null
        }

        /**
         * Types 0 and 1 open their screens through startActivityLockLogin. Type 2 calls
         * startActivity instead, with a bundle that carries a copy of list under
         * event_binding_record_list.
         */
        fun getButtonListener(type: Int): (() -> Unit)? = when (type) {
            0 -> {
                { activity.startActivityLockLogin(BindingVerificationActivity::class.java) }
            }
            1 -> {
                { activity.startActivityLockLogin(CertificationActivity::class.java) }
            }
            2 -> {
                {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("event_binding_record_list", list.copyToArrayList())
                    activity.startActivity(AccountSettingActivity::class.java, bundle)
                }
            }
            else -> null
        }

        fun getTitleText(type: Int): String? = when (type) {
            0 -> getResString(R.string.wallet_certification_bind_email_title)
            1 -> getResString(R.string.wallet_certification_bind_real_name_title)
            2 -> getResString(R.string.wallet_certification_bind_security_password_title)
            else -> null
        }

        fun initItems() {
            findViewById<TextView>(R.id.tvUnOpenContent)
                .text = getResString(R.string.wallet_certification_popup_title)
            findViewById<TextView>(R.id.tvBottomContent)
                .text = getResString(R.string.wallet_certification_popup_bottom)
            // A null map adds no rows. Rows follow HashMap iteration order, not the order in which
            // entries were put in. A key outside 0..2 still gets a row, but only its state text is
            // set; the icon, title and button keep the layout's defaults, and the button has no
            // listener.
            map?.forEach { (type, state) ->
                val view = inflater.inflate(R.layout.item_pre_wallet_popup, null)
                getButtonIcon(type)?.let { view.findViewById<ImageView>(R.id.ivIcon).setImageResource(it) }
                getTitleText(type)?.let { view.findViewById<TextView>(R.id.tvTitle).text = it }
                view.findViewById<TextView>(R.id.stvConfirm).also { tv ->
                    getButtonText(type)?.let { tv?.text = it }
                    // The type's action runs first, then dismiss().
                    getButtonListener(type)?.let { listener -> tv?.setOnSafeClick { listener.invoke(); dismiss() } }
                }
                view.findViewById<TextView>(R.id.tvState).text = state
                findViewById<LinearLayout>(R.id.llContent).apply { addView(view) }
            }
        }

        override fun onCreate() {
            super.onCreate()
            initItems()
        }

        override fun getImplLayoutId() = R.layout.popup_pre_wallet_open

        companion object
    }
