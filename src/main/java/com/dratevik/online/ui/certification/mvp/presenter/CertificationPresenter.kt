/*
 * Drives the identity and bank card certification screen. Each request method starts a coroutine
 * with launch, hands the matching CertificationModel call and the view to ReqUtil.request, and
 * forwards a non-null result to the view callback of the same name. The methods differ only in
 * whether loading is shown and in the error lambda they pass. That lambda may show a dialog, call
 * onError with a code, or stay silent, and its Boolean result goes back to request. The requests
 * don't depend on each other and share only the lazily built model and the view.
 */
package com.dratevik.online.ui.certification.mvp.presenter

import com.dratevik.online.entity.request.BankCardRequestBean
import com.dratevik.online.entity.request.CertificationRequestBean
import com.dratevik.online.entity.request.IdCardBgImgRequestBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.certification.mvp.contract.CertificationContract
import com.dratevik.online.ui.certification.mvp.model.CertificationModel

import java.util.HashMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

import okhttp3.MultipartBody

/**
 *@Des: 认证
 */
class CertificationPresenter constructor(
    override val mView: CertificationContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), CertificationContract.Presenter {
    /**
     * Built on first access, so the first request or getModel call creates the single model
     * instance that all later requests reuse.
     */
    private val mModel by lazy { CertificationModel() }
    fun getModel(): CertificationModel {
        return mModel
    }

    override fun getView(): CertificationContract.View {
        return mView
    }

    //身份证认证
    override fun getCertification(bean: CertificationRequestBean?) {
        launch {
            // No showLoading argument is given here, so request's default applies, unlike most
            // calls below, which pass false.
            ReqUtil.instance.request(mModel.getCertification(bean),mView,{
                if(it.isCodeError()){
                    // Codes 403, 1002 and 1010 go to onError instead of a dialog; for 403 the
                    // message is replaced by an empty string.
                    if(it.code==403||it.code==1002||it.code==1010){
                        mView.onError(it.code,if(it.code==403) "" else it.error())
                    }else{
                        mView.showDialog(it.error(),false)
                    }
                }
                // The lambda returns isCodeError(), so request gets true only for code errors,
                // whether or not a dialog was shown.
                it.isCodeError()
            })?.let { data ->
                mView.getCertification()
            }
        }

    }
    //获得证件种类
    override fun getIdTypeConfig(bean: ImageAuthConfigRequestBean?) {
        launch {
            // The trailing false is the showLoading argument, so this lookup runs without a
            // loading indicator.
            ReqUtil.instance.request(mModel.getIdTypeConfig(bean),mView,{
                if(it.isCodeError()){
                    mView.showDialog(it.error(),false)
                }
                it.isCodeError()
            },false)?.let { data ->
                mView.getIdTypeConfig(data)

            }
        }
    }
    //认证异常原因
    override fun getCertificationError() {
        launch {
            ReqUtil.instance.request(mModel.getCertificationError(),mView,showLoading = false)?.let { data ->
                mView.getCertificationError(data)
            }
        }
    }

    //获取证件照片样板图
    override fun getIdCardBgImg(bean: IdCardBgImgRequestBean?) {
        launch {
            ReqUtil.instance.request(mModel.getIdCardBgImg(bean),mView,showLoading = false)?.let { data ->
                mView.getIdCardBgImg(data)
            }
        }
    }
    //实名认证需要填写字段接口
    override fun getRealNameFieldConfig(bean: ImageAuthConfigRequestBean?) {
        launch {
            ReqUtil.instance.request(mModel.getRealNameFieldConfig(bean),mView,{
                // Every error is reported under the fixed code 2077 with the error text. The
                // lambda always returns true.
                mView.onError(2077,it.error())
                true
            },false)?.let { data ->
                mView.getRealNameFieldConfig(data)

            }
        }
    }
    //文件流接口
    override fun getFileStream(bean: MultipartBody.Part?) {
        launch {
            ReqUtil.instance.request(mModel.getFileStream(bean),mView,{
                // No dialog or onError here; the error lambda only reports isCodeError() back to
                // request.
                it.isCodeError()
            },false)?.let { data ->
                mView.getFileStream(data)
            }
        }
    }

    //绑定银行卡信息提交接口
    override fun getBindBankInfoSubmit(map: HashMap<String, String>?) {
        launch {
            ReqUtil.instance.request(mModel.getBindBankInfoSubmit(map),mView,{
                    // A code error shows its message in a dialog; on success the view callback
                    // receives no data.
                    if(it.isCodeError()){
                        mView.showDialog(it.error(),false)
                    }
                it.isCodeError()

            },false)?.let { data ->
                mView.getBindBankInfoSubmit()
            }
        }

    }

    //获取用户信息接口
    override fun getUser() {
        launch {
            // Like getCertification, this call passes only the call and the view, so both the
            // error handling and the loading flag fall back to request's defaults.
            ReqUtil.instance.request(mModel.getUser(),mView)?.let { data ->
                mView.getUser(data)
            }
        }
    }
    //获取银行列表
    override fun getBankList(bean: BankCardRequestBean?) {
        launch {
            ReqUtil.instance.request(mModel.getBankList(bean),mView,{
                // Uses the raw message instead of error(), then calls showError as well, and
                // always returns true.
                mView.onError(it.code, it.message)
                mView.showError()
                true
            },false)?.let { data ->
                mView.getBankList(data)
            }
        }

    }
    //获取充值状态
    override fun getRechargeStatus() {
        launch {
            ReqUtil.instance.request(mModel.getRechargeStatus(),mView,showLoading = false)?.let { data ->
                mView.getRechargeStatus(data)
            }
        }

    }
    //获取银行卡审核状态
    override fun getBankcardAuditStatus() {
        launch {
            ReqUtil.instance.request(mModel.getBankcardAuditStatus(),mView,showLoading = false)?.let { data ->
                mView.getBankcardAuditStatus(data)
            }
        }
    }

    //获取银行卡审核结果已知晓
    override fun getBankcardResultKnown() {
        launch {
            // The response data is ignored; a non-null result only triggers the view callback with
            // no argument.
            ReqUtil.instance.request(mModel.getBankcardResultKnown(),mView,showLoading = false)?.let { data ->
                mView.getBankcardResultKnown()
            }
        }
    }

}
