/*
 * Reads text files from the app's assets through the application object held by ElleNorInfo.
 */
package com.ellenor.ui.util

import com.ellenor.ui.ElleNorInfo
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object AssetsUtil {
    fun getAsset(fileName: String): String? {
        val result = StringBuilder()
        try {
            val bufferedReader = getBufferedReader(fileName) ?: return null
            var line: String?
            bufferedReader.use {
                // Lines are appended without separators, so line breaks are lost. A read failure
                // keeps the text read so far; null comes only when the file cannot be opened.
                while (it.readLine().also { l -> line = l } != null) {
                    result.append(line)
                }
            }
        } catch (e: IOException) {
            e.logE
        }
        return result.toString()
    }

    fun getBufferedReader(fileName: String): BufferedReader? {
        return try {
            val assetManager = ElleNorInfo.application.assets
            BufferedReader(InputStreamReader(assetManager.open(fileName)))
        } catch (e: IOException) {
            null
        }
    }
}
