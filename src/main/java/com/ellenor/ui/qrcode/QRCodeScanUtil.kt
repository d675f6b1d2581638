/*
 * Starts the scanner screen for a result and reads the decoded text back. checkResult must be
 * called from the caller's onActivityResult, using the request code that scan() sent.
 */
package com.ellenor.ui.qrcode

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import com.ellenor.ui.qrcode.camera.CaptureActivity

/**
 * 扫描二维码
 */
object QRCodeScanUtil {
    private const val KEY_TITLE = "key_title"
    private const val KEY_IS_CONTINUOUS = "key_continuous_scan"

    /**
     * 调起扫一扫
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun scan(context: Activity, title: String) {
        val intent = Intent(context, CaptureActivity::class.java)
        intent.putExtra(KEY_TITLE, title)
        intent.putExtra(KEY_IS_CONTINUOUS, false)
        context.startActivityForResult(intent, REQUEST_CODE_SCAN)
    }

    /**
     * 获取扫二维码的结果，自行处理
     */
    fun checkResult(requestCode: Int, resultCode: Int, data: Intent?): String? {
        // Returns null on cancel, on missing data or for another request code, so every activity
        // result can be passed through.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SCAN) {
                return data.getStringExtra("SCAN_RESULT")
            }
        }
        return null
    }

    const val REQUEST_CODE_SCAN = 0x01
}
