/*
 * Exception with a fixed message reporting that no decrypt key was found.
 */
package com.ellenor.sdk.expection

class ElleNorDecryptKeyNotFoundException : Exception("Decrypt key not found.")
