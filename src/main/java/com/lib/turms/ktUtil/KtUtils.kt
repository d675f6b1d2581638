/*
 * Android helper extensions: intent building and activity launch, layout gravity and size,
 * resource lookup, turning a content URI into a File, clickable-span setup, visibility and enabled
 * toggles, destroy hooks, clipboard and inflation. Most functions accept a nullable receiver and
 * return null, 0, 0f or false instead of throwing. Many wrap their work in try/catch and log
 * failures through getLogE. The top-level dimen, getFileFromUri and copyToClipBoard work through
 * Turms.application rather than a caller's context.
 */
package com.lib.turms.ktUtil

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.lib.turms.Turms
import com.lib.turms.ui.util.GsonUtil

import java.io.File
import java.io.Serializable

/**
 *  常用功能类
 */
object KtUtils {

    // 计算-缩放比例
    internal var scale:Float = 0f
}

/**
 * Each value is routed by its runtime type to the matching putExtra overload, and the first
 * matching branch wins. A null value matches the String? branch and is stored as a null String. A
 * value that matches no branch is skipped without error.
 */
fun Context.getIntent(
    cls: Class<out Context>,
    vararg pairs: Pair<String, Any?>
): Intent {
    val intent = Intent(this, cls)
    for ((key, value) in pairs)
        when (value) {
            is Int -> intent.putExtra(key, value)
            is Byte -> intent.putExtra(key, value)
            is Char -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Short -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is String? -> intent.putExtra(key, value)
            is Bundle? -> intent.putExtra(key, value)
            is IntArray? -> intent.putExtra(key, value)
            is ByteArray? -> intent.putExtra(key, value)
            is CharArray? -> intent.putExtra(key, value)
            is LongArray? -> intent.putExtra(key, value)
            is FloatArray? -> intent.putExtra(key, value)
            is Parcelable? -> intent.putExtra(key, value)
            is ShortArray? -> intent.putExtra(key, value)
            is DoubleArray? -> intent.putExtra(key, value)
            is BooleanArray? -> intent.putExtra(key, value)
            is CharSequence? -> intent.putExtra(key, value)
            is Serializable? -> intent.putExtra(key, value)
        }
    return intent
}

fun Context.startActivity(
    cls: Class<out Activity>,
    vararg pairs: Pair<String, Any?>
) {
    val intent = getIntent(cls, *pairs)
    // An Application is not an Activity, so it needs FLAG_ACTIVITY_NEW_TASK to start one.
    if (this is Application) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    this.startActivity(intent)
}


fun Activity.startActivityForResult(
    requestCode: Int,
    cls: Class<out Activity>,
    vararg pairs: Pair<String, Any?>
) {
    val intent = getIntent(cls, *pairs)
    this.startActivityForResult(intent, requestCode)
}

/**
 * Only LinearLayout and FrameLayout parents support gravity here. A null view or any other parent
 * leaves the view unchanged. The cast assumes the params belong to that parent's type, and
 * reassigning them requests a new layout.
 */
fun View?.setLayoutGravity(gravity: Int) {
    when (this?.parent) {
        is LinearLayout -> {
            val params = layoutParams as LinearLayout.LayoutParams
            params.gravity = gravity
            layoutParams = params
        }
        is FrameLayout -> {
            val params = layoutParams as FrameLayout.LayoutParams
            params.gravity = gravity
            layoutParams = params
        }
        else -> {
        }
    }
}

fun View?.getLayoutGravity(): Int {
    return when (this?.parent) {
        is LinearLayout -> {
            (layoutParams as LinearLayout.LayoutParams).gravity
        }
        is FrameLayout -> {
            (layoutParams as FrameLayout.LayoutParams).gravity
        }
        else -> {
            // 0 is returned both for an unsupported parent and for a null view.
            0
        }
    }
}

fun Boolean?.getOrFalse() = this ?: false

fun Boolean?.getOrTrue() = this ?: true

@ColorInt
fun View.color(@ColorRes id: Int): Int {
    return this.resources.getColor(id)
}

