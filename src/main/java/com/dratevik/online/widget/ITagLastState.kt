/*
 * Implemented by both image-text button views, where true shows a last-login tag.
 */
package com.dratevik.online.widget

interface ITagLastState {
    /**
     * 设置角标显示状态
     */
    fun setTagLastState(lastState:Boolean)
}
