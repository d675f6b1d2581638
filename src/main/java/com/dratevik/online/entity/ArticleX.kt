package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The article record of a recommended Article (Article.article); no screen reads its fields. */
@Parcelize
class ArticleX : Parcelable
