/*
 * Lists external apps, loading each icon through GlideUtils with the context given to the
 * constructor and showing the app name.
 */
package com.dratevik.online.ui.coin.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.ExternalApp
import com.dratevik.online.utils.GlideUtils
import com.lib.framework.extra.value.longOrDefault

class SelectPaymentProgramAdapter(private val context: Context) : BaseQuickAdapter<ExternalApp, BaseViewHolder>(R.layout.item_select_payment_program) {
  /**
   * Item ids are the adapter positions themselves, so an id does not follow an app when the list
   * order changes.
   */
  override fun getItemId(position: Int): Long = position.longOrDefault()
  override fun convert(helper: BaseViewHolder?, item: ExternalApp?) {
    helper ?: return
    GlideUtils.loadImage(context, item?.url, helper.getView<ImageView>(R.id.ivIcon))
    helper.setText(R.id.tvTitle, item?.name)
  }
}
