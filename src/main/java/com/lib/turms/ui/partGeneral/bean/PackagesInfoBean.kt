/*
 * Holds a package's optional type, start time and id, and is Java Serializable.
 */
package com.lib.turms.ui.partGeneral.bean

import java.io.Serializable

data class PackagesInfoBean(
    var type: Int? = null,
    var startTime: String? = null,
    var id: Int? = null
) : Serializable
