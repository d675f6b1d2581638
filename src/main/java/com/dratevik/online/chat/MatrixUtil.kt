/*
 * Converts SDK timeline events into the app's message models and supplies chat-screen helpers.
 * toMessageList filters events and calls toBaseMessage on each one it keeps. getSelectedImage
 * reads a picked image's metadata into a MultiPickerImageType, which toContentAttachmentData turns
 * into an upload descriptor. The other functions format dates, resolve media URLs through the
 * session in SessionHolder, and choose a default avatar colour and letter.
 */
package com.dratevik.online.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dratevik.online.R
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.message.MessageContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageImageContent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.absoluteValue

/**
 * Image content becomes an ImageMessage with URL and optional size. Anything else becomes a plain
 * BaseMessage, including content that fails to parse, which gives a null type and body.
 */
fun TimelineEvent.toBaseMessage(): BaseMessage {
    val messageContent = this.root.content.toModel<MessageContent>()
    return if (messageContent is MessageImageContent) {
        ImageMessage(
            eventId,
            localId,
            root.type,
            senderInfo.userId,
            senderInfo.displayName,
            senderInfo.avatarUrl,
            root.originServerTs,
            messageContent.msgType,
            messageContent.body,
            messageContent.url,
            messageContent.info?.width,
            messageContent.info?.height
        )
    } else {
        BaseMessage(
            eventId,
            localId,
            root.type,
            senderInfo.userId,
            senderInfo.displayName,
            senderInfo.avatarUrl,
            root.originServerTs,
            messageContent?.msgType,
            messageContent?.body
        )
    }
}

/**
 * Keeps only "m.room.message" events whose msgType is non-null, in input order. For example,
 * events [text, file, image] yield two messages. Content is parsed here and again inside
 * toBaseMessage.
 */
fun List<TimelineEvent>.toMessageList(): List<BaseMessage> {
    val list = ArrayList<BaseMessage>()
    for (event in this) {
        if (event.root.type == "m.room.message") {
            val messageContent = event.root.content.toModel<MessageContent>()
            // file messages are not shown in the list
            if (messageContent?.msgType != null && messageContent.msgType != "m.file") {
                list.add(event.toBaseMessage())
            }
        }
    }
    return list
}

/**
 * A null mimeType is only logged and is passed through unchanged. Width and height are widened to
 * Long.
 */
fun MultiPickerImageType.toContentAttachmentData(): ContentAttachmentData {
    if (mimeType == null) {
        Log.e("###", "No mimeType")
    }
    return ContentAttachmentData(
        mimeType = mimeType,
        type = ContentAttachmentData.Type.IMAGE,
        name = displayName,
        size = size,
        height = height.toLong(),
        width = width.toLong(),
        exifOrientation = orientation,
        queryUri = contentUri
    )
}

/**
 * Returns null when the intent or its URI is null, the query gives no cursor, or no row exists.
 * Width and height fall back to 0 when ImageUtils gives no bitmap.
 */
fun getSelectedImage(context: Context, intent: Intent?): MultiPickerImageType? {
    val contentUri: Uri? = intent?.data
    contentUri?.let {
        context.contentResolver.query(
            it,
            arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
            null,
            null,
            null
        )?.use { cursor ->
            val fileNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            Log.e("TAG", "getSelectedImage---1$cursor")
            // Only the first row is read.
            if (cursor.moveToNext()) {
                val fileName = cursor.getString(fileNameIndex)
                val fileSize = cursor.getLong(sizeIndex)

                val bitmap = ImageUtils.loadBitmap(context, it)
                val orientation = ImageUtils.readOrientation(context, it)

                Log.e(
                    "TAG",
                    "getSelectedImage-----\n\r" + MultiPickerImageType(
                        fileName,
                        fileSize,
                        context.contentResolver.getType(it),
                        it,
                        bitmap?.width ?: 0,
                        bitmap?.height ?: 0,
                        orientation
                    )
                )
                return MultiPickerImageType(
                    fileName,
                    fileSize,
                    context.contentResolver.getType(it),
                    it,
                    bitmap?.width ?: 0,
                    bitmap?.height ?: 0,
                    orientation
                )
            }
        }
    }
    return null
}

/**
 * Both formatters use Locale.US and the default time zone. For example, a time on March 7 gives
 * "03-07".
 */
fun formatMonthDay(time: Long): String {
    return SimpleDateFormat("MM-dd", Locale.US).format(Date(time))
}

fun formatTime(time: Long): String {
    return SimpleDateFormat("HH:mm", Locale.US).format(Date(time))
}

/**
 * Without a session, or when resolution yields null, Glide receives null and the caller gets null
 * back.
 */
fun loadImage(context: Context, im: ImageMessage, imageView: ImageView): String? {
    val fullUrl = SessionHolder.session?.contentUrlResolver()?.resolveFullSize(im.url)
    Glide.with(context)
        .load(fullUrl)
        .into(imageView)

    return fullUrl
}

/**
 * The first message, with a null lastMessage, always gets a label. After that, only a change of
 * month-day gives one, so the same date in a different year yields "". Both timestamps must be
 * non-null, or !! throws.
 */
fun getDateHeader(message: BaseMessage, lastMessage: BaseMessage?): String {
    val today = formatMonthDay(message.timestamp!!)
    if (lastMessage == null) {
        return today
    }
    val lastDay = formatMonthDay(lastMessage.timestamp!!)
    return if (today == lastDay) "" else today
}

fun normalizeUserId(displayName: String): String {
    return if (displayName.contains("=") && displayName.contains(".com")) {
        displayName.replace("=", "@")
    } else if (displayName.contains("=btc")) {
        displayName.split("=btc")[0]
    } else {
        displayName
    }
}

/**
 * Computes hash*31 plus each char code, wrapping on overflow, so the same id always gets the same
 * colour. For example, "a" gives 97, and 97 % 6 = 1, which is green. Remainder 0 falls through to
 * blue.
 */
fun getDefaultAvatarRes(userId: String): Int {
    var hash = 0
    for (char in userId) {
        hash = (hash shl 5) - hash + char.code
    }
    val index = (hash).toInt().absoluteValue % 6
    return when (index) {
        1 -> R.drawable.default_avatar_green
        2 -> R.drawable.default_avatar_pink
        3 -> R.drawable.default_avatar_red
        4 -> R.drawable.default_avatar_black
        5 -> R.drawable.default_avatar_orange
        else -> R.drawable.default_avatar_blue
    }
}

fun getAvatarLetter(displayName: String): String {

    var index = 0
    if (listOf('@', '#', '+').contains(displayName[0]) && displayName.length > 1) {
        index++
    }

    if (displayName.length >= 2 && '\u200E' == displayName[index]) {
        index++
    }

    // Takes two chars when they form a surrogate pair, so an emoji stays whole.
    val offset = if (displayName[index].isHighSurrogate()
        && displayName.length > index + 1
        && displayName[index + 1].isLowSurrogate()
    ) 2 else 1
    return displayName.substring(index, index + offset)
        .uppercase()
}

/**
 * Requests a 250x250 scaled thumbnail, or returns null without a session.
 */
fun getAvatarThumbnailUrl(avatarUrl: String): String? {
    return SessionHolder.session?.contentUrlResolver()
        ?.resolveThumbnail(avatarUrl, 250, 250, ContentUrlResolver.ThumbnailMethod.SCALE)
}
