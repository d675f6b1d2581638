/*
 * Declares the MVP contract for setting a security password and checking an email code, with the
 * view extending IBaseMvpView rather than a presenter-typed view.
 */
package com.dratevik.online.ui.lock.mvp.contract

import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

interface SecurityPasswordContract {

    interface Presenter : IBaseContract.Presenter {

        /**
         * The presenter implementation names the third parameter sourceType, and the model sends
         * it as the request's type field.
         */
        fun setOrUpdateSecurityPassword(code: String, password: String, type: Int)

        /**
         * 检查邮箱验证码
         */
        fun checkEmailCode(code: String)
    }

    interface View : IBaseMvpView {

        /**
         * 密码设置成功
         */
        fun responsePasswordSetSuccess()

        /**
         * 邮箱验证码验证成功
         */
        fun responseCheckCodeSuccess(code: String?)

        /**
         * 发送验证码响应
         */
        fun onSendCodeResponse()
    }
}
