/*
 * Reads facts about the host app through the application held by ElleNorInfo: its package name,
 * and an uppercase, colon-separated hex SHA-1 of its first signing certificate. The fingerprint is
 * built in steps: package info, then the first signature's bytes, an X.509 certificate, its
 * encoded form, the digest and finally hex formatting. Lookup and certificate errors are printed
 * and become null instead of being thrown.
 */
package com.ellenor.sdk.utils

import android.content.pm.PackageManager
import com.ellenor.sdk.ElleNorInfo
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale
import kotlin.jvm.JvmStatic

object InfoUtil {

  @JvmStatic
  internal fun getAppPackageName():String? {
    return ElleNorInfo.application.packageName
  }

  @JvmStatic
  internal fun getSHA1Fingerprint(): String? {
    val packageName = ElleNorInfo.application.packageName
    val packageManager = ElleNorInfo.application.packageManager
    val packageInfo =
      try {
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
      } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
      }
    val publicKey = packageInfo?.signatures?.get(0)?.toByteArray()
    val inputStream = ByteArrayInputStream(publicKey)

    val certificateFactory =
      try {
        CertificateFactory.getInstance("X509")
      } catch (e: CertificateException) {
        e.printStackTrace()
        null
      }

    val publicKeyObject =
      try {
        certificateFactory?.generateCertificate(inputStream) as? X509Certificate
      } catch (e: java.security.cert.CertificateException) {
        e.printStackTrace()
        null
      }

    // Stays null if digesting or formatting throws.
    var sha1: String? = null
    try {
      sha1 = byte2HexFormatted(
        MessageDigest.getInstance("SHA1").digest(publicKeyObject?.encoded))
    } catch (e: Exception) {
    }
    return sha1
  }

  /**
   * Each byte's int form is padded or cut to two hex digits. For example, -1 gives ffffffff, which
   * is cut to FF, and 10 gives a, which is padded to 0A, so [10, -1] becomes 0A:FF.
   */
  private fun byte2HexFormatted(arr: ByteArray): String {
    val str = StringBuilder(arr.size * 2)
    for (i in arr.indices) {
      var h = Integer.toHexString(arr[i].toInt())
      val l = h.length
      if (l == 1) h = "0$h"
      if (l > 2) h = h.substring(l - 2, l)
      str.append(h.uppercase(Locale.US))
      if (i < arr.size - 1) str.append(':')
    }
    return str.toString()
  }
}