@ColorInt
fun Context.color(@ColorRes id: Int): Int {
    return this.resources.getColor(id)
}

@ColorInt
fun Fragment.color(@ColorRes id: Int): Int {
    return this.resources.getColor(id)
}

fun dimen(@DimenRes id: Int): Float {
    return Turms.application.resources.getDimension(id)
}

fun Context.dimen(@DimenRes id: Int): Float {
    return this.resources.getDimension(id)
}

/**
 * A null view yields 0f instead of a lookup.
 */
fun View?.dimen(@DimenRes id: Int): Float {
    this ?: return 0f
    return context.resources.getDimension(id)
}

fun View?.background(@DrawableRes res: Int) {
    this ?: return
    setBackgroundResource(res)
}

fun getFileFromUri(uri: Uri?): File? {
    return getFileFromUri(uri?.toString())
}

@SuppressLint("NewApi")
fun getFileFromUri(uriString: String?): File? {
    uriString ?: return null
    var result: File? = null
    val uri = Uri.parse(uriString)
    // A URI without a path ends the lookup with null before any scheme check.
    uri.path ?: return null
    //case 1 -> file:// uri or a plain path without scheme
    if (uri.scheme == "file") {
        return File(uri.path)
    } else if (uri.scheme.isNullOrEmpty()) {
        // With no scheme, the whole input string is used as the path, for example "/sdcard/a.jpg".
        return File(uriString)
    }
    var path = ""
    //case 2 -> ask the content resolver for the file path; image documents are looked up by their media id
    var selection: String? = null
    var selectionArgs: Array<String>? = null
    var baseUri: Uri = uri
    // Image documents are looked up in the MediaStore images table by their id. For example,
    // document id "image:42" becomes selection "_id=?" with argument "42".
    if (uri.path?.contains("/document/image:").getOrFalse()) {
        baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val documentId = DocumentsContract.getDocumentId(uri)
        selection = "_id=?"
        selectionArgs = arrayOf(documentId.split(":")[1])
    }
    try {
        // Non-image content URIs are queried directly, with no selection.
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? = Turms.application.contentResolver.query(
            baseUri,
            projection,
            selection,
            selectionArgs,
            null
        )
        if (cursor != null) {
            try {
                // Only the first row is read.
                if (cursor.moveToFirst()) {
                    val columnIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    path = cursor.getString(columnIndex)
                }
            } finally {
                cursor.close()
            }
        }
    } catch (e: Exception) {
        // A failed query is logged and path stays empty, so the fallback below decides the result.
        e.getLogE()
    }
    //case 3 -> fall back to the path embedded in the document uri
    var realPath: String? = path
    if (path.length <= 0) {
        // For example, "/document/primary:DCIM/a.jpg" becomes "/storage/emulated/0/DCIM/a.jpg",
        // and the raw: form simply drops its prefix.
        if (uri.path?.contains("/document/raw:").getOrFalse()) {
            realPath = uri.path?.replace("/document/raw:", "")
        } else if (uri.path?.contains("/document/primary:").getOrFalse()) {
            realPath = uri.path?.replace("/document/primary:", "/storage/emulated/0/")
        } else {
            // No DATA value and no known document prefix gives null.
            return result
        }
    }
    result = realPath?.let { File(it) }
    return result
}

/**
 * The Boolean result of delete is discarded, so a file that could not be removed goes unreported.
 * Only exceptions are logged.
 */
fun File?.safeDelete() {
    this ?: return
    try {
        this.delete()
    } catch (e: Exception) {
        e.getLogE()
    }
}

// Sets the span only when the range lies inside the text
fun setSafeSpan(
    spannable: Spannable?,
    what: Any,
    start: Int,
    end: Int,
    flags: Int
): Spannable? {
    if (spannable == null) return null
    // A range with end < start passes this check, but setSpan then throws, which is caught and
    // logged. Either way the same spannable is returned.
    if (start >= 0 && start < spannable.length && end <= spannable.length) {
        try {
            spannable.setSpan(what, start, end, flags)
        } catch (e: Exception) {
            e.getLogE()
        }
    }
    return spannable
}

