/*
 * Mutable paging and filter state for an invite list request, changed in place by the reset and
 * advance methods below.
 */
package com.dratevik.online.entity.request

import com.lib.framework.extra.value.orElse

data class InvitePageRequestBean(
    var pageNumber: Int? = null,
    var pageSize: Int? = null,
    var completed: String? = null,
    var notLiveTrade: String? = null,
    var notRealName: String? = null,
    var notRecharge: String? = null,
    var yearMonth: String? = null
) {

    /**
     * Full reset: unlike clearFilter, this also drops yearMonth, while pageSize is kept.
     */
    fun clear() {
        this.pageNumber = 1
        this.completed = null
        this.notLiveTrade = null
        this.notRealName = null
        this.notRecharge = null
        this.yearMonth = null
    }

    /**
     * Resets the page and filter flags but keeps yearMonth and pageSize.
     */
    fun clearFilter() {
        this.pageNumber = 1
        this.completed = null
        this.notLiveTrade = null
        this.notRealName = null
        this.notRecharge = null
    }

    fun clearPage() {
        this.pageNumber = 1
    }

    /**
     * A null pageNumber falls back to 1 through orElse, so calling this on a fresh instance gives
     * page 2.
     */
    fun next() {
        this.pageNumber = this.pageNumber.orElse(1) + 1
    }


}
