package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One saved withdrawal address: its id, coin unit and icon, chain network, address and wallet name;
 * enabled 1 or 3 is usable, state non-zero shows the state tag with the server's state text.
 */
class ItemAddressBookEntity(
    var id: String? = null,
    var unit: String? = null,
    var icon: String? = null,
    var netWork: String? = null,
    var address: String? = null,
    var name: String? = null,
    var enabled: Int? = null,
    var state: Int? = null,
    @SerializedName("stateText")
    private var stateTextRaw: String? = null
) : Serializable {
    fun getStateText(): String = stateTextRaw.orEmpty()
}
