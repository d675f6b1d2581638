/*
 * Exception with a fixed message reporting that decrypting a response failed.
 */
package com.ellenor.sdk.expection

class ElleNorDecryptException : Exception("Respond decryption failed.")
