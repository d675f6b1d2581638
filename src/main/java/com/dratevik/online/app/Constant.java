/*
 * Holds help-center URLs for six locale paths, each built once at class load through
 * ZendeskUtil.INSTANCE.getZendeskUrl; the class cannot be instantiated.
 */
package com.dratevik.online.app;

import android.annotation.SuppressLint;

import com.dratevik.online.utils.ZendeskUtil;

/**
 * 程序全局常量类
 */
@SuppressLint("CustomX.UtilityClassCanNotCreateInstance")
public class Constant {
    /**
     * Each value comes from a method call, so it is not inlined into readers; every reader sees
     * the string computed when this class was initialized.
     */
    public static final String urlEnGb = ZendeskUtil.INSTANCE.getZendeskUrl("https://helpcenter.example/hc/en-gb");
    public static final String urlIdId = ZendeskUtil.INSTANCE.getZendeskUrl("https://helpcenter.example/hc/id-id");
    public static final String urlViVn = ZendeskUtil.INSTANCE.getZendeskUrl("https://helpcenter.example/hc/vi-vn");
    public static final String urlZhTw = ZendeskUtil.INSTANCE.getZendeskUrl("https://helpcenter.example/hc/zh-tw");
    public static final String urlPtBr = ZendeskUtil.INSTANCE.getZendeskUrl("https://helpcenter.example/hc/pt-br");
    public static final String urlMsMy = ZendeskUtil.INSTANCE.getZendeskUrl("https://helpcenter.example/hc/ms-my");

    private Constant() {
    }
}
