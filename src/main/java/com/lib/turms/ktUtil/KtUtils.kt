package com.lib.turms.ktUtil

/**
 *  常用功能类
 */
object KtUtils {

    // 计算-缩放比例
    internal var scale:Float = 0f
}
