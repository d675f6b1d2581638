/*
 * Callback that asks the fragment's presenter to fetch the binding record.
 */
package com.dratevik.online.ui.withdraw.fragment

/**
 * 拦截弹窗回调：请求绑定记录
 */
class RecordBindingCallback(private val fragment: WithdrawFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.getBindingRecord()
    }

}
