/*
 * Builds the shared Retrofit instance and caches API proxies whose HTTP traffic passes through an
 * interceptor that encrypts, signs and decrypts each exchange. For each request, the interceptor
 * makes a fresh AES key and replaces a non-blank JSON body with an AES-encrypted TEXT wrapper. It
 * puts the AES-encrypted timestamp, body digest, token and app identity into ch-* headers, and
 * sends the AES key itself RSA-encrypted under a public key. The response is decrypted with that
 * same key, so each key serves exactly one call. getApi is the entry point, and retrofit and its
 * client are created lazily on its first call.
 */
package com.ellenor.sdk.network

import okhttp3.logging.HttpLoggingInterceptor
import support.JsonSorter
import android.annotation.SuppressLint
import com.ellenor.sdk.ElleNor
import com.ellenor.sdk.ElleNorInfo
import com.ellenor.sdk.bean.EncryptBean
import com.ellenor.sdk.bean.ResponseBean
import com.ellenor.sdk.network.converter.MyGsonConverterFactory
import com.ellenor.sdk.utils.AESUtil
import com.ellenor.sdk.utils.GsonUtil
import com.ellenor.sdk.utils.InfoUtil
import com.ellenor.sdk.utils.LogUtil
import com.ellenor.sdk.utils.MD5SHA256Util
import com.ellenor.sdk.utils.RSAUtil
import com.google.gson.JsonParser
import java.net.Proxy
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@SuppressLint("SimpleDateFormat")
internal object RetrofitManager {
    /**
     * Callbacks run on one background thread instead of the main thread. The scalars converter is
     * registered before the Gson one, so it gets the first chance at String and primitive types.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(ElleNorInfo.defaultSever)
            .client(okHttpClient)
            .callbackExecutor(Executors.newSingleThreadExecutor()) // 回调函数在子线程执行 默认是主线程
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MyGsonConverterFactory.create(GsonUtil.getGson()))
            .build()
    }

    /**
     * This is a getter, not a stored value: each read builds a new client with its own interceptor
     * chain, and retrofit reads it once inside its lazy block.
     */
    internal val okHttpClient: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            // 添加拦截器
            builder.addInterceptor(addQueryParameterInterceptor())
            // Added after the crypto interceptor, so in test mode it sees the already-encrypted
            // request and the still-encrypted response.
            if (ElleNor.isTest){
                builder.addInterceptor(HttpLoggingInterceptor())
            }
            // 超时时间
            builder.connectTimeout(5, TimeUnit.SECONDS)
            builder.writeTimeout(5, TimeUnit.SECONDS)
            builder.readTimeout(5, TimeUnit.SECONDS)
            // Connections go direct and ignore any system proxy.
            builder.proxy(Proxy.NO_PROXY)
            return builder.build()
        }

    private fun addQueryParameterInterceptor(): Interceptor {
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val originalRequest = chain.request()
                val urlBuilder = originalRequest.url.newBuilder()
                val requestBuilder = originalRequest.newBuilder()
                //body的密钥
                val aesKey = AESUtil.generateAesKey()
                //时间戳
                val timestamp = System.currentTimeMillis()
                requestBuilder.header("Content-Type", "application/json")
                requestBuilder.url(urlBuilder.build())
                //对body手动签名 并-> TEXT加密
                //Request's body
                val bodyString: String? = originalRequest.body?.bodyToString()
                //hash
                var hashString: String? = null
                if (bodyString != null) {
                    LogUtil.d("OKHttp", bodyString)
                }
                // A blank body, or one that could not be read (for example on a GET), is sent
                // unchanged. hashString then stays null, so the ch-c header is omitted.
                if (bodyString.isNullOrBlank().not()) {
                    //ch-c :body参数将JSON字符串按key的顺序升序排列（递归）去除空格获得JSON字符串后，将JSON字符串+时间戳+appId，获取MD5作为签名摘要，使用aesKey加密签名摘要放到ch-c中
                    hashString = bodyString.generateSha256(timestamp, ElleNorInfo.appId)
                    //TEXT加密Body
                    val encryptBody = "{\"TEXT\":\"${bodyString.aesEncrypt(aesKey)}\"}"
                    // 构造一个新的 RequestBody 对象
                    requestBuilder.method(
                        originalRequest.method,
                        encryptBody.toRequestBody("application/json; charset=utf-8".toMediaType())
                    );
                }
                //ch-c中的签名摘要hashString用aesKey加密
                //ch-d中的aesKey用公钥加密
                var publicKey = ElleNorInfo.publicKey;
                // When the isMerchantRequest header is exactly "1", the marker is stripped and the
                // AES key is wrapped with tradePublicKey instead of publicKey. Any other value
                // leaves the marker header on the request.
                if (originalRequest.headers["isMerchantRequest"]=="1"){
                    requestBuilder.removeHeader("isMerchantRequest")
                    publicKey = ElleNorInfo.tradePublicKey;
                }

                // head skips null values, so a header whose value comes out null is left out
                // rather than sent empty. Examples are ch-c when the body was blank and ch-e when
                // the token is null.
                requestBuilder.head("Content-Type", "application/json")
                requestBuilder.head("ch-a", ElleNorInfo.appId)
                requestBuilder.head("ch-b", timestamp.toString().aesEncrypt(aesKey))
                requestBuilder.head("ch-c", hashString.aesEncrypt(aesKey))
                // Only ch-d is RSA-encrypted; it carries the per-request AES key that decrypts the
                // body and the other encrypted ch-* headers.
                requestBuilder.head("ch-d", aesKey.rsaEncrypt(publicKey))
                requestBuilder.head("ch-e", ElleNorInfo.token.aesEncrypt(aesKey))
                requestBuilder.head("ch-f", InfoUtil.getAppPackageName().aesEncrypt(aesKey))
                requestBuilder.head("ch-g", InfoUtil.getSHA1Fingerprint().aesEncrypt(aesKey))
                requestBuilder.head("ch-h", ElleNorInfo.locale.language)
                requestBuilder.head("ch-i", ElleNorInfo.locale.country)

                val response = chain.proceed(requestBuilder.build())
                //对Response Body进行逆混淆解密
                val responseBody = response.body
                val contentType = responseBody?.contentType()
                // Responses without a body or content type are returned untouched.
                if (responseBody != null && contentType != null) {
                    var decryptString: String?
                    val responseString = responseBody.string()
                    // A body that is not JSON, or does not match EncryptBean, parses to null and
                    // is passed through as plain text.
                    val encryptBean = try {
                        GsonUtil.getGson().fromJson(responseString, EncryptBean::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    decryptString = responseString
                    // Only a body with a TEXT field is decrypted, using the aesKey generated for
                    // this request. For example, {"TEXT":"..."} becomes the decrypted text, while
                    // {"code":"1"} passes through verbatim.
                    if (encryptBean?.TEXT != null) {
                        decryptString = encryptBean.TEXT.aesDecrypt(aesKey)
                        LogUtil.d("OKHttp", "decryptString: $decryptString")
                    }
                    // A null decryption result is replaced by the string form of a ResponseBean
                    // with success false, code 910000 and msg "decrypt fail".
                    if (decryptString == null) {
                        decryptString = ResponseBean<Any>(
                            success = false,
                            code = "910000",
                            msg = "decrypt fail"
                        ).toString()
                    }
                    // string() has already consumed the original body, so a new body with the same
                    // content type must be attached.
                    return response.newBuilder()
                        .body(decryptString.toResponseBody(contentType)).build()
                }
                return response
            }
        }
    }

    private val apiMap = HashMap<String, Any>()
    /**
     * Proxies are cached by class name under a lock, so each API interface is created once and
     * then shared across threads.
     */
    fun <T> getApi(mClass: Class<T>): T {
        synchronized(apiMap) {
            if (apiMap[mClass.name] == null) {
                apiMap[mClass.name] = retrofit.create(mClass) as Any
            }
            return apiMap[mClass.name] as T
        }
    }

    /**
     * Returns null when either the text or the key is null, and head then drops that header.
     */
    private fun String?.aesEncrypt(aesKey: String?): String? {
        return if (aesKey == null) null else if (this == null) null else AESUtil.encrypt(
            this,
            aesKey
        )
    }

    private fun String?.aesDecrypt(aesKey: String?): String? {
        return if (aesKey == null) null else if (this == null) null else AESUtil.decrypt(
            this,
            aesKey
        )
    }

    /**
     * Follows the same null rule as aesEncrypt: a null key or null text yields null.
     */
    private fun String?.rsaEncrypt(pubKey: String?): String? {
        return if (pubKey == null) null else if (this == null) null else RSAUtil.publicKeyEncrypt(
            this,
            pubKey
        )
    }

    private fun Request.Builder.head(key: String, value: String?) {
        if (value == null) return
        this.header(key, value)
    }

    /**
     * 签名：排序后的JSON字符串+时间戳+appId，取MD5
     */
    private fun String?.generateSha256(timestamp: Long, appId: String?): String? {
        // Null input gives null, which leaves ch-c absent.
        if (this == null) return null
        // The digest input is the JSON after JsonSorter, with every space removed (including
        // spaces inside string values), followed by the timestamp and appId. With timestamp 1700
        // and appId X, the text hashed is that JSON followed by 1700X.
        val element = JsonParser.parseString(this)
        JsonSorter.sortJson(element)
        JsonSorter.sortJson(element)
        val sortedJson = GsonUtil.getGson().toJson(element).replace(" ", "")
        LogUtil.d("OKHttp", sortedJson + timestamp + appId)
        return MD5SHA256Util.md5(sortedJson + timestamp + appId)
    }

    /**
     * Writes the body into an in-memory buffer and reads it back as UTF-8. Any exception yields
     * null, which leaves the request unsigned and its body unencrypted.
     */
    private fun RequestBody.bodyToString(): String? {
        try {
            val buffer = Buffer()
            writeTo(buffer)
            return buffer.readUtf8()
        } catch (e: Exception) {
        }
        return null
    }
}
