package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

/**
 * Answer of /system-msg-count; the screens that ask only take note that it came.
 */
class SystemMsgCountBean : ErrorBean()
