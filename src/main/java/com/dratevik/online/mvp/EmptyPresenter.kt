/*
 * Implements the presenter contract with no behaviour of its own.
 */
package com.dratevik.online.mvp

class EmptyPresenter : IBaseContract.Presenter
