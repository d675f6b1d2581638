package com.ellenor.sdk.network.request

/**
 * The agent interface used to control
 * the network request in the form of any interface
 */
interface ModelRequest<T> {

  /**
   * Execute the request
   */
  @Throws(Exception::class)
  suspend fun getResp(): T

  /**
   * Cancel the request
   */
  fun cancel()
}
