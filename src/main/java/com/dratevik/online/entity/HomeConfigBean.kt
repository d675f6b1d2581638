/*
 * Config bean that outside code can only read, because every setter is private; showType is a val
 * that starts at 0.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

class HomeConfigBean : ErrorBean() {
    var activityText: String? = null
        private set
    var buttonTitle: String? = null
        private set
    var button2Title: String? = null
        private set
    var imgUrl: String? = null
        private set
    var title: String? = null
        private set
    var url: String? = null
            private set
    var url2: String? = null
            private set
    /**
     * Has no setter, so it holds 0 unless the field is written directly.
     */
    val showType: Int? = 0
}
