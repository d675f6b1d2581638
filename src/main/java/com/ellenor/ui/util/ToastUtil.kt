package com.ellenor.ui.util

import android.widget.Toast
import androidx.annotation.StringRes
import com.ellenor.ui.ElleNorInfo
import com.ellenor.ui.i18n.string

/** Short toasts of the wallet UI (written from ToastUtilKt): string ids go through the language pack. */
internal object ToastUtil {
    fun short(text: String) {
        Toast.makeText(ElleNorInfo.application, text, Toast.LENGTH_SHORT).show()
    }

    fun short(@StringRes res: Int) = short(string(res))
}
