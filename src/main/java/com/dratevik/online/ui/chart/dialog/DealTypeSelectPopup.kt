/*
 * Shows a centered popup where the user picks the REAL or DEMO socket account, with each row
 * showing that account's balance at scale 2. onCreate binds the views, fills the labels and
 * balances, marks the initial mode and wires the click listeners. Tapping a row only moves the
 * check mark and the `selected` field. The confirm button passes `selected` to onConfirm and
 * dismisses; the close icon dismisses without calling it. All views are lateinit, so nothing that
 * touches them may run before onCreate.
 */
package com.dratevik.online.ui.chart.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.ResourcesUtils
import com.lib.socket.base.SocketType
import com.lib.socket.data.AccountManager
import com.lxj.xpopup.core.CenterPopupView
import java.math.BigDecimal

/**
 * 真实账户与Demo账户选择
 */
@SuppressLint("ViewConstructor")
class DealTypeSelectPopup @JvmOverloads constructor(
    val mContext: Context,
    private val layoutId: Int = 0,
    var mWebSocketMode: SocketType, // 模拟/真实
    var onConfirm: ((SocketType) -> Unit)? = null
) : CenterPopupView(mContext) {

    private lateinit var tvTitle: TextView
    private lateinit var tvRealName: TextView
    private lateinit var tvDemoName: TextView
    private lateinit var stvPopupDealTypeSelect: SuperTextView
    private lateinit var tvReal: TextView
    private lateinit var tvDemo: TextView

    private lateinit var clReal: ConstraintLayout
    private lateinit var clDemo: ConstraintLayout

    private lateinit var ivClose: ImageView

    private lateinit var ivDemoSelect: ImageView
    private lateinit var ivRealSelect: ImageView

    /**
     * Starts as the mode passed in and is what confirm reports. Because it is public, a value set
     * before onCreate decides which row is marked when the popup opens.
     */
    var selected: SocketType = mWebSocketMode

    private fun bindViews() {
        tvTitle = findViewById(R.id.tv_title)
        tvRealName = findViewById(R.id.tv_real_name)
        tvDemoName = findViewById(R.id.tv_demo_name)
        stvPopupDealTypeSelect = findViewById(R.id.stv_popup_deal_type_select)
        tvReal = findViewById(R.id.tv_real)
        tvDemo = findViewById(R.id.tv_demo)
        clReal = findViewById(R.id.cl_real)
        clDemo = findViewById(R.id.cl_demo)
        ivClose = findViewById(R.id.iv_close)
        ivDemoSelect = findViewById(R.id.iv_demo_select)
        ivRealSelect = findViewById(R.id.iv_real_select)
    }

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    override fun getImplLayoutId(): Int {
        // A layoutId of 0, the default, selects the built-in layout. Any other layout must contain
        // every view id that bindViews looks up.
        return if (layoutId == 0) R.layout.popup_deal_type_select else layoutId
    }

    /*******************************选择********************************/

    private fun onRealClick(view: View) {
        this.updateSelection(SocketType.REAL)
    }

    private fun onDemoClick(view: View) {
        updateSelection(SocketType.DEMO)
    }

    /**
     * Sets the field first, then swaps the drawables: the chosen row gets the orange check and the
     * other row the gray oval. For a SocketType other than REAL or DEMO, the field still changes
     * but both icons keep their previous drawables.
     */
    private fun updateSelection(type: SocketType) {
        selected = type
        when (type) {
            SocketType.REAL -> {
                ivRealSelect.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.ic_select_orange))
                ivDemoSelect.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.shape_oval_gray_fill))
            }

            SocketType.DEMO -> {
                ivRealSelect.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.shape_oval_gray_fill))
                ivDemoSelect.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.ic_select_orange))
            }

            else -> {
            }
        }
    }

    /*******************************初始化********************************/

    private fun onConfirmClick(view: View) {
        // Confirming reports the selection even if it never changed. If onConfirm is null, only
        // dismiss() runs.
        onConfirm?.invoke(selected)
        dismiss()
    }

    private fun onCloseClick(view: View) {
        // Closing leaves onConfirm uncalled, so a row tapped before closing is never reported to
        // the caller.
        dismiss()
    }

    private fun initViews() {
        // Must come first because every following line uses the lateinit views it assigns.
        bindViews()
        tvTitle.text = ResourcesUtils.getLocalizedString(R.string.switch_account)
        tvRealName.text = ResourcesUtils.getLocalizedString(R.string.real_account)
        tvDemoName.text = ResourcesUtils.getLocalizedString(R.string.demo_account)
        stvPopupDealTypeSelect.text = ResourcesUtils.getLocalizedString(R.string.confirm)
        // The balance is read from AccountManager only once, at creation, so it does not change
        // while the popup stays open.
        tvReal.text = BigDecimalUtil.format(AccountManager.getAccount(SocketType.REAL).realBalance, 2, BigDecimal.ROUND_HALF_UP)
        tvDemo.text = BigDecimalUtil.format(AccountManager.getAccount(SocketType.DEMO).realBalance, 2, BigDecimal.ROUND_HALF_UP)
        // Paints the icons for the initial mode before any click, so the popup opens with the
        // current account already checked.
        updateSelection(selected)
        clReal.setOnClickListener { onRealClick(it) }
        clDemo.setOnClickListener { onDemoClick(it) }
        stvPopupDealTypeSelect.setOnClickListener { onConfirmClick(it) }
        ivClose.setOnClickListener { onCloseClick(it) }
    }

}
