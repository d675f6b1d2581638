package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One economic article (a page row of EconomicArticleBean; opened whole in EconomicArticleActivity):
 * the quoted symbol code, the intraday opinion level, the publish time, the texts, a cover image or a
 * list of images in day/night variants, and the body paragraphs.
 */
@Parcelize
data class EconomicArticleListBean(
    var codeTICKER: String? = null,
    var opinionIntraDay: String? = null,
    var timeStamp: String? = null,
    var title: String? = null,
    var summary: String? = null,
    var author: String? = null,
    var media: String? = null,
    var mediaList: List<MediaBean>? = null,
    var paragraphList: List<ParagraphBean>? = null
) : Parcelable
