/*
 * Carries a background image and a task list, extending ErrorBean; both the list and each entry
 * may be null.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import com.dratevik.online.base.bean.ErrorBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewTaskListBean(
    var backgroundImage: String? = null,
    var tasks: MutableList<NewTaskBean?>? = null
) : ErrorBean(), Parcelable
