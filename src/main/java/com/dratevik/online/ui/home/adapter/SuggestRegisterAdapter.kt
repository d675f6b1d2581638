package com.dratevik.online.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R

/**
 * The e-mail suggestions under the address field (written from SuggestEmailPopup, its caller): one
 * full address a row.
 */
class SuggestRegisterAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.suggest_adapter_text_new_my) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tvText, item)
    }
}
