/*
 * Contract with four String getters, Tp and Sl each in result and result-set form, plus
 * setOptionList taking two Double lists.
 */
package com.dratevik.online.widget

interface IStopLimitAction {
    fun getTpResultString(): String

    fun getTpResultSetString(): String

    fun getSlResultString(): String

    fun getSlResultSetString():String

    fun setOptionList(tpOptionList:ArrayList<Double>,slOptionList:ArrayList<Double>)


}
