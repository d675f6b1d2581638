/*
 * Exception whose message is supplied by the caller to report a request URL problem.
 */
package com.ellenor.sdk.expection

class ElleNorRequestUrlNotExistException(msg: String) : Exception(msg)
