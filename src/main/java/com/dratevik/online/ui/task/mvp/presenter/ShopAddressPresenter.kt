/*
 * Runs the shop-address requests in coroutines launched from the presenter and passes each
 * non-null result to a matching view method. Each call goes through ReqUtil.request with the
 * model's call, the view and an error callback. Fetching a shop address leads straight into an
 * exchange request for the returned address id. A non-null exchange result then calls the view's
 * getShopAddress.
 */
package com.dratevik.online.ui.task.mvp.presenter

import com.dratevik.online.entity.ShopAddressRequestBean
import com.dratevik.online.entity.request.ExchangeRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.task.mvp.contract.ShopAddressContract
import com.dratevik.online.ui.task.mvp.model.TaskCenterModel
import com.lib.framework.extra.value.longOrZero
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ShopAddressPresenter(
    override val mView: ShopAddressContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), ShopAddressContract.Presenter {

    /**
     * The model is created on first use, so one instance serves every request from this presenter.
     */
    private val mModel: TaskCenterModel by lazy { TaskCenterModel() }
    override fun getView() = mView
    private fun getModel() = mModel

    override fun getShopAddressAllCountry() {
        launch {
            ReqUtil.request(
                getModel().getShopAddressAllCountry(),
                getView(),
                { bean ->
                    getView().onError(bean.getCode(), bean.getMessage())
                    // Every error is sent to the view's onError before the callback returns true.
                    true
                }
            )?.run {
                getView()?.getShopAddressAllCountry(this)
            }
        }
    }

    override fun getShopAddressLatest() {
        launch {
            ReqUtil.request(
                getModel().getShopAddressLatest(),
                getView(),
                { bean ->
                    getView().onError(bean.getCode(), bean.getMessage())
                    true
                }
            )?.run {
                getView()?.getShopAddressLatest(this)
            }
        }
    }

    // Loads the shop address, then exchanges the item for it
    override fun getShopAddress(bean: ShopAddressRequestBean?, itemId: Long) {
        launch {
            ReqUtil.request(
                getModel().getShopAddress(bean),
                getView(),
                { bean ->
                    getView().onError(bean.getCode(), bean.getMessage())
                    true
                }
            )?.run {
                // Only the address id is taken from the result; a missing address passes null on
                // to exchangeGoods.
                exchangeGoods(this.address?.id, itemId)
            }
        }
    }

    fun exchangeGoods(addressId: Long?, goodsId: Long) {
        if (getModel() == null) return
        // The request bean is filled in place, and run returns that same instance.
        val bean = ExchangeRequestBean().run {
            this.addressId = addressId.longOrZero()
            this.goodsId = goodsId
            this
        }
        launch {
            ReqUtil.request(
                getModel().getExchange(bean), getView(), { bean ->
                    if (bean.isCodeError()) {
                        getView().showDialog(bean.error(), false)
                    }
                    // A dialog is shown only for code errors, and the callback's result is
                    // isCodeError.
                    bean.isCodeError()
                }
            )?.run {
                // The view is called with no data once the exchange request returns a non-null
                // result.
                getView()?.getShopAddress()
            }
        }
    }
}
