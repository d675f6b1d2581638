/*
 * Pairs the home screen's view and presenter. Each presenter request for symbol categories, the
 * message center, banners or popups is answered through the view method with the matching purpose,
 * and categories arrive through initTabLayout. Only the message center result is nullable, so the
 * view must handle a missing bean there.
 */
package com.dratevik.online.ui.home.mvp.contract

import com.dratevik.online.entity.MessageCenterBean
import com.dratevik.online.entity.NewBannerListBean
import com.dratevik.online.entity.PopupListBean
import com.dratevik.online.entity.SymbolsCategoryBean
import com.dratevik.online.entity.request.MessageCenterRequestBean
import com.dratevik.online.mvp.IBaseContract

interface HomeContract {
  interface View : IBaseContract.View<Presenter> {
    fun initTabLayout(tabData: MutableList<SymbolsCategoryBean.CategoryListBean>)
    fun resetTabLayoutInitState()

    fun getMessageCenter(bean: MessageCenterBean?)

    fun getNewBannerList(bean: NewBannerListBean)

    fun getPopupList(bean: PopupListBean)
  }

  interface Presenter : IBaseContract.Presenter {
    fun loadSymbolsCategory()

    fun getMessageCenter(bean: MessageCenterRequestBean)

    fun getNewBannerList()

    fun getPopupList()

    fun stopPopup()
  }
}
