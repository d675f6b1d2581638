/*
 * Passes each part in order to activity.loadFileStream and appends each returned id, as a Long, to
 * activity.picIds. Null results and null ids are skipped.
 */
package com.dratevik.online.ui.certification.activity

import com.dratevik.online.entity.FileStreamBean
import okhttp3.MultipartBody

suspend fun uploadFileStream(
    pathList: ArrayList<MultipartBody.Part>,
    activity: CertificationActivity
) {

    pathList.forEach {

        val fileStreamBean: FileStreamBean? = activity.loadFileStream(it)

        if (fileStreamBean != null) {
            val id = fileStreamBean.id
            if (id != null) {
                activity.picIds.add(id.toLong())
            }
        }
    }

}
