/*
 * Orders MT5 wallet accounts by accountSign in ascending order, using compareValues on the two
 * signs.
 */
package com.dratevik.online.ui.assets.fagment

import com.dratevik.online.entity.WalletMt5AccountBean

class Mt5AccountSignComparator : Comparator<WalletMt5AccountBean> {
    override fun compare(o1: WalletMt5AccountBean, o2: WalletMt5AccountBean): Int {
        return compareValues(o1.accountSign, o2.accountSign)
    }
}
