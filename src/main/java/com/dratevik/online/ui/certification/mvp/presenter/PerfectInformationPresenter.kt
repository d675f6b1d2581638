/*
 * Runs each certification request in a coroutine started with launch, passes the matching
 * CertificationModel call to ReqUtil.instance.request along with the view and an error lambda, and
 * hands any non-null result to the view method of the same name. The methods share no state except
 * the view and the lazily built model, so they can be called in any order. They differ only in
 * their error lambdas and in the extra false argument passed by getIdTypeConfig.
 */
package com.dratevik.online.ui.certification.mvp.presenter

import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.entity.request.ImageCertificationRequestBean
import com.dratevik.online.ui.certification.mvp.contract.PerfectInformationContract
import com.dratevik.online.ui.certification.mvp.model.CertificationModel
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import kotlin.coroutines.CoroutineContext

/**
 * 调用接口
 */
class PerfectInformationPresenter(mView: PerfectInformationContract.View, parentContext: CoroutineContext):BasePresenter(mView,parentContext),PerfectInformationContract.Presenter  {
    private val view = mView
    /**
     * Built on the first request and then reused by every later one.
     */
    private val mModel: CertificationModel by lazy {
        CertificationModel()
    }

    override fun getFileStream(bean: MultipartBody.Part?) {
        launch {
            //返回模型的异步数据结果
            val result =
                ReqUtil.instance.request(mModel.getFileStream(bean), view, {
                    //自定义错误码，判断是否显示全局异常
                    if (it.isCodeError())
                        // Only errors that report isCodeError open a dialog; the lambda still
                        // returns true for every error.
                        view.showDialog(it.error(), false)
                    true
                })
            // When the result is null the view gets no callback, so the screen receives nothing
            // for that request.
            if (result != null)
                view.getFileStream(result)
        }

    }

    /**
     * 获取证件类型配置
     */
    override fun getIdTypeConfig(bean: ImageAuthConfigRequestBean) {
        launch {
            //返回模型的异步数据结果
            val result =
                ReqUtil.instance.request(mModel.getIdTypeConfig(bean), view, {
                    //自定义错误码，判断是否显示全局异常
                    if (it.isCodeError())
                        view.showDialog(it.error(), false)
                    true
                }, false)
            if (result != null)
                view.getIdTypeConfig(result)
        }
    }

    /**
     * 获取图片类型授权配置
     */
    override fun getImageAuthConfig(bean:ImageAuthConfigRequestBean) {
        launch {
            //返回模型的异步数据结果
            val result =
                ReqUtil.instance.request(mModel.getImageAuthConfig(bean), view, {
                    // Unlike the two calls above, no dialog is shown here, and true is returned
                    // for every error.
                    true
                })
            if (result != null)
                view.getImageAuthConfig(result)
        }
    }

    /**
     * 获取图片授权上传信息
     */
    override fun getImageAuthInfo() {
        launch {
            val result =
                ReqUtil.instance.request(mModel.getImageAuthInfo(), view, {
                    // Here the lambda's return depends on whether the error is an HTTP error,
                    // instead of always being true.
                    it.isHttpError()
                })
            if (result != null)
                view.getImageAuthInfo(result)
        }
    }

    /**
     * 上传图片
     */
    override fun getImageCertification(bean: ImageCertificationRequestBean) {
        launch {
            val result =
                ReqUtil.instance.request(mModel.getImageCertification(bean), view, {
                    it.isHttpError()
                })
            if (result != null)
                // The result's content is not passed on; only its being non-null triggers this
                // callback.
                view.getImageCertification()
        }
    }
}
