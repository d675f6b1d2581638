/*
 * Carries a config record with cycle bounds, timing and count fields, made Parcelable so it can
 * travel in an Intent or Bundle.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Config(
    var cycle_end: String? = null,
    var cycle_start: String? = null,
    var id: Int? = null,
    var is_prompt: Int? = null,
    var other_pop_time: Int? = null,
    var self_pop_time: Int? = null,
    var sort_order: Int? = null,
    var show_count: Int? = null,
    var show_total: Int? = null
) : Parcelable
