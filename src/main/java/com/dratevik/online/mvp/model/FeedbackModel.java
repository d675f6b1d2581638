/*
 * Implements FeedbackContract.Model with two forwards to RetrofitHttp's API service: submitting
 * feedback with the token and uploading a file without one.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.UpFileBean;
import com.dratevik.online.entity.request.FeedbackRequestBean;
import com.dratevik.online.entity.request.UpFileRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.FeedbackContract;

import io.reactivex.Observable;

public class FeedbackModel implements FeedbackContract.Model {
    /**
     * Returns an untyped BaseBean. The upload through getUpFile is a separate call, so any
     * ordering between the two is left to the caller.
     */
    @Override
    public Observable<BaseBean> getFeedback(String token, FeedbackRequestBean feedbackRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getFeedback(token,feedbackRequestBean);
    }

    @Override
    public Observable<BaseBean<UpFileBean>> getUpFile(UpFileRequestBean upFileRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getUpFile(upFileRequestBean);
    }
}
