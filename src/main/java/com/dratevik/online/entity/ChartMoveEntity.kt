/*
 * Supplies the kline chart's IMoveEntity interface with a value and an enabled flag; setters
 * change them, and they start at 0.0 and false.
 */
package com.dratevik.online.entity

import com.github.jalvitra.klinechart.entity.IMoveEntity
import com.dratevik.online.base.bean.ErrorBean

class ChartMoveEntity : ErrorBean(), IMoveEntity {
    private var value = 0.0
    private var isEnable = false

    override fun getValue(): Double {
        return value
    }

    fun setValue(value: Double) {
        this.value = value
    }

    override fun isEnable(): Boolean {
        return isEnable
    }

    fun setEnable(enable: Boolean) {
        isEnable = enable
    }
}
