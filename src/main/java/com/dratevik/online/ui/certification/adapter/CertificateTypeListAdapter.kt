/*
 * Shows each certificate type's title in a bottom-list row; a null bean leaves the text null.
 */
package com.dratevik.online.ui.certification.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.IdTypeConfigConfig

class CertificateTypeListAdapter :
    BaseQuickAdapter<IdTypeConfigConfig, BaseViewHolder>(R.layout.item_bottom_list) {

    override fun convert(holder: BaseViewHolder?, bean: IdTypeConfigConfig?) {
        holder
            ?.setText(R.id.tvBottomList, bean?.title)
    }

}
