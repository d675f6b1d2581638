package org.gallarel.android.sdk.api.session.securestorage

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * A concrete implementation should provide ability to securely store objects under a key alias
 * and to load them back.
 */
interface SecureStorageService {

    /**
     * Store a secure secret.
     * @param any the secret to store
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * The same keyAlias must be passed to loadSecureSecret to read the object back from the
     * written bytes.
     */
    fun securelyStoreObject(any: Any, keyAlias: String, outputStream: OutputStream)

    /**
     * Loads a secure secret.
     * @return the secret, or null
     */
    @Throws(
        IOException::class,
        ClassNotFoundException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        NoSuchPaddingException::class
    )
    /**
     * T is unchecked at the call, so asking for a type other than the one stored fails only where
     * the result is used. Null is a valid result, not only failure, and errors arrive as the
     * declared exceptions.
     */
    fun <T> loadSecureSecret(inputStream: InputStream, keyAlias: String): T?

}
