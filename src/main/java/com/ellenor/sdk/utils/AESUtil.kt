package com.ellenor.sdk.utils

import android.util.Base64
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.JvmStatic

object AESUtil {
  /**
   * Definition of AES encryption algorithm
   */
  private const val KEY_ALGORITHM = "AES"

  /**
   * Padding text appended to short keys
   */
  private const val DEFAULT_VALUE = "0"

  private const val defaultKey = "YOUR_DEFAULT_KEY"
  /**
   * One of the encryption algorithms
   * 1. Encrypted content (data): the result is not byte[], byte[] after Base64 encoding become a string;
   * 2. Key (KEY): In ECB mode, the key is padded to 16 characters;
   * 3. Encryption type (Cipher): In ECB mode, select AES/ECB/PKCS5Padding,
   *  AES is the encryption algorithm,
   *  ECB is the block mode and PKCS5Padding is the padding method.
   */
  private const val CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding" //默认的加密算法
  private const val charList= "12345678901234567890zxcvbnmlkjhgfdsaqwertyuiopZXCVBNMLKJHGFDSAQWERTYUIOP"

  /**
   * charset is UTF-8
   */
  private val CHARSET_UTF8: Charset = StandardCharsets.UTF_8
  private val TAG = AESUtil::class.java.simpleName + " --> "

  /**
   * Key requires 16 characters
   */
  const val SECRET_KEY_LENGTH = 16

  @JvmStatic
  fun encrypt(data: String, secretKey: String) = try {
    val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
    cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(secretKey))
    base64Encode(cipher.doFinal(data.toByteArray(CHARSET_UTF8)))
  }catch (e:Exception){
    handleException(e)
    null
  }

  @JvmStatic
  fun decrypt(base64Data: String?, secretKey: String) = try {

    val data = base64Decode(base64Data)
    val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
    cipher.init(Cipher.DECRYPT_MODE, getSecretKey(secretKey))
    String(cipher.doFinal(data), CHARSET_UTF8)
  }catch (e:Exception){
    handleException(e)
    null
  }

  private fun handleException(e:Exception){
    LogUtil.e(e)
  }
  /**
   * Pads the key with the given text up to the given length
   *
   */
  private fun toMakeKey(secretKey: String, length: Int, text: String): String {
    var strSecretKey = secretKey
    val strLen = strSecretKey.length
    if (strLen < length) {
      val builder = StringBuilder()
      builder.append(strSecretKey)
      /*For loop Filling content*/
      for (i in 0 until length - strLen) {
        builder.append(text)
      }
      strSecretKey = builder.toString()
    }
    return strSecretKey
  }

  /**
   * Base64 decoding
   */
  fun base64Decode(data: String?): ByteArray {
    return Base64.decode(data, Base64.NO_WRAP)
  }


  /**Base64 encoding
   */
  fun base64Encode(data: ByteArray?): String {
    return Base64.encodeToString(data, Base64.NO_WRAP)
  }
  fun generateAesKey(): String {
    val result = StringBuilder()
    for (i in 0 until SECRET_KEY_LENGTH) {
      val randomNum = (SecureRandom().nextDouble() * 72).toInt()

      result.append(charList[randomNum])
    }
    return result.toString()
  }

  fun getSecretKey(secretKey:String): SecretKeySpec {
    val value = toMakeKey(secretKey, SECRET_KEY_LENGTH, DEFAULT_VALUE)
    return SecretKeySpec(value.toByteArray(CHARSET_UTF8), KEY_ALGORITHM)
  }
}
