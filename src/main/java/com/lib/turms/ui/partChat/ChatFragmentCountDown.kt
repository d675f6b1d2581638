/*
 * Reports remaining seconds each second, down to 1, then calls request; under one second requests
 * at once.
 */
package com.lib.turms.ui.partChat

import com.lib.turms.ktUtil.second
import kotlinx.coroutines.delay

// 每秒回调剩余秒数, 倒计时结束后重新请求
internal suspend fun ChatFragment.countDownThenRequest(time: Long) {
    var second = (time / 1.second).toInt()
    while (second > 0) {
        onWaiting(second--)
        delay(1.second)
    }
    request()
}
