/*
 * Encrypts and decrypts text with RSA in ECB mode with PKCS#1 padding, with keys passed as Base64
 * text. decrypt takes Base64 ciphertext and a Base64 PKCS#8 private key and returns plain text.
 * publicKeyEncrypt takes text and a Base64 X.509 public key and returns Base64 ciphertext. Each
 * call builds its key and cipher afresh, so the two methods share no state.
 */
package com.ellenor.sdk.utils

import android.util.Base64
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RSAUtil {
    @Throws(Exception::class)
    fun decrypt(
        str: String,
        privateKey: String?
    ): String {
        val charSet = Charset.forName("UTF-8")
        val bytes = str.toByteArray(charSet)
        // The input must be Base64 text, and malformed Base64 makes decode throw
        // IllegalArgumentException.
        val ciphertext = Base64.decode(bytes, Base64.NO_WRAP)
        val key = Base64.decode(privateKey, Base64.NO_WRAP)// 私钥
        val keyFactory = KeyFactory.getInstance("RSA")
        val privateKeyEnc = keyFactory.generatePrivate(PKCS8EncodedKeySpec(key)) as RSAPrivateKey
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKeyEnc)
        val decrypted = cipher.doFinal(ciphertext)
        return String(decrypted)
    }

    @Throws(Exception::class)
    fun publicKeyEncrypt(str: String, publicKey: String?): String {
        val key = Base64.decode(publicKey, Base64.NO_WRAP)// 公钥
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKeyEnc = keyFactory.generatePublic(X509EncodedKeySpec(key)) as? RSAPublicKey
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKeyEnc)
        val bytes = str.toByteArray(charset = Charset.forName("UTF-8"))
        // With PKCS#1 padding the plaintext may be at most the key size in bytes minus 11, so 245
        // bytes for a 2048-bit key; longer input makes doFinal throw.
        val encrypted = cipher.doFinal(bytes)
        val encoded = Base64.encode(encrypted, Base64.NO_WRAP)
        return String(encoded)
    }
}
