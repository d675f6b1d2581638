/*
 * Runs the phone-bind check helper with argument 1, passing WithdrawSubmitAction as its action.
 */
package com.dratevik.online.ui.withdraw.fragment

class PhoneBindCheckAction(
    private val fragment: WithdrawFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.getPhoneBindCheckHelper().check(1,WithdrawSubmitAction(fragment))
    }
}
