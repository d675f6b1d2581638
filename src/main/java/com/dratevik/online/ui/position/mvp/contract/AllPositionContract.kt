/*
 * Pairs a view and presenter for the position list. Unlike the other contracts here, the view
 * extends IBaseContract.View typed on this Presenter rather than IBaseMvpView.
 */
package com.dratevik.online.ui.position.mvp.contract

import com.dratevik.online.entity.DemoContentBean
import com.dratevik.online.entity.HomeConfigBean
import com.dratevik.online.entity.request.DemoContentRequestBean
import com.dratevik.online.entity.request.SendRedEnvelopeRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.lib.socket.bean.OrdersSubscribeBean

/**
 * @describe 根据模拟、真实获取列表
 */
interface AllPositionContract {
    public interface View : IBaseContract.View<Presenter> {
        fun getDemoContent(bean: DemoContentBean, ordersSubscribeBean: OrdersSubscribeBean)

        /**
         * The empty default body means implementers may leave getHomeConfig out.
         */
        fun getHomeConfig(bean: HomeConfigBean?) {}
    }


    public interface Presenter : IBaseContract.Presenter {
        /**
         * Only getDemoContent and getHomeConfig have matching view callbacks; getSendRedEnvelope
         * and getUser have none in this view.
         */
        fun getDemoContent(bean: DemoContentRequestBean, ordersSubscribeBean: OrdersSubscribeBean)
        fun getSendRedEnvelope(bean: SendRedEnvelopeRequestBean)
        fun getUser()
        fun getHomeConfig(type: Int)
    }
}
