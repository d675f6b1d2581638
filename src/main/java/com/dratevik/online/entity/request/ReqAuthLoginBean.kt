/*
 * Builds the login request for account or Google/Facebook sign-in. The caller supplies the
 * constructor fields, while the device id, IP and stored device token are read from utilities at
 * construction.
 */
package com.dratevik.online.entity.request

import com.dratevik.online.app.MyApplication
import com.dratevik.online.utils.DeviceIdUtil
import com.dratevik.online.utils.IPUtils
import com.dratevik.online.utils.SpUtils
import java.io.Serializable

data class ReqAuthLoginBean(
    var type: Int? = null,// 3 GOOGLE 4 FACEBOOK
    var openID: String? = null,
    var email: String? = null,    // 注册邮箱
    var nickname: String? = null, // 注册昵称
    var password: String? = null, // 密码
    var areaCode: String? = null, // 区号
    var areaName: String? = null, // 区域名称
    var activityId: String? = null, // 活动id
    var inviteId: String? = null, // 推广码
    var idToken: String? = null, // 谷歌、facebook idToken
) : Serializable {
    /**
     * These body properties sit outside the data class equals, hashCode and copy, and every new
     * instance, copy() included, reads them again.
     */
    var uniqueId: String = DeviceIdUtil.getDeviceId()//设备唯一id
    var lastLoginIp =
        IPUtils.getIpAddress(MyApplication.getContext())// 登录ip地址
    /**
     * Null when the stored device_token value is not a String.
     */
    var deviceToken: String? = SpUtils.getSp("device_token", "") as? String //设备id
    /**
     * Fixed at construction, so later changes to type do not update isGoogle or isFacebook.
     */
    val isGoogle = type == 3 //是否是google
    val isFacebook = type == 4 //是否是facebook
}
