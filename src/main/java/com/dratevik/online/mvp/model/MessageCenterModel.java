/*
 * Fetches the message-center list by forwarding the language and MessageCenterRequestBean
 * unchanged to the API service. HomeModel makes the same call with the same types.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.MessageCenterBean;
import com.dratevik.online.entity.request.MessageCenterRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.MessageCenterContract;

import io.reactivex.Observable;

public class MessageCenterModel implements MessageCenterContract.Model {
    /**
     * The Observable is returned unsubscribed.
     */
    @Override
    public Observable<BaseBean<MessageCenterBean>> getMessageCenter(String language, MessageCenterRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getMessageCenter(language, requestBean);
    }
}
