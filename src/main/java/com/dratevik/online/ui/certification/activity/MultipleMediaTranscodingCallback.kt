/*
 * Turns each transcoded image file into an "image" multipart part and hands the growing list to
 * the activity. The parts list and counter are shared by the callbacks: each success adds one part
 * and calls uploadFileStream with the current error count and the number of passport paths. Each
 * error only bumps the counter.
 */
package com.dratevik.online.ui.certification.activity

import com.dratevik.online.utils.ImageTranscodingUtils
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class MultipleMediaTranscodingCallback(
    val parts: MutableList<MultipartBody.Part>,
    val activity: CertificationActivity,
    val counter: Ref.IntRef
) : ImageTranscodingUtils.CallBack {

    override fun onStart() {
    }

    override fun onSuccess(file: String) {

        val part = MultipartBody.Part.createFormData(
            "image",
            "image.png",
            File(file).asRequestBody("image/png".toMediaType())
        )
        parts.add(part)

        activity.uploadFileStream(
            parts,
            counter.element,
            activity.passportPaths.size
        )

    }

    override fun onError() {
        // Failures add no part, so the activity is passed the failure count alongside the list.
        counter.element++
    }
}
