package com.lib.turms.main.network.error

/** A chat HTTP request that failed before an answer could be read. */
class NetworkErrorException(val type: NetErrorType, cause: Throwable? = null) :
    Exception(type.name, cause)
