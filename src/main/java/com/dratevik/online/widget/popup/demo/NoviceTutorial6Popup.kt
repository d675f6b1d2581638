/*
 * Shows a tutorial overlay that points at the close control in one row of the demo positions list.
 * It does this only if the demo account has positions when onCreate runs. Otherwise it calls
 * onNext and dismisses right away, so this step is skipped. When shown, a tap on the arrow
 * advances the guide, and "jump" logs an analytics event, calls onJump and closes.
 */
package com.dratevik.online.widget.popup.demo

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.lib.framework.extra.view.getViewHolderAt
import com.lib.framework.extra.view.moveOffset
import com.lib.socket.base.SocketType
import com.lib.socket.data.AccountManager
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils

class NoviceTutorial6Popup(
    var mContext: Context,
    private var viewStep1: RecyclerView,
    var position: Int,
    var mCallBack: CallBack?
) : FullScreenPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()
        // The account is read once, at creation time, so positions added later do not change which
        // branch runs.
        if (AccountManager.getAccount(SocketType.DEMO).positionList.isNotEmpty()) {
            findViewById<TextView>(R.id.jump).text =ResourcesUtils.getLocalizedString(R.string.jump)
            // position is an index into viewStep1. If getViewHolderAt returns null, location stays
            // 0,0 and the band's offset is based on zero.
            val textView =
                viewStep1.getViewHolderAt<BaseViewHolder>(position)?.getView<SuperTextView>(R.id.stv_position_close)
            val location = IntArray(2)
            textView?.getLocationOnScreen(location)
            // The band's y offset is the close control's top minus 4 dp.
            findViewById<View>(R.id.viewNoviceTutorialTop3).moveOffset(y = location[1] - CommonUtil.dpToPx(4f))
            findViewById<TextView>(R.id.tvNoviceTutorial).text = ResourcesUtils.getLocalizedString(R.string.novice_tutorial10)
            findViewById<ImageView>(R.id.ivNoviceTutorial3).setOnClickListener{
                mCallBack?.onNext()
                dismiss()
            }
            findViewById<TextView>(R.id.jump).setOnClickListener {
                //埋点
                AnalyticsHelper.logDemoGuideEnd()
                mCallBack?.onJump()
                dismiss()
            }
        } else {
            // Runs while the popup is still being created, so the caller's next step begins before
            // this overlay is closed.
            mCallBack?.onNext()
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_novice_tutorial6
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 1f).toInt()
    override fun getMaxHeight() = (XPopupUtils.getScreenHeight(context) * 1f).toInt()

    /**
     * Unlike the callback in NoviceTutorial5Popup, onNext carries no step index here.
     */
    interface CallBack {
        //下一步
        fun onNext()

        //jump
        fun onJump()
    }

}
