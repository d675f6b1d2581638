package com.dratevik.online.entity.request

/** Body of an error-log report: the log text. */
class ReportLogRequestBean {
    var content: String? = null
}
