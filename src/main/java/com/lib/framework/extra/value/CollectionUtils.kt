/*
 * Null-tolerant helpers for lists and collections. Indexed searches stop at the first element the
 * predicate accepts. Index lookups answer null instead of throwing on null, empty or out-of-range
 * input. Conversions build a fresh ArrayList or HashMap from a possibly null source. None of the
 * functions keeps state between calls.
 */
@file:JvmName("CollectionUtils")

package com.lib.framework.extra.value

import com.lib.framework.utils.logThrowable

/**根据逻辑返回第一个匹配的元素的position
 * 如果不存在则返回-1
 */
fun <T> Collection<T>.indexOfFirstMatch(func: (T) -> Boolean): Int {
    // Returns from the whole function on the first match, so later elements are never tested; an
    // empty collection gives -1.
    forEachIndexed { index, t ->
        if (func(t))
            return index
    }
    return -1
}

/**根据逻辑返回第一个匹配的元素和position的pair
 * 如果不存在则返回null
 */
inline fun <T> Collection<T>.findIndexedMatch(func: (T) -> Boolean): Pair<Int,T>? {
    forEachIndexed { index, t ->
        if (func(t))
            return index to t
    }
    return null
}

/**根据索引获取List元素的可重载方法
 * @param [list]  目标List
 * @param [index] 目标元素的索引值
 * @param [allowingLast] 如果超出范围,并且为true 则返回最后一个元素 否则返回null
 */
fun <T> List<T>?.getOrLastIfOverflow(index: Int?, allowingLast: Boolean = false): T? {
        val list = this
        index ?: return null
        try {
            if (list.isNullOrEmpty())
                return null
            if (index < 0)
                return null
            // Example: for a list of 3 items, index 5 gives the third item when allowingLast is
            // true and null otherwise, while index 1 gives the second item.
            return if (index >= list.size) if (allowingLast) list.last() else null else list[index]
        } catch (e: Exception) {
            logThrowable(e)
            return null
        }
    }

fun <T> List<T>?.getFirstSafe() : T? {
    if (this.isNullOrEmpty()) return null
    return try {
        this[0]
    } catch (e : Exception){
        null
    }
}

/**
 * Bounds are checked up front, so this one needs no try block; a negative or too-large index
 * yields null.
 */
fun <T : List<K>, K> T?.getAtIndexSafe(index : Int) : K? {
    if (this.isNullOrEmpty()) return null
    if (index < 0 || index >= this.size) return null
    return this[index]
}

fun <T> List<T>?.getLastSafe() : T? {
    if (this.isNullOrEmpty()) return null
    return try {
        this.last()
    } catch (e : Exception){
        null
    }
}

fun <T> List<T>.copyToArrayList(): ArrayList<T> {
    return ArrayList(this)
}

/**
 * @param func 返回一个key:String - value:K生成的Pair来将Collection中的每个元素T映射转为key - value的HashMap
 */
fun <T, K> Collection<T>?.toHashMapByPair(func: (T) -> Pair<String?, K>?): HashMap<String, K> {
    if (this == null)
        return HashMap()
    return HashMap<String, K>().apply {
        this@toHashMapByPair.forEach {
            // A null pair or a null key drops the element, and when two elements map to the same
            // key the later value replaces the earlier one.
            func(it)?.also { pair ->
                pair.first?.let { key -> put(key, pair.second) }
            }
        }
    }
}

/**
 *用于从List内获取一个新的集合(链表)
 */
inline fun <reified T, reified K> List<T>?.mapNotNullToList(func: (T) -> K?): ArrayList<K>{
    // A null receiver returns a new empty list before any mapping runs; null results from func are
    // left out.
    return (this ?: return arrayListOf()).mapNotNull { func(it) }.toCollection(ArrayList())
}

/**
 *用于从集合(链表)内获取一个新的集合(链表)
 */
inline fun <reified T, reified K> ArrayList<T>?.mapNotNullToArrayList(func: (T) -> K?): ArrayList<K> {
    return (this ?: return arrayListOf()).mapNotNull { func(it) }.toCollection(ArrayList())
}
