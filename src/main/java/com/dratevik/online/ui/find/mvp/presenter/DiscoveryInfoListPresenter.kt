/*
 * Loads one page of discovery articles in a coroutine launched from this presenter's scope and
 * sends it to the view. ReqUtil.requestCall runs the model call with an error callback, and a
 * non-null result goes either to the view or to its no-more-data state.
 */
package com.dratevik.online.ui.find.mvp.presenter

import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.find.mvp.contract.DiscoveryInfoListContract
import com.dratevik.online.ui.find.mvp.model.FindModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class DiscoveryInfoListPresenter(
    override val mView: DiscoveryInfoListContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), DiscoveryInfoListContract.Presenter {

    override fun getView(): DiscoveryInfoListContract.View = mView

    val mModel: FindModel by lazy { FindModel() }

    override fun getFindArticle(bean: PageRequestBean?, findArticle: String?, isUpdate: Boolean) {
        launch {
            ReqUtil.instance.requestCall(
                mModel.getFindArticle(bean, findArticle),
                getView(),
                {
                    // When isUpdate is true the view shows the general error; when it is false it
                    // shows the load-more error.
                    if (isUpdate) getView().showError()
                    else getView().showLoadMoreError()
                    return@requestCall false
                }
            )?.also {
                // A null or empty inner list shows no-more instead of delivering the page.
                if (it.list?.list.isNullOrEmpty().not())
                    getView().getFindArticle(it)
                else
                    getView().showLoadNoMore()
            }
        }
    }
}
