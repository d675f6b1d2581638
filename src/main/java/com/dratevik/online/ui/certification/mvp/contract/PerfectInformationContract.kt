/*
 * Declares the presenter and view pair for completing image-based identity information: uploading
 * a file, fetching ID-type and image-auth configuration, reading existing image-auth info and
 * submitting the image certification. Each Presenter method has a View callback with the same
 * name.
 */
package com.dratevik.online.ui.certification.mvp.contract

import com.dratevik.online.entity.FileStreamBean
import com.dratevik.online.entity.IdTypeConfigBean
import com.dratevik.online.entity.ImageAuthConfigBean
import com.dratevik.online.entity.ImageAuthInfoBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.entity.request.ImageCertificationRequestBean
import com.dratevik.online.mvp.IBaseContract

import okhttp3.MultipartBody

interface PerfectInformationContract {
    interface View : IBaseContract.View<Presenter> {
        fun getFileStream(bean: FileStreamBean)
        fun getIdTypeConfig(bean: IdTypeConfigBean)
        fun getImageAuthConfig(bean: ImageAuthConfigBean)
        fun getImageAuthInfo(bean: ImageAuthInfoBean)
        /**
         * This callback takes no argument because CertificationModel.getImageCertification returns
         * BaseBean<ErrorBean>, which carries no payload for the view.
         */
        fun getImageCertification()

    }

    interface Presenter : IBaseContract.Presenter {
        fun getFileStream(part: MultipartBody.Part?)
        fun getIdTypeConfig(bean: ImageAuthConfigRequestBean)
        fun getImageAuthConfig(bean: ImageAuthConfigRequestBean)
        fun getImageAuthInfo()
        fun getImageCertification(bean: ImageCertificationRequestBean)

    }
}
