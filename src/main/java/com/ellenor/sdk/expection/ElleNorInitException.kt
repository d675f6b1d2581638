/*
 * Exception with a fixed message telling callers to run ElleNor.init first.
 */
package com.ellenor.sdk.expection

class ElleNorInitException : Exception("SDK has not been initialized, you should call ElleNor.init(...) first.")
