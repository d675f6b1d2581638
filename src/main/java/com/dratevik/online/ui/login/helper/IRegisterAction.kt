/*
 * Receives a register-flow state change, given as one of the two companion constants.
 */
package com.dratevik.online.ui.login.helper

interface IRegisterAction {
    fun switchState(state : Int)

    companion object {
        //注册成功
        const val I_REGISTER_ACTION_REGISTER_SUCCESS = 0

        //跳转到绑定界面
        const val I_REGISTER_ACTION_REGISTER_TO_LINK = 1
    }
}
