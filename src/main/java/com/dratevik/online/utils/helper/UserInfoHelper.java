/*
 * Keeps the user bean in a static field loaded lazily from JSON under "user_info" in SpUtils. Each
 * accepted set also stores the real and demo account values under the web_socket keys, and
 * LoginStateHelper reads those keys to decide socket login.
 */
package com.dratevik.online.utils.helper;

import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.SocketAccountEntity;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.SpUtils;

public class UserInfoHelper {
    public static UserParentBean userInfo;

    /**
     * When the cached bean has no user but UserHelper holds one, each call returns a new wrapper
     * around that user and leaves the field unchanged, so changes to the returned bean are not
     * kept.
     */
    public static UserParentBean getUserInfo() {
        if (userInfo == null) {
            synchronized (UserParentBean.class) {
                if (userInfo == null) {
                    String userInfoResult = SpUtils.get("user_info","");
                    try {
                        userInfo = JsonUtil.fromJson(userInfoResult, UserParentBean.class);
                    }catch (Exception e) {
                        userInfo = new UserParentBean();
                    }
                    if(userInfo==null) userInfo = new UserParentBean();
                }
            }
        }
        // the signed-in user is kept by UserHelper, which takes the legacy "user_info" cache over and empties it
        if (userInfo.getUser() == null && UserHelper.getUser() != null) return new UserParentBean(UserHelper.getUser());
        return userInfo;
    }

    public static void setUserInfo(UserParentBean res) {
        synchronized (UserParentBean.class) {
            // A bean with no user, or a user with no account object, is ignored entirely: nothing
            // is stored and the cached value stays, so this method cannot clear a login.
            if(res!=null&&res.getUser()!=null&&res.getUser().getMt4Account()!=null){
                SocketAccountEntity resData=res.getUser().getMt4Account();
                SpUtils.put("web_socket_real_login",resData.getMt4Real());
                SpUtils.put("web_socket_demo_login",resData.getMt4Demo());
                SpUtils.put("web_socket_real_group",resData.getMt4RealGroup());
                SpUtils.put("web_socket_demo_group",resData.getMt4DemoGroup());
                SpUtils.put("web_socket_real_psd",resData.getMt4RealPassword());
                SpUtils.put("web_socket_demo_psd",resData.getMt4DemoPassword());

                // The socket keys are written before the JSON and the field, all under the class
                // lock.
                String resResult = JsonUtil.toJson(res);
                SpUtils.put("user_info",resResult);
                userInfo = res;
            }
        }
    }
}
