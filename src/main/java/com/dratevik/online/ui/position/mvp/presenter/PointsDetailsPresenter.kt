/*
 * Loads the points record list for the view: getIntegralRecord launches a coroutine in the scope
 * inherited from BasePresenter, requests the record through a lazily built TaskCenterModel via
 * ReqUtil.request, and hands only the result's list to the view when the result is non-null.
 */
package com.dratevik.online.ui.position.mvp.presenter

import com.dratevik.online.entity.request.ShopRecordRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.position.mvp.contract.PointsDetailsContract
import com.dratevik.online.ui.task.mvp.model.TaskCenterModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/**
 * 功能：积分明细相关Presenter类
 */
class PointsDetailsPresenter(
    mView: PointsDetailsContract.View,
    parentContext: CoroutineContext
) : BasePresenter(
    mView,
    parentContext
), PointsDetailsContract.Presenter {

    val view: PointsDetailsContract.View = mView

    val mModel by lazy { TaskCenterModel() }

    override fun getIntegralRecord(
        bean: ShopRecordRequestBean?
    ){
        launch{
            // the fourth argument is passed explicitly here instead of its default
            val result=ReqUtil.request(
                mModel.getIntegralRecord(bean)
                ,view,showLoading=false
            )

            // On a null result the view receives no callback at all, not even an empty list.
            if(result!=null){
                view.getIntegralRecord(result.list)
            }
        }
    }

}
