/*
 * Holds a bonus event's nullable values and maps them to display resources. Every resource getter
 * branches on state, which reads only isNew and isRecharge, so a single state picks matching
 * drawables and colors together. Drawable getters return raw resource ids, while the color getters
 * pass an R.color id to getAppColor and return its result.
 */
package com.dratevik.online.entity

import com.dratevik.online.R
import com.dratevik.online.base.bean.ErrorBean
import com.lib.framework.extra.value.getAppColor

data class BonusEventBean(
        var cash: Double? = null,
        var gear: Double? = null,
        var isNew: Int? = null,
        var isRecharge: Int? = null,
        var perAmount: Double? = null,
        var recommend: Int? = null,
        var validDay: Int? = null
): ErrorBean(){
    // 0 when not new, 1 when new and not recharged, 2 when new and recharged
    val state: Int get() {
        return when {
            // A null isNew, or any value other than 1, gives state 0; isRecharge is only checked
            // once isNew is 1.
            isNew != null && isNew == 1 -> {
                when {
                    isRecharge != null && isRecharge == 1 -> 2
                    else -> 1
                }
            }
            else -> 0
        }
    }

    val background: Int get() {
        return when (state) {
            2 -> R.drawable.shape_bonus_event_gray
            1 -> R.drawable.shape_bonus_event_red
            else -> R.drawable.shape_bonus_event_green
        }
    }

    val line: Int get() {
        return when (state) {
            2 -> R.drawable.ic_bonus_event_gray
            1 -> R.drawable.ic_bonus_event_red
            else -> R.drawable.ic_bonus_event_green
        }
    }

    /**
     * Only state 1 gets the open novice image; states 0 and 2 share the closed one.
     */
    val onlyNoviceBg: Int get() {
        return when (state) {
            1 -> R.drawable.ic_only_novice
            else -> R.drawable.ic_only_novice_close
        }
    }

    val textColor: Int get() {
        return getAppColor(when (state) {
            2 -> R.color.colorBonusEventGrayMoney
            1 -> R.color.colorBonusEventRedMoney
            else -> R.color.colorBonusEventGreenMoney
        })
    }

    /**
     * Matches textColor's gray money color in state 2, but uses content colors in states 1 and 0.
     */
    val textContentColor: Int get() {
        return getAppColor(when (state) {
            2 -> R.color.colorBonusEventGrayMoney
            1 -> R.color.colorBonusEventRedContent
            else -> R.color.colorBonusEventGreenContent
        })
    }

}
