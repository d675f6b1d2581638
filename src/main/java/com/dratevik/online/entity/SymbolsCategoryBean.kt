package com.dratevik.online.entity

import android.os.Parcelable
import com.dratevik.online.base.bean.ErrorBean
import kotlinx.parcelize.Parcelize

/**
 * The backend's symbol categories (/symbols-category); the screens add their own "popular" and "optional"
 * entries with id 0 in front.
 */
class SymbolsCategoryBean : ErrorBean() {

    var categoryList: MutableList<CategoryListBean>? = null

    @Parcelize
    class CategoryListBean(
        var id: Int = 0,
        var name: String? = null
    ) : Parcelable
}
