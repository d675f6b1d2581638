package com.dratevik.online.entity.request

/**
 * Every field defaults to null, so unset flags stay null rather than false.
 */
data class DemoRenewalCheckInfo(
    // 校验认证信息, recharge email realname
    var checkType: Int? = null,
    // 邮箱是否认证
    var email: Boolean? = null,
    // 实名是否认证
    var realname: Boolean? = null,
    // 充值是否认证
    var recharge: Boolean? = null
)
