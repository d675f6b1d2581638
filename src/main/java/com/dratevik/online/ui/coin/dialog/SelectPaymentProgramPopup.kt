/*
 * A bottom sheet that shows the given ExternalApp list in a vertical RecyclerView through
 * SelectPaymentProgramAdapter. It reports a tapped row's position to onItemClickListener. Only the
 * close button dismisses the sheet; choosing an item leaves it open for the caller to handle.
 */
package com.dratevik.online.ui.coin.dialog

import android.content.Context
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.ExternalApp
import com.dratevik.online.ui.coin.adapter.SelectPaymentProgramAdapter
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.BottomPopupView

/**
 *  @description: 选择支付方式
 */
class SelectPaymentProgramPopup(context: Context, var list: List<ExternalApp>?, var onItemClickListener: ((Int) -> Unit)?) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_payment_program
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle).text = getResString(R.string.choose_payment_app)
        findViewById<SuperTextView>(R.id.stvPaymentProgramName).text = getResString(R.string.choose_payment_app_content)
        val adapter = SelectPaymentProgramAdapter(context)
        findViewById<RecyclerView>(R.id.rv)?.adapter = adapter
        findViewById<RecyclerView>(R.id.rv)?.layoutManager = LinearLayoutManager(context)
        adapter.setNewData(list)
        // Only the position is passed on, so the caller must index into the same list it supplied
        // to find the chosen app.
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClickListener?.invoke(position)
        }
        findViewById<ImageButton>(R.id.ibClose).setOnSafeClick {
            dismiss()
        }
    }
}
