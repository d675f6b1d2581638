/*
 * Handles a pick in the certificate type popup: it clears the activity's picture ids and passport
 * paths, refreshes the picture adapter, and then applies the config at the chosen position.
 */
package com.dratevik.online.ui.certification.activity

import com.dratevik.online.entity.IdTypeConfigConfig
import com.dratevik.online.ui.certification.dialog.CertificateTypeListPopup
import com.lib.framework.extra.value.getOrLastIfOverflow

class CertificateTypeClickCallback(
    val activity: CertificationActivity,
    val list: List<IdTypeConfigConfig>
) : CertificateTypeListPopup.CallBack {


    override fun onItemClick(position: Int) {

        // Pictures from the previous type are dropped before the new type is applied.
        activity.picIds.clear()
        activity.passportPaths.clear()

        activity.picAdapter?.notifyDataSetChanged()

        val item = list.getOrLastIfOverflow(position)
        activity.setDynamic(item)

    }

}
