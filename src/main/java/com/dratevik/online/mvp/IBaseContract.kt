/*
 * Groups the base view and presenter types; View is parameterised by its presenter.
 */
package com.dratevik.online.mvp

interface IBaseContract {
    interface View<P : Presenter> : IBaseMvpView

    interface Presenter : IPresenter
}
