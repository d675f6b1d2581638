package com.dratevik.online.entity

/**
 * 直播登录注册页跳转对象
 */
data class LiveLoginRegisterBean(var isLive: Boolean, var liveId: String)
