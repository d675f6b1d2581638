package com.dratevik.online.entity.request

/** Body of /symbols-select: a category (0 = all), optionally narrowed by a search text. */
data class SymbolsSelectRequestBean(
    var categoryId: Int = 0,
    var symbols: String? = null
)
