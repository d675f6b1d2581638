/*
 * Loads the data a registration screen needs and exposes each result as read-only LiveData over a
 * private mutable holder. Each load method starts a coroutine in viewModelScope. It calls a
 * private request helper that runs a Retrofit call on the IO dispatcher inside runCatching. It
 * then posts the response's data only when the call succeeded and the data is non-null, so a
 * failure leaves observers on their previous value. Language selection goes further: it fetches a
 * URL bean, stores language data, saves preferences, broadcasts an event and raises a flag.
 */
package com.dratevik.online.ui.login.newflow.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.vm.BaseViewModel
import com.dratevik.online.entity.CompleteUrlBean
import com.dratevik.online.entity.EmailCheckBean
import com.dratevik.online.entity.LanguageSelectBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.WebContentBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.entity.request.WebContentRequestBean
import com.dratevik.online.ui.login.api.LanguageSelectApi
import com.dratevik.online.ui.login.api.LoginApi
import com.dratevik.online.ui.mine.api.AccountSettingApi
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.mmkv.MmkvLanguageUtil
import com.lib.framework.extra.value.intOrZero

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

import retrofit2.await
import retrofit2.http.Url

class RegisterHomeViewModel : BaseViewModel() {

    private val languageSelectMutable = MutableLiveData<LanguageSelectBean?>()
    val languageSelect: LiveData<LanguageSelectBean?> get() = languageSelectMutable

    /**
     * Starts at false so observers see a value before any selection. In this class it is only ever
     * set to true, after a successful selectLanguage.
     */
    private val languageChangedMutable = MutableLiveData<Boolean?>(false)
    val languageChanged: LiveData<Boolean?> get() = languageChangedMutable

    private val privacyPolicyMutable = MutableLiveData<WebContentBean?>()
    val privacyPolicy: LiveData<WebContentBean?> get() = privacyPolicyMutable

    private val userInfoMutable = MutableLiveData<UserParentBean?>()
    val userInfo: LiveData<UserParentBean?> get() = userInfoMutable

    private val webLocationMutable = MutableLiveData<WebContentBean?>()
    val webLocation: LiveData<WebContentBean?> get() = webLocationMutable

    private val emailCheckMutable = MutableLiveData<EmailCheckBean?>()
    val emailCheck: LiveData<EmailCheckBean?> get() = emailCheckMutable

    /**
     * Request errors and a null data field are both dropped silently; emailCheck is updated only
     * with a non-null EmailCheckBean.
     */
    fun loadEmailCheck(bean: LoginTripartiteRequestBean?) {
        viewModelScope.launch {
            getEmailCheckAPI(bean).getOrNull()?.data?.let {
                emailCheckMutable.postValue(it)
            }
        }
    }


    fun loadLanguageData() {
        viewModelScope.launch {
            requestLanguage().getOrNull()?.data?.let {
                languageSelectMutable.postValue(it)
            }
        }
    }

    fun loadPrivacyPolicy() {
        viewModelScope.launch {
            requestPrivacyPolicy().getOrNull()?.data?.let {
                privacyPolicyMutable.postValue(it)
            }
        }
    }

    fun loadUser() {
        viewModelScope.launch {
            requestUser().getOrNull()?.data?.let {
                userInfoMutable.postValue(it)
            }
        }
    }

    fun loadWebLocation(webContentRequestBean: WebContentRequestBean?) {
        viewModelScope.launch {
            requestWebLocation(webContentRequestBean).getOrNull()?.data?.let {
                webLocationMutable.postValue(it)
            }
        }
    }

    /**
     * The path is handed to getCompleteUrl as the request URL. Everything below runs only if that
     * call succeeds, and it uses the whole CompleteUrlBean, not its data field. Order: write the
     * language data through MMKV, save the language code and display name, broadcast the bean,
     * then flag the change. A failure inside updateLanguageSelect is caught in its own Result, so
     * the later steps still run.
     */
    fun selectLanguage(path: String?, language: String, name: String) {
        viewModelScope.launch {
            requestLanguageSelect(path).getOrNull()?.let {
                updateLanguageSelect(it, language)
                SpUtils.putSp("language", language)
                SpUtils.putSp("language_name", name)
                val data = EventBusBean<CompleteUrlBean>("EVENT_SELECT_LANGUAGE", it)
                EventBusUtils.post(data)
                languageChangedMutable.postValue(true)
            }
        }
    }

    /**
     * Every request helper follows this shape. await suspends until the call finishes and throws
     * on a network error or non-success HTTP status; runCatching turns that into a failed Result
     * for the caller.
     */
    private suspend fun getEmailCheckAPI(bean: LoginTripartiteRequestBean?) =
        runCatching {
            withContext(Dispatchers.IO) {
                AccountSettingApi.instance.getEmailCheck(bean).await()
            }
        }

    private suspend fun requestLanguage() = runCatching {
        withContext(Dispatchers.IO) {
            LanguageSelectApi.createApi().getLanguage().await()
        }
    }

    private suspend fun requestLanguageSelect(@Url json: String?) =
        runCatching {
            withContext(Dispatchers.IO) {
                LanguageSelectApi.createApi().getCompleteUrl(json).await()
            }
        }

    private suspend fun requestPrivacyPolicy() = runCatching {
        withContext(Dispatchers.IO) {
            LoginApi.createApi().getPrivacyPolicy().await()
        }
    }

    private suspend fun requestUser() = runCatching {
        withContext(Dispatchers.IO) {
            LoginApi.createApi().getUser().await()
        }
    }

    private suspend fun requestWebLocation(webContentRequestBean: WebContentRequestBean?) =
        runCatching {
            withContext(Dispatchers.IO) {
                LoginApi.createApi().getWebLocation(webContentRequestBean).await()
            }
        }

    /**
     * Writes the language code, the bean's version converted with intOrZero, and its data through
     * MmkvLanguageUtil on the IO dispatcher. The returned Result is ignored by selectLanguage.
     */
    private suspend fun updateLanguageSelect(completeUrlBean: CompleteUrlBean, language: String) =
        runCatching {
            withContext(Dispatchers.IO) {
                MmkvLanguageUtil.writeLanguageData(
                    language,
                    completeUrlBean.version.intOrZero(),
                    completeUrlBean.data
                )
            }
        }

}
