/*
 * Declares the MVP contract for the certification screen. The Model returns Observables for the
 * user, file upload, submitting certification, certification errors, the ID card background image
 * and the bank list. The View gets one callback per call. Wrapped payloads reach the View
 * unwrapped, while plain BaseBean results are passed through as BaseBean.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BankCardBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.IdCardBgImgBean;
import com.dratevik.online.entity.UpFileBean;
import com.dratevik.online.entity.request.BankCardRequestBean;
import com.dratevik.online.entity.request.CertificationRequestBean;
import com.dratevik.online.entity.request.IdCardBgImgRequestBean;
import com.dratevik.online.entity.request.UpFileRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

/**
 * description: 认证
 */
public interface CertificationContract {

    interface View extends IBaseMvpView {
        void getUser(UserParentBean data);

        void getUpFile(UpFileBean data);

        void getCertification(BaseBean data);

        void getCertificationError(BaseBean data);

        void getIdCardBgImg(IdCardBgImgBean data);

        void getBankList(BankCardBean data);
    }

    interface Model extends IBaseModel {
        Observable<BaseBean<UserParentBean>> getUser(String xToken);

        /**
         * getUpFile and getIdCardBgImg take only a request bean and no xToken, unlike the other
         * calls here.
         */
        Observable<BaseBean<UpFileBean>> getUpFile(UpFileRequestBean data);

        Observable<BaseBean> getCertification(String xToken, CertificationRequestBean data);

        /**
         * getCertificationError needs only the xToken. It sends no request body.
         */
        Observable<BaseBean> getCertificationError(String xToken);

        Observable<BaseBean<IdCardBgImgBean>> getIdCardBgImg(IdCardBgImgRequestBean data);

        /**
         * getBankList is the only call that pairs xToken with a BankCardRequestBean, and its
         * result reaches the View as BankCardBean.
         */
        Observable<BaseBean<BankCardBean>> getBankList(String xToken, BankCardRequestBean data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

    }

}
