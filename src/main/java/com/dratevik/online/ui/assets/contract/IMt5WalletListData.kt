/*
 * Callback contract that receives a possibly null list of WalletMt5AccountBean entries.
 */
package com.dratevik.online.ui.assets.contract

import com.dratevik.online.entity.WalletMt5AccountBean

interface IMt5WalletListData {
    fun loadMt5WalletListSuccessInner(list: List<WalletMt5AccountBean>?)
}
