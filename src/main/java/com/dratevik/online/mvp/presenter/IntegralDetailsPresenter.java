package com.dratevik.online.mvp.presenter;

import com.dratevik.online.mvp.contract.IntegralDetailsContract;

/**
 * Has no loads of its own; its observer reads view through viewOf.
 */
public class IntegralDetailsPresenter extends IntegralDetailsContract.Presenter {

    // Gives IntegralDetailsPresenter$1 access to the inherited view field.
    public static Object viewOf(IntegralDetailsPresenter presenter) {
        return presenter.view;
    }
}
