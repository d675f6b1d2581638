/*
 * Emits a count-up to balance in 50 steps, waiting interval milliseconds between steps.
 */
package com.dratevik.online.ui.withdraw.fragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 数字滚动动画：分 50 步递增到目标值，每步间隔 interval 毫秒
 */
suspend fun FlowCollector<Double>.emitCountUp(balance: Double, interval: Long) {
    val durationSteps = 50
    val stepValue = balance / durationSteps
    for (i in 1 until durationSteps) {
        emit(i * stepValue)
        delay(interval)
    }
    // Ends on the exact balance, so 100 gives 2, 4, … 98, then 100.
    emit(balance)
}
