/*
 * Same home-screen view and presenter pair as HomeContract, plus a home config keyed by an int
 * type and a chatroom sale list. The view has one getHomeConfig callback, so getHomeConfig and
 * getHomeConfigOnlyCache both report through it.
 */
package com.dratevik.online.ui.home.mvp.contract

import com.dratevik.online.entity.ChatroomSaleBean
import com.dratevik.online.entity.HomeConfigBean
import com.dratevik.online.entity.MessageCenterBean
import com.dratevik.online.entity.NewBannerListBean
import com.dratevik.online.entity.PopupListBean
import com.dratevik.online.entity.SymbolsCategoryBean
import com.dratevik.online.entity.request.MessageCenterRequestBean
import com.dratevik.online.mvp.IBaseContract

interface HomeNewContract {
  interface View : IBaseContract.View<Presenter> {
    fun initTabLayout(tabData: MutableList<SymbolsCategoryBean.CategoryListBean>)
    fun resetTabLayoutInitState()

    fun getMessageCenter(bean: MessageCenterBean?)

    fun getNewBannerList(bean: NewBannerListBean)

    fun getPopupList(bean: PopupListBean)

    fun getHomeConfig(bean: HomeConfigBean)

    /**
     * The refresh flag given to the presenter's getChatroomSale comes back here, so the view can
     * tell a refresh from another load; the list may be null.
     */
    fun getChatroomSale(list: List<ChatroomSaleBean>?, refresh: Boolean)
  }

  interface Presenter : IBaseContract.Presenter {
    fun loadSymbolsCategory()

    fun getMessageCenter(bean: MessageCenterRequestBean)

    fun getNewBannerList()

    fun getPopupList()

    fun stopPopup()

    fun getHomeConfig(type: Int)

    fun getHomeConfigOnlyCache(type: Int)

    fun getChatroomSale(refresh: Boolean)
  }
}
