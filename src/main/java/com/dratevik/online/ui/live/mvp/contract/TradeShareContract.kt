/*
 * Presenter's getFileStream accepts a nullable OkHttp MultipartBody.Part, and the View, typed to
 * that Presenter, receives a nullable FileStreamBean.
 */
package com.dratevik.online.ui.live.mvp.contract

import com.dratevik.online.entity.FileStreamBean
import com.dratevik.online.mvp.IBaseContract
import okhttp3.MultipartBody

interface TradeShareContract {
    interface View : IBaseContract.View<Presenter> {
        fun getFileStream(bean: FileStreamBean?)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getFileStream(body: MultipartBody.Part?)
    }
}
