/*
 * Keeps a nickname-and-avatar bean in a static field backed by JSON under the "nick" key in
 * SpUtils, loading it lazily on first read and persisting it on each set, with both paths locking
 * on the bean class.
 */
package com.dratevik.online.utils.helper;

import com.dratevik.online.entity.NickAvatarBean;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.SpUtils;

public class NickAvatarHelper {
    public static NickAvatarBean.RetBean nickAvatar;

    /**
     * Storage is written before the field, under the same lock the lazy load uses.
     */
    public static void setNickAvatar(NickAvatarBean.RetBean res) {
        synchronized (NickAvatarBean.RetBean.class) {
            String resResult = JsonUtil.toJson(res);
            SpUtils.put("nick",resResult);
            nickAvatar = res;
        }
    }

    /**
     * getNickAvatar runs first so the field is loaded from storage; a bean with an empty nickname
     * or an empty avatar counts as incomplete.
     */
    public static boolean isNickAvatarIncomplete(){
        getNickAvatar();
        return nickAvatar==null||nickAvatar.getNickname().isEmpty()|| nickAvatar.getAvatar().isEmpty();
    }
    public static NickAvatarBean.RetBean getNickAvatar() {
        if (nickAvatar == null) {
            synchronized (NickAvatarBean.RetBean.class) {
                if (nickAvatar == null) {
                    String nickAvatarResult = SpUtils.get("nick","");
                    try {
                        nickAvatar = JsonUtil.fromJson(nickAvatarResult, NickAvatarBean.RetBean.class);
                    }catch (Exception e) {
                        nickAvatar = new NickAvatarBean.RetBean();
                    }
                    // Covers fromJson returning null without throwing, so the field is never left
                    // null after a load.
                    if(nickAvatar==null) nickAvatar = new NickAvatarBean.RetBean();
                }
            }
        }
        return nickAvatar;
    }
}
