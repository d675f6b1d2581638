/*
 * Declares the Retrofit service for certification: file upload, identity and image verification,
 * bank card binding and audit status, field and ID type configuration, and user and recharge info.
 * Every method is a POST that returns an unexecuted Call of a BaseBean, so nothing is sent until
 * the caller runs execute() or enqueue().
 */
package com.dratevik.online.ui.certification.api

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
import com.dratevik.online.http.RetrofitHttp
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * @Description 认证接口
 */

interface CertificationApi {
    companion object {
        /**
         * The base URL and body converters are not set in this interface, so they come from
         * whatever RetrofitHttp.createService configures.
         */
        fun create(): CertificationApi = RetrofitHttp.createService(CertificationApi::class.java)
    }

    /**
     * 获取图片的接口
     */
    @Multipart
    @POST("/fileStream")
    fun getFileStream(@Part file: MultipartBody.Part?): Call<BaseBean<FileStreamBean>>

    @POST("/bankcard-binding")
    fun getCertificationError(): Call<BaseBean<CertificationErrorBean>>

    /**
     * 用户信息
     */
    @POST("/user")
    fun getUser(): Call<BaseBean<UserParentBean>>

    /**
     * 获取充值信息
     */
    @POST("/rechargeStatus")
    fun getRechargeStatus(): Call<BaseBean<RechargeStatusBean>>

    /**
     * bankcard-result-known
     */
    @POST("/bankcard-result-known")
    fun getBankcardResultKnown(): Call<BaseBean<ErrorBean>>

    /**
     * bankcard-audit-status
     */
    @POST("/bankcard-audit-status")
    fun getBankcardAuditStatus(): Call<BaseBean<BankcardAuditStatusBean>>

    /**
     * 银行卡认证接口
     */
    @POST("/identity-certification-v3")
    fun getCertification(@Body requestBody: CertificationRequestBean?): Call<BaseBean<ErrorBean>>

    /**
     * 获取上传信息(ml)
     */
    @POST("/realNameFieldConfigV2")
    fun getRealNameFieldConfig(@Body requestBody: ImageAuthConfigRequestBean?): Call<BaseBean<FirstPayConfigBean>>

    /**
     * 获取证件信息
     */
    @POST("/idTypeConfig")
    fun getIdTypeConfig(@Body requestBody: ImageAuthConfigRequestBean?): Call<BaseBean<IdTypeConfigBean>>

    @POST("/imgAuthConfig")
    fun getImageAuthConfig(@Body requestBody: ImageAuthConfigRequestBean?): Call<BaseBean<ImageAuthConfigBean>>

    /**
     * Takes no parameters, so the POST goes out with an empty body.
     */
    @POST("/imgAuthInfo")
    fun getImageAuthInfo(): Call<BaseBean<ImageAuthInfoBean>>

    /**
     * 证件图片认证
     */
    @POST("/imageCertification")
    fun getImageCertification(@Body requestBody: ImageCertificationRequestBean?): Call<BaseBean<ErrorBean>>

    /**
     * 获取证件背景图
     */
    @POST("/id-card-background-image")
    fun getIdCardBgImg(@Body body: IdCardBgImgRequestBean?): Call<BaseBean<IdCardBgImgBean>>

    /**
     * 绑定银行卡接口
     */
    @POST("/bindBankInfoSubmit")
    fun getBindBankInfoSubmit(@Body params: HashMap<String, String>?): Call<BaseBean<ErrorBean>>

    @POST("/bank-list")
    fun getBankList(@Body body: BankCardRequestBean?): Call<BaseBean<BankCardBean>>

}
