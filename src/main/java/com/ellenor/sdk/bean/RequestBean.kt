package com.ellenor.sdk.bean

import java.io.Serializable

/**
 * <p> 请求参数bean
 */
class RequestBean : Serializable
