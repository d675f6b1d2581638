/*
 * Wraps the certification HTTP API for presenters. Each method forwards its argument unchanged to
 * the CertificationApi method with the same name and returns the resulting Retrofit Call, which
 * has not run yet. The caller executes the call, as AccountSafeCertificationPresenter does through
 * ReqUtil.requestCall. Every response is typed as a BaseBean around a payload bean.
 */
package com.dratevik.online.ui.certification.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.BankCardBean
import com.dratevik.online.entity.BankcardAuditStatusBean
import com.dratevik.online.entity.CertificationErrorBean
import com.dratevik.online.entity.FileStreamBean
import com.dratevik.online.entity.FirstPayConfigBean
import com.dratevik.online.entity.IdCardBgImgBean
import com.dratevik.online.entity.IdTypeConfigBean
import com.dratevik.online.entity.ImageAuthConfigBean
import com.dratevik.online.entity.ImageAuthInfoBean
import com.dratevik.online.entity.RechargeStatusBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.BankCardRequestBean
import com.dratevik.online.entity.request.CertificationRequestBean
import com.dratevik.online.entity.request.IdCardBgImgRequestBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.entity.request.ImageCertificationRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.certification.api.CertificationApi

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.Call

class CertificationModel : IBaseModel {
    /**
     * This is a getter, not a stored value. Every access evaluates CertificationApi.create()
     * again, so each method below asks for a new API instance instead of sharing one.
     */
    private val api get() = CertificationApi.create()
    fun getIdCardBgImg(bean: IdCardBgImgRequestBean?): Call<BaseBean<IdCardBgImgBean>> {
        return api.getIdCardBgImg(bean)
    }

    fun getBankcardAuditStatus(): Call<BaseBean<BankcardAuditStatusBean>> {
        return api.getBankcardAuditStatus()
    }

    fun getBankList(bean: BankCardRequestBean?): Call<BaseBean<BankCardBean>> {
        return api.getBankList(bean)
    }

    /**
     * Submission-style calls, this one and getBindBankInfoSubmit, getCertification and
     * getImageCertification, return BaseBean<ErrorBean> instead of a data bean.
     */
    fun getBankcardResultKnown(): Call<BaseBean<ErrorBean>> {
        return api.getBankcardResultKnown()
    }

    /**
     * The map goes to the API as given, null included, so the caller decides its keys.
     */
    fun getBindBankInfoSubmit(map: HashMap<String, String>?): Call<BaseBean<ErrorBean>> {
        return api.getBindBankInfoSubmit(map)
    }

    fun getCertification(bean: CertificationRequestBean?): Call<BaseBean<ErrorBean>> {
        return api.getCertification(bean)
    }

    fun getCertificationError(): Call<BaseBean<CertificationErrorBean>> {
        return api.getCertificationError()
    }

    /**
     * This takes a multipart part that is already built; the caller must build the part from the
     * file.
     */
    fun getFileStream(file: MultipartBody.Part?): Call<BaseBean<FileStreamBean>> {
        return api.getFileStream(file)
    }

    fun getIdTypeConfig(bean: ImageAuthConfigRequestBean?): Call<BaseBean<IdTypeConfigBean>> {
        return api.getIdTypeConfig(bean)
    }

    /**
     * The image-based flow uses this method; CertificationContract's presenter has no matching
     * method.
     */
    fun getImageAuthConfig(bean: ImageAuthConfigRequestBean?): Call<BaseBean<ImageAuthConfigBean>> {
        return api.getImageAuthConfig(bean)
    }

    fun getImageAuthInfo(): Call<BaseBean<ImageAuthInfoBean>> {
        return api.getImageAuthInfo()
    }

    fun getImageCertification(bean: ImageCertificationRequestBean?): Call<BaseBean<ErrorBean>> {
        return api.getImageCertification(bean)
    }

    fun getRealNameFieldConfig(bean: ImageAuthConfigRequestBean?): Call<BaseBean<FirstPayConfigBean>> {
        return api.getRealNameFieldConfig(bean)
    }

    fun getRechargeStatus(): Call<BaseBean<RechargeStatusBean>> {
        return api.getRechargeStatus()
    }

    fun getUser(): Call<BaseBean<UserParentBean>> {
        return api.getUser()
    }
}
