/*
 * Loads login-screen data from the network and exposes each result through its own read-only
 * LiveData. Each public method launches a coroutine in viewModelScope, runs the matching Retrofit
 * call on the IO dispatcher inside runCatching, and posts the response's data only when it is
 * non-null. A failed request or a response without data is dropped, so observers get no update
 * rather than an error. The four requests are independent and can be called in any order.
 */
package com.dratevik.online.ui.login.newflow.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.vm.BaseViewModel
import com.dratevik.online.entity.EmailCheckBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.WebContentBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.entity.request.WebContentRequestBean
import com.dratevik.online.ui.login.api.LoginApi
import com.dratevik.online.ui.mine.api.AccountSettingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.await

class LoginHomeViewModel : BaseViewModel() {
    /**
     * Written only through postValue inside this class; the public LiveData next to it gives
     * observers a read-only view of the same holder.
     */
    private val _webLocation: MutableLiveData<WebContentBean> = MutableLiveData()
    val webLocationData: LiveData<WebContentBean> = _webLocation

    private val _privacyPolicy: MutableLiveData<WebContentBean> = MutableLiveData()
    val privacyPolicyData: LiveData<WebContentBean> = _privacyPolicy

    private val _user: MutableLiveData<UserParentBean> = MutableLiveData()
    val userData: LiveData<UserParentBean> = _user

    private val _emailCheck: MutableLiveData<EmailCheckBean> = MutableLiveData()
    val emailCheckData: LiveData<EmailCheckBean> = _emailCheck

    /**
     * 获取邮箱账号状态
     */
    fun getEmailCheck(bean: LoginTripartiteRequestBean?) {
        viewModelScope.launch {
            // getOrNull turns any exception thrown by the request, such as a network failure or an
            // HTTP error raised by await, into null, so the let below is skipped.
            val emailCheckList: BaseBean<EmailCheckBean>? = getEmailCheckAPI(bean).getOrNull()
            emailCheckList?.data?.let {
                // postValue works from any thread; if several posts happen before the main thread
                // runs, observers may see only the last value.
                _emailCheck.postValue(it)
            }
        }
    }

    private suspend fun getEmailCheckAPI(bean: LoginTripartiteRequestBean?) = runCatching {
        withContext(Dispatchers.IO) {
            // The nullable bean is passed to the API as it is.
            AccountSettingApi.instance.getEmailCheck(bean).await()
        }
    }


    /**
     * 获取隐私政策跳转信息
     */
    fun getPrivacyPolicy() {
        viewModelScope.launch {
            // A null result or a null data field leaves privacyPolicyData at its previous value.
            val webContent: BaseBean<WebContentBean>? = requestPrivacyPolicy().getOrNull()
            webContent?.data?.let {
                _privacyPolicy.postValue(it)
            }
        }
    }

    private suspend fun requestPrivacyPolicy() = runCatching {
        withContext(Dispatchers.IO) {
            LoginApi.createApi().getPrivacyPolicy().await()
        }
    }


    /**
     * 获取网页跳转信息
     */
    fun getWebLocation(bean: WebContentRequestBean?) {
        viewModelScope.launch {
            // A failed request leaves webLocationData unchanged, so observers cannot tell a
            // failure from a request still in progress.
            val webContent: BaseBean<WebContentBean>? = requestWebLocation(bean).getOrNull()
            webContent?.data?.let {
                _webLocation.postValue(it)
            }
        }
    }

    private suspend fun requestWebLocation(bean: WebContentRequestBean?) = runCatching {
        withContext(Dispatchers.IO) {
            LoginApi.createApi().getWebLocation(bean).await()
        }
    }


    fun getUser() {
        viewModelScope.launch {
            // Same pattern as above, with the result delivered to userData.
            val user: BaseBean<UserParentBean>? = requestUser().getOrNull()
            user?.data?.let {
                _user.postValue(it)
            }
        }
    }

    private suspend fun requestUser() = runCatching {
        withContext(Dispatchers.IO) {
            LoginApi.createApi().getUser().await()
        }
    }
}
