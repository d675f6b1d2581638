/*
 * Backs CertificationContract.Model with six calls on RetrofitHttp's API service, covering the
 * certification submit and error query, the bank list, the ID card background image, file upload
 * and the user read. Only the certification, bank list, user and error calls take a token. The
 * image and upload calls send just their request beans.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BankCardBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.IdCardBgImgBean;
import com.dratevik.online.entity.UpFileBean;
import com.dratevik.online.entity.request.BankCardRequestBean;
import com.dratevik.online.entity.request.CertificationRequestBean;
import com.dratevik.online.entity.request.IdCardBgImgRequestBean;
import com.dratevik.online.entity.request.UpFileRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.CertificationContract;

import io.reactivex.Observable;

/**
 * Each method passes its arguments, in the same order, to RetrofitHttp.getInstance().getApiService() and returns that
 * result without wrapping it.
 */
public class CertificationModel implements CertificationContract.Model {
    /**
     * Returns a raw BaseBean, so the submit result has no typed payload here.
     */
    @Override
    public Observable<BaseBean> getCertification(String token, CertificationRequestBean certificationRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getCertification(token,certificationRequestBean);
    }

    /**
     * Takes the token first and a BankCardRequestBean second, and returns BaseBean<BankCardBean>.
     */
    @Override
    public Observable<BaseBean<BankCardBean>> getBankList(String token, BankCardRequestBean bankCardRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getBankList(token,bankCardRequestBean);
    }

    /**
     * No token is sent, so the request bean is the only input.
     */
    @Override
    public Observable<BaseBean<IdCardBgImgBean>> getIdCardBgImg(IdCardBgImgRequestBean idCardBgImgRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getIdCardBgImg(idCardBgImgRequestBean);
    }

    /**
     * The same forward as FeedbackModel.getUpFile, returning BaseBean<UpFileBean>.
     */
    @Override
    public Observable<BaseBean<UpFileBean>> getUpFile(UpFileRequestBean upFileRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getUpFile(upFileRequestBean);
    }

    @Override
    public Observable<BaseBean<UserParentBean>> getUser(String token) {
        return RetrofitHttp.getInstance().getApiService().getUser(token);
    }

    /**
     * Needs only the token and returns an untyped BaseBean.
     */
    @Override
    public Observable<BaseBean> getCertificationError(String token) {
        return RetrofitHttp.getInstance().getApiService().getCertificationError(token);
    }
}
