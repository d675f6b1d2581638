/*
 * Common Serializable parent type for the SDK's data beans.
 */
package com.ellenor.sdk.bean

import java.io.Serializable

abstract class BaseBean : Serializable
