/*
 * Declares the chat room HTTP endpoints as a Retrofit interface. Each method returns an unexecuted
 * Call, and the companion object supplies an implementation obtained from RetrofitManager.
 */
package com.lib.turms.ui.api

import com.lib.turms.main.network.RetrofitManager
import com.lib.turms.main.network.request.ResponseWrapper
import com.lib.turms.ui.partGeneral.bean.ChatAccountBean
import com.lib.turms.ui.partGeneral.bean.MsgCount
import com.lib.turms.ui.partGeneral.bean.TurmsLanguagePackBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface ChatRoomApiService {

    @POST("users/info")
    fun getChatAccount(
        @Body requestBody: RequestBody
    ): Call<ResponseWrapper<ChatAccountBean?>>

    @POST("users/device-info")
    fun getChatAccountUnLogin(
        @Body requestBody: RequestBody
    ): Call<ResponseWrapper<ChatAccountBean?>>

    @POST("users/chat/app/unReadMessage")
    fun getListMsgCount(
        @Body requestBody: RequestBody
    ): Call<ResponseWrapper<MsgCount>>

    @GET
    fun getLanguagePack(@Url url: String): Call<TurmsLanguagePackBean>

    //上传图片
    @Multipart
    @POST("users/uploadFile")
    fun uploadPic(
        @Query("suffix") suffix: String,
        @Part file: MultipartBody.Part
    ): Call<ResponseWrapper<String>>

    companion object {
        // This is a getter, so RetrofitManager.getApi is called again on every access.
        val api: ChatRoomApiService
            get() = RetrofitManager.getApi(ChatRoomApiService::class.java)
    }
}
