package com.lib.turms.ui.util

import com.lib.turms.TurmsUser

object ColorUtil {

    /**
     * 涨红跌绿获取，获取颜色资源
     * @param res 涨时颜色资源
     * @param otherRes 跌时颜色资源
     * @return [res] [otherRes]
     */
    fun getRiseRes(
        res: Int,
        otherRes: Int,
    ): Int {
        // Picks res when the user's setting shows rises in red, otherwise otherRes.
        return when (isRiseRed()) {
            true -> res
            false -> otherRes
        }
    }

    /**
     * 涨绿跌红获取,获取颜色资源
     * @param res 跌时颜色资源
     * @param otherRes 涨时颜色资源
     * @return [res] [otherRes]
     */
    fun getFallRes(
        res: Int,
        otherRes: Int,
    ): Int {
        // Mirror of getRiseRes: the same arguments give the opposite resource.
        return when (isRiseRed()) {
            true -> otherRes
            false -> res
        }
    }

    /**
     * 是否涨红跌绿
     */
    private fun isRiseRed():Boolean{
       return TurmsUser.isRiseRed()
    }

}
