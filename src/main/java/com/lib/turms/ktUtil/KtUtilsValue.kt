package com.lib.turms.ktUtil

import android.content.res.Resources
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.lib.turms.Turms
import com.lib.turms.main.util.LogUtil
import im.turms.client.model.proto.constant.GroupMemberRole
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Value, time, list, log and toast helpers of the chat library, written from their callers.

fun getDp(value: Number): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics).toInt()

@JvmName("numberGetDp") fun Number.getDp(): Int = getDp(this)

@get:JvmName("numberDp") val Number.dp: Int get() = getDp(this)

fun getCurrentTimeStamp(): Long = System.currentTimeMillis()

@get:JvmName("currentTimeStampValue") val currentTimeStamp: Long get() = getCurrentTimeStamp()

fun getCurrentTimeNano(): Long = System.nanoTime()

fun Int?.getOrZero(): Int = this ?: 0
fun Long?.getOrZero(): Long = this ?: 0L
fun Double?.getOrZero(): Double = this ?: 0.0
fun Float?.getOrZero(): Float = this ?: 0f

@get:JvmName("orZeroInt") val Int?.orZero: Int get() = this ?: 0
@get:JvmName("orZeroLong") val Long?.orZero: Long get() = this ?: 0L
@get:JvmName("orZeroDouble") val Double?.orZero: Double get() = this ?: 0.0

val Boolean?.orFalse: Boolean get() = this ?: false

/** Milliseconds in this many seconds / minutes / hours / days. */
fun getSecond(value: Number): Long = value.toLong() * 1000L
fun getMinute(value: Number): Long = getSecond(value) * 60L
fun getHour(value: Number): Long = getMinute(value) * 60L
fun getDay(value: Number): Long = getHour(value) * 24L
@JvmName("numberGetSecond") fun Number.getSecond(): Long = getSecond(this)
@get:JvmName("numberSecond") val Number.second: Long get() = getSecond(this)
@get:JvmName("numberMinute") val Number.minute: Long get() = getMinute(this)

/** Formats a millisecond time stamp; a null time gives [default]. */
fun Long?.timeString(format: String, default: String = ""): String =
    this?.let { SimpleDateFormat(format, Locale.getDefault()).format(Date(it)) } ?: default

@JvmName("timeStringOf") fun timeString(time: Long?, format: String, default: String = ""): String = time.timeString(format, default)

fun Long?.isToday(): Boolean {
    this ?: return false
    val now = Calendar.getInstance()
    val then = Calendar.getInstance().apply { timeInMillis = this@isToday }
    return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
}

/**
 * Server time: the offset between the server's time and this device's, measured around a request
 * (its start and end in nanoseconds), so that [serviceTime] reads the server's clock.
 */
object KtUtilsTime {
    @Volatile
    var offset: Long = 0L
        private set

    fun setServiceTime(startNano: Long, endNano: Long, serverTime: Long) {
        if (serverTime <= 0) return
        val halfTrip = (endNano - startNano) / 2 / 1_000_000
        offset = serverTime + halfTrip - System.currentTimeMillis()
    }

    val serviceTime: Long get() = System.currentTimeMillis() + offset
}

fun String?.toSafeInt(default: Int = 0): Int = this?.trim()?.toIntOrNull() ?: this?.trim()?.toDoubleOrNull()?.toInt() ?: default

@JvmName("toSafeIntOf") fun toSafeInt(value: String?, default: Int = 0): Int = value.toSafeInt(default)

fun String?.toSafeLong(default: Long = 0L): Long = this?.trim()?.toLongOrNull() ?: this?.trim()?.toDoubleOrNull()?.toLong() ?: default

fun <T> List<T>?.safeGet(index: Int): T? = this?.getOrNull(index)

@JvmName("safeGetOf") fun <T> safeGet(list: List<T>?, index: Int): T? = list.safeGet(index)

fun <T> List<T>?.safeLast(): T? = this?.lastOrNull()

fun <T> List<T>?.safeSubList(from: Int, to: Int): List<T> {
    this ?: return emptyList()
    val start = from.coerceIn(0, size)
    return subList(start, to.coerceIn(start, size))
}

/** Index of the first element that matches, or -1. */
fun <T> List<T>?.findIndexOf(predicate: T.(T) -> Boolean): Int =
    this?.indexOfFirst { it.predicate(it) } ?: -1

/** The first element that matches with its index, or null. */
fun <T> List<T>?.findIndexed(predicate: T.(T) -> Boolean): Pair<Int, T>? {
    val index = findIndexOf(predicate)
    return if (index < 0) null else Pair(index, this!![index])
}

fun Int.fitRange(range: IntRange): Int = coerceIn(range)

fun Float.min(value: Float): Float = coerceAtLeast(value)

fun Float.max(value: Float): Float = coerceAtMost(value)

/** Owners and managers administer a room. */
val GroupMemberRole?.isAdmin: Boolean
    get() = this == GroupMemberRole.OWNER || this == GroupMemberRole.MANAGER

@JvmName("roleIsAdmin") fun GroupMemberRole?.isAdmin(): Boolean = isAdmin

fun getLogE(msg: Any?) = LogUtil.e(msg)

fun Throwable?.getLogE() = LogUtil.e(this)

fun getLogWTF(msg: Any?) = LogUtil.wtf(msg)

fun shortToast(msg: String?) {
    if (msg.isNullOrEmpty()) return
    Toast.makeText(Turms.application, msg, Toast.LENGTH_SHORT).show()
}

fun shortToast(@StringRes res: Int) = shortToast(Turms.application.getString(res))

@JvmName("stringShortToast") fun String?.shortToast() = shortToast(this)

/** A click listener that drops clicks coming sooner than [interval] ms after the last one. */
abstract class OnMultiClickListener(
    private val interval: Long = 500,
    private val click: ((View) -> Unit)? = null
) : View.OnClickListener {
    private var lastClick = 0L

    open fun onMultiClick(v: View) {
        click?.invoke(v)
    }

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < interval) return
        lastClick = now
        onMultiClick(v)
    }
}

fun <T> List<T>?.safeFirst(): T? = this?.firstOrNull()

@androidx.annotation.ColorInt
fun color(context: android.content.Context, @androidx.annotation.ColorRes id: Int): Int =
    androidx.core.content.ContextCompat.getColor(context, id)

@Suppress("UNCHECKED_CAST")
fun <T : View> inflate(context: android.content.Context, @androidx.annotation.LayoutRes layout: Int): T =
    android.view.LayoutInflater.from(context).inflate(layout, null) as T

/** Click with the 500 ms guard of click(view, block). */
fun View?.click(block: (View) -> Unit) = click(this, block)

fun Number?.toSafeLong(default: Long = 0L): Long = this?.toLong() ?: default

/** The receiver forms its callers use: a throttled click listener, and the orientation as a property. */
fun View?.click(listener: OnMultiClickListener) = click(this, listener)

val android.content.Context.isVertical: Boolean get() = isVertical()