/**
 * Makes only the first occurrence of text clickable. When text is absent, indexOf gives -1. For
 * example, "abc" gives begin -1 and end 2, which setSafeSpan rejects, so the spannable comes back
 * unchanged. An empty text gives end == begin and returns null.
 */
fun Spannable?.handleClickRange(
    text: String,
    @ColorInt linkColor: Int = -1,
    isUnderlineText: Boolean = false,
    isBoldText: Boolean = false,
    onClick: (View) -> Unit
): Spannable? {
    this ?: return null
    try {
        var strBegin = this.indexOf(text)
        var strEnd = strBegin + text.length
        if (strEnd <= strBegin) {
            return null
        }
        val myURLSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // -1 keeps the platform's default link paint. Any other color also applies the
                // underline and fake-bold choices.
                if (linkColor == -1) {
                    super.updateDrawState(ds)
                } else {
                    ds.color = linkColor
                    ds.isUnderlineText = isUnderlineText
                    ds.isFakeBoldText = isBoldText
                }
            }
        }
        return setSafeSpan(this, myURLSpan, strBegin, strEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    } catch (e: Exception) {
        e.getLogE()
    }
    return this
}

/**
 * Replaces each URLSpan with a ClickableSpan that passes the href to onClick instead of opening
 * it. The original range is kept, but the flags become SPAN_INCLUSIVE_EXCLUSIVE. Unlike
 * handleClickRange, linkColor is always applied, including the default -1.
 */
fun Spannable?.handleLinks(
    @ColorInt linkColor: Int = -1,
    isUnderlineText: Boolean = false,
    onClick: (String) -> Unit
): Spannable? {
    this ?: return this
    val spans: Array<URLSpan> = this.getSpans(0, this.length, URLSpan::class.java)
    for (span in spans) {
        try {
            val end = this.getSpanEnd(span)
            val start = this.getSpanStart(span)
            val href = span.url
            if (end <= start) {
                continue
            }
            // The URL span is removed so that it no longer handles the click alongside the new
            // span.
            this.removeSpan(span)
            val urlSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick(href)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkColor
                    ds.isUnderlineText = isUnderlineText
                }
            }
            this.setSpan(urlSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.getLogE()
        }
    }
    return this
}

/**
 * An out-of-range begin resets to 0. An endIndex below the adjusted begin gives null, and an end
 * past the length clamps to the length. For example, "hello" with (7, 3) gives "hel", (1, 10)
 * gives "ello", and (2, -1) gives null.
 */
fun String?.safeSubstring(beginIndex: Int, endIndex: Int): String? {
    this ?: return this
    val begin = if (beginIndex < 0 || beginIndex >= this.count()) 0 else beginIndex
    if (endIndex < begin) return null
    val end = if (endIndex < 0 || endIndex >= this.count()) this.count() else endIndex
    try {
        return this.substring(begin, end)
    } catch (e: Exception) {
    }
    return null
}

/**
 * Parses the string as HTML and makes its links clickable.
 */
fun String?.toClickableSpannable(
    @ColorInt linkColor: Int = -1,
    onClick: (String) -> Unit
): Spannable? {
    this ?: return null
    // Html.fromHtml turns anchor tags into URLSpans, which handleLinks then rewires with the
    // underline forced on.
    val spannable = SpannableString.valueOf(Html.fromHtml(this))
    spannable.handleLinks(linkColor, true, onClick)
    return spannable
}


/**
 * These toggles skip the setter when the view is already in the target state, and they ignore null
 * views.
 */
fun View?.visible() {
    this ?: return
    if (visibility == View.VISIBLE) return
    this.visibility = View.VISIBLE
}

fun View?.gone() {
    this ?: return
    if (visibility == View.GONE) return
    this.visibility = View.GONE
}

fun View?.invisible() {
    this ?: return
    if (visibility == View.INVISIBLE) return
    this.visibility = View.INVISIBLE
}

fun View?.enable() {
    this ?: return
    if (isEnabled) return
    this.isEnabled = true
}

