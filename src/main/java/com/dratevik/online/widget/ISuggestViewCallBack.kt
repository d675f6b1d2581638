/*
 * Single-method contract: implementers receive addSymbolsBatch calls carrying one String each.
 */
package com.dratevik.online.widget

/**
 * 建议视图的回调接口
 */
interface ISuggestViewCallBack {
    fun addSymbolsBatch(str:String)
}
