/*
 * Holds one preset message's content, creation date, id, language, role and sort value, all
 * nullable and defaulting to null.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ui.base.TurmsBaseBean

data class PresetMessageBean(
    var content: String? = null,
    var createDate: String? = null,
    var id: Int? = null,
    var language: String? = null,
    var role: Int? = null,
    var sort: Int? = null
) : TurmsBaseBean() {
}
