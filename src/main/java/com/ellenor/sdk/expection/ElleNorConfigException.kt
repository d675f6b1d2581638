/*
 * Exception whose message is supplied by the caller to describe an SDK configuration problem.
 */
package com.ellenor.sdk.expection

class ElleNorConfigException(msg: String) : Exception(msg)
