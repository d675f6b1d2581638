/*
 * Read-only contract with a Double volumesDeal and an Int businessType.
 */
package com.dratevik.online.widget

interface IDataDep {
    val volumesDeal: Double

    /**
     * 业务类型
     */
    val businessType: Int
}