fun View?.disable() {
    this ?: return
    if (isEnabled.not()) return
    this.isEnabled = false
}

fun View?.isVisible(): Boolean {
    this ?: return false
    return visibility == View.VISIBLE
}

/**
 * All overloads delegate to the Lifecycle version, and a null receiver or lifecycle registers
 * nothing.
 */
fun AppCompatActivity?.doOnDestroy(func: () -> Unit) {
    this?.lifecycle?.doOnDestroy(func)
}

fun Lifecycle?.doOnDestroy(func: () -> Unit) {
    this ?: return
    // The observer runs func once on ON_DESTROY, then removes itself so it holds no further
    // reference. Other events are ignored.
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    func()
                    source.lifecycle.removeObserver(this)
                }
                else -> {

                }
            }
        }

    })
}

fun Fragment?.doOnDestroy(func: () -> Unit) {
    this?.lifecycle?.doOnDestroy(func)
}

fun LifecycleOwner?.doOnDestroy(func: () -> Unit) {
    this?.lifecycle?.doOnDestroy(func)
}

/**
 * Only the sides that are passed change. With existing params they are edited in place. With none,
 * the two let calls do nothing and new params are built.
 */
fun View?.size(width: Int? = null, height: Int? = null) {
    this ?: return
    val params = this.layoutParams
    height?.let { param -> this.layoutParams?.height = param }
    width?.let { param -> this.layoutParams?.width = param }
    // When params is null, the missing sides fall back to WRAP_CONTENT. Reassigning the params
    // requests a new layout.
    this.layoutParams = params ?: ViewGroup.LayoutParams(width ?: ViewGroup.LayoutParams.WRAP_CONTENT, height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
}

fun String?.toSpanned(): Spanned? {
    return this?.let { Html.fromHtml(it) }
}

/**
 * Any run of whitespace, including newlines and tabs, becomes one space. For example, "a\n\n b"
 * becomes "a b".
 */
fun String?.removeLineBreak(): String? {
    return this?.replace("\\s+".toRegex(), " ")
}

fun jumpToExternalWeb(url: String?, context: Context): Boolean {
    var uri: Uri? = null
    if (url == null) return false
    try {
        uri = Uri.parse(url)
    } catch (e: Exception) {
    }
    return jumpToExternalWeb(uri, context)
}


fun jumpToExternalWeb(uri: Uri?, context: Context): Boolean {
    if (uri == null) return false
    try {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK lets a non-Activity context start the viewer. Returns false when no app handles
        // the URI or the start throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    } catch (e: Exception) {
    }
    return false
}

/**
 * Serializes with the shared Gson from GsonUtil, and a null receiver gives null instead of "null".
 */
fun Any?.toJsonString(): String? {
    this ?: return null
    return GsonUtil.getGson().toJson(this)
}

/**
 * @return
 *  true -> 复制成功, false -> 复制失败
 */
fun copyToClipBoard(content: String?) =
    if (content != null) {
        try {
            // Uses the application context, so it works without an Activity. The clip label is
            // fixed.
            val cm = Turms.application.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            val mClipData = ClipData.newPlainText("Label", content)
            cm.setPrimaryClip(mClipData)
            true
        } catch (e: Exception) {
            e.getLogE()
            false
        }
    } else {
        false
    }


fun ViewGroup.inflate(
    @LayoutRes layoutRes: Int
): View {
    // Passing this as root attaches the view, so LayoutInflater returns the parent ViewGroup, not
    // the inflated child.
    return LayoutInflater
        .from(context)
        .inflate(layoutRes, this)

}

/**
 * With a null root the view stays detached and its root layout params are dropped. With a non-null
 * root it is attached, and the root is returned.
 */
fun Context.inflate(
    @LayoutRes layoutRes: Int,
    root: ViewGroup? = null
): View {
    return LayoutInflater.from(this).inflate(layoutRes, root)
}

fun Context.inflate(
    @LayoutRes layoutRes: Int,
    root: ViewGroup?,
    attachToRoot: Boolean
): View {
    return LayoutInflater.from(this).inflate(layoutRes, root, attachToRoot)
}
