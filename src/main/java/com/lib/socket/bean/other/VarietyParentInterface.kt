package com.lib.socket.bean.other

/**
 * The symbol catalogue: by name and in display order.
 */
interface VarietyParentInterface {
    fun getMap(): Map<String, VarietyInterface>
    fun getList(): List<VarietyInterface>
}
