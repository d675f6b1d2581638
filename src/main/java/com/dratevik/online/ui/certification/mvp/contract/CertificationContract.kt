/*
 * Declares the presenter and view pair for the real-name and bank-card certification flow. Each of
 * the twelve Presenter methods has a View callback with the same name. The presenter side takes
 * the request input, and the view side takes the parsed payload, or nothing when the request only
 * confirms a submission.
 */
package com.dratevik.online.ui.certification.mvp.contract

import com.dratevik.online.entity.BankCardBean
import com.dratevik.online.entity.BankcardAuditStatusBean
import com.dratevik.online.entity.CertificationErrorBean
import com.dratevik.online.entity.FileStreamBean
import com.dratevik.online.entity.FirstPayConfigBean
import com.dratevik.online.entity.IdCardBgImgBean
import com.dratevik.online.entity.IdTypeConfigBean
import com.dratevik.online.entity.RechargeStatusBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.BankCardRequestBean
import com.dratevik.online.entity.request.CertificationRequestBean
import com.dratevik.online.entity.request.IdCardBgImgRequestBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.mvp.IBaseContract

import java.util.HashMap

import okhttp3.MultipartBody

interface CertificationContract {
    interface View : IBaseContract.View<Presenter> {
        fun getIdCardBgImg(bean: IdCardBgImgBean)
        fun getBankcardAuditStatus(bean: BankcardAuditStatusBean)
        /**
         * These three callbacks take no argument because their model calls return
         * BaseBean<ErrorBean>, so the view gets no data bean.
         */
        fun getBankcardResultKnown()
        fun getBindBankInfoSubmit()
        fun getCertification()
        fun getCertificationError(bean: CertificationErrorBean)
        fun getFileStream(bean: FileStreamBean)
        fun getIdTypeConfig(bean: IdTypeConfigBean)
        /**
         * The real-name field configuration arrives as FirstPayConfigBean, the same type that
         * CertificationModel.getRealNameFieldConfig wraps.
         */
        fun getRealNameFieldConfig(bean: FirstPayConfigBean)
        fun getRechargeStatus(bean: RechargeStatusBean)
        fun getUser(bean: UserParentBean)
        fun getBankList(bean: BankCardBean)

    }

    /**
     * Every parameter is nullable, and CertificationModel forwards it unchanged. getIdTypeConfig
     * and getRealNameFieldConfig share ImageAuthConfigRequestBean. The bind-card submission takes
     * a raw string map instead of a typed bean.
     */
    interface Presenter : IBaseContract.Presenter {
        /**
         * 获取认证图片
         */
        fun getIdCardBgImg(bean: IdCardBgImgRequestBean?)

        /**
         * 获取银行卡审核信息
         */
        fun getBankcardAuditStatus()

        /**
         * 银行卡审核结果知晓
         */
        fun getBankcardResultKnown()

        /**
         * 提交绑卡信息
         */
        fun getBindBankInfoSubmit(map: HashMap<String, String>?)

        /**
         * 提交实名认证
         */
        fun getCertification(bean: CertificationRequestBean?)

        /**
         * 实名认证失败查询信息
         */
        fun getCertificationError()

        /**
         * 上传图片
         */
        fun getFileStream(part: MultipartBody.Part?)

        /**
         * 获取证件类型信息
         */
        fun getIdTypeConfig(bean: ImageAuthConfigRequestBean?)

        /**
         * 获取实名认证字段配置
         */
        fun getRealNameFieldConfig(bean: ImageAuthConfigRequestBean?)

        /**
         * 获取充值状态
         */
        fun getRechargeStatus()

        /**
         * 获取用户信息
         */
        fun getUser()

        /**
         * 获取银行列表
         */
        fun getBankList(bean: BankCardRequestBean?)
    }
}
