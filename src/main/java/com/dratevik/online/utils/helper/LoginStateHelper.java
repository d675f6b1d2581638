/*
 * Answers login questions from stored state: app login from the cached user's token, and socket
 * login from per-account values kept in SpUtils.
 */
package com.dratevik.online.utils.helper;

import android.text.TextUtils;

import com.dratevik.online.utils.SpUtils;

public class LoginStateHelper {
    /**
     * 返回 登陆状态
     */
    public static boolean isLoggedIn(){
        return UserInfoHelper.getUserInfo().getUser()!=null && !TextUtils.isEmpty(UserInfoHelper.getUserInfo().getUser().getToken());
    }
    /**
     * type 0 实盘 type 1 模拟盘 socket 是否登陆
     */
    public static boolean isSocketLoggedIn(int type){
        if (type == 0) {
            // Reads the value UserInfoHelper.setUserInfo stores for this account type; 0, which is
            // also the default when nothing is stored, means not logged in.
            return (int) SpUtils.get("web_socket_real_login",0) == 0 ? false : true;
        } else if (type == 1) {
            return (int) SpUtils.get("web_socket_demo_login",0) == 0 ? false : true;
        }
        // Any type other than 0 or 1 counts as not logged in.
        return false;
    }
}
