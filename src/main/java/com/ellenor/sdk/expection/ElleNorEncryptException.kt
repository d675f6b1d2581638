/*
 * Exception with a fixed message reporting that encrypting a request failed.
 */
package com.ellenor.sdk.expection

class ElleNorEncryptException : Exception("Request encryption failed.")
