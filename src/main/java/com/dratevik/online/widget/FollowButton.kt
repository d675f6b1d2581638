/*
 * Follow toggle button whose background, label and text color all come from one followed flag. The
 * computed state getters read that flag, and refreshState applies their values; refreshState runs
 * at construction and after every setFollowed. Changing followedBgColor or unfollowedBgColor shows
 * only after the next refresh.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.getViewColor

/***
 *  关注按钮
 */
class FollowButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SuperTextView(context, attrs, defStyleAttr) {

    private var followed: Boolean = false

    /**
     * Lazy, so the strings are first read during the refreshState call in init.
     */
    private val followedText: String by lazy { getResString(R.string.followed) }
    private val unfollowText: String by lazy { getResString(R.string.follow) }

    /**
     * These hold color resource ids rather than color values; stateSolidColor resolves them.
     */
    var followedBgColor = R.color.color_followed_bg
    var unfollowedBgColor = R.color.colorPrimaryBlue

    /**
     * Runs after the property initializers above, so the flag and color ids are already set when
     * the first refresh reads them.
     */
    init {
        refreshState()
    }

    fun refreshState() {
        setSolid(stateSolidColor)
        text = stateText
        invalidate()
        setTextColor(stateTextColor)
    }

    fun setFollowed(followed: Boolean) {
        this.followed = followed
        refreshState()
    }

    fun isFollowed() = followed

    /**
     * Also makes the button visible, which setFollowed alone does not do.
     */
    fun showFollowed(isFollowed: Boolean) {
        visibility = VISIBLE
        setFollowed(isFollowed)
    }

    private val statePressColor: Int
        get() = getViewColor(
            if (isFollowed()) R.color.color_followed_bg else R.color.colorPrimaryBlue_press
        )

    private val statePressTextColor: Int
        get() = getViewColor(
            if (isFollowed()) R.color.color_followed_text else R.color.text_white
        )

    private val stateSolidColor: Int
        get() = getViewColor(if (isFollowed()) followedBgColor else unfollowedBgColor)

    private val stateText
        get() = if (isFollowed()) followedText else unfollowText

    private val stateTextColor
        get() = getViewColor(
            if (isFollowed()) R.color.colorPrimaryTextGray1 else R.color.white
        )
}
