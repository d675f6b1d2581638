/*
 * Holds width, height, path and access address; the secondary constructor unpacks a (width,
 * height) pair.
 */
package com.lib.turms.ui.util

data class ActivityInfoClass(val width: Int, val height: Int, val path: String, val activityUrl: String) {
    /**
     * 尺寸（宽，高），路径，访问地址
     */
    constructor(size:Pair<Int, Int>,path:String, activityUrl:String) :
            this(size.first,size.second,path,activityUrl)
}
