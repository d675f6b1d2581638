package com.lib.turms.ui.util

import com.lib.turms.ui.event.EventCode

class Event(var type: Int, var obj: Any? = null) {
    /**
     * Runs [block] with the payload of [event] when its type matches [code].
     * Returns null when the event was handled, otherwise the event itself,
     * so further checks can be chained with `?.let { ... }`.
     */
    fun <K> isEvent(event: Event?, code: EventCode<K>, block: (K) -> Unit): Event? {
        // A null event returns null, the same as handled, so a `?.let` chain stops here.
        if (event == null) return null
        if (event.type == code.code) {
            // The cast is unchecked because K is erased, so a payload of another type fails only
            // where block uses it.
            block.invoke(event.obj as K)
            return null
        }
        return event
    }

    /** The chained form its callers use inside `Event.onEvent()`: `isEvent(code) { }.isEvent(code) { }`. */
    @JvmName("isEventChained") fun <K> Event?.isEvent(code: EventCode<K>, block: (K) -> Unit): Event? = isEvent(this, code, block)

    fun isEventAny(event: Event?, codes: List<EventCode<*>>, block: (Any?) -> Unit): Event? {
        if (event == null) return null
        // Any code in the list matching the type counts, and the payload is passed untyped.
        if (codes.firstOrNull { it.code == event.type } != null) {
            block(event.obj)
            return null
        }
        return event
    }

    fun <K> isEvent(event: Event?, codes: List<EventCode<K>>, block: (K) -> Unit): Event? {
        if (event == null) return null
        if (codes.firstOrNull { it.code == event.type } != null) {
            block(event.obj as K)
            return null
        }
        return event
    }

    /**
     * Returns this so setters can be chained before post().
     */
    fun setObj(obj: Any?): Event {
        this.obj = obj
        return this
    }

    fun setType(type: Int): Event {
        this.type = type
        return this
    }

    override fun toString(): String {
        return "UpdateEvent{" + "type=" + type + ", obj=" + obj + '}'
    }

    fun post() {
        EventBusUtil.post(this)
    }

}
