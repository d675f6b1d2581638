package com.dratevik.online.widget

interface IStopLimitAction {
    val tpResultString: String

    val tpResultSetString: String

    val slResultString: String

    val slResultSetString:String

    /**
     * Takes the tp and sl option lists separately, as mutable ArrayList.
     */
    fun setOptionList(tpOptionList:ArrayList<Double>,slOptionList:ArrayList<Double>)


}
