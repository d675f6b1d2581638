package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BankCardBean;
import com.dratevik.online.entity.GetUserBean;
import com.dratevik.online.entity.IdCardBgImgBean;
import com.dratevik.online.entity.UpFileBean;
import com.dratevik.online.entity.request.BankCardRequestBean;
import com.dratevik.online.entity.request.CertificationRequestBean;
import com.dratevik.online.entity.request.IdCardBgImgRequestBean;
import com.dratevik.online.entity.request.UpFileRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.CertificationContract;

import j.a.e_2;

/**
 * Each method passes its arguments, in the same order, to RetrofitHttp.b().a() and returns that
 * result without wrapping it.
 */
public class CertificationModel implements CertificationContract.Model {
    @Override
    public e_2<BaseBean> getCertification(String token, CertificationRequestBean certificationRequestBean) {
        return RetrofitHttp.b().a().getCertification(token,certificationRequestBean);
    }

    @Override
    public e_2<BaseBean<BankCardBean>> getBankList(String token, BankCardRequestBean bankCardRequestBean) {
        return RetrofitHttp.b().a().getBankList(token,bankCardRequestBean);
    }

    /**
     * getIdCardBgImg and getUpFile send no token. Only the request bean is forwarded.
     */
    @Override
    public e_2<BaseBean<IdCardBgImgBean>> getIdCardBgImg(IdCardBgImgRequestBean idCardBgImgRequestBean) {
        return RetrofitHttp.b().a().getIdCardBgImg(idCardBgImgRequestBean);
    }

    @Override
    public e_2<BaseBean<UpFileBean>> getUpFile(UpFileRequestBean upFileRequestBean) {
        return RetrofitHttp.b().a().getUpFile(upFileRequestBean);
    }

    /**
     * This is the same getUser call the other models make. This class keeps no copy of the user.
     */
    @Override
    public e_2<BaseBean<GetUserBean>> getUser(String token) {
        return RetrofitHttp.b().a().getUser(token);
    }

    @Override
    public e_2<BaseBean> getCertificationError(String token) {
        return RetrofitHttp.b().a().getCertificationError(token);
    }
}
