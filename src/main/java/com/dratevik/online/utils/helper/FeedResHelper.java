/*
 * Keeps one FeedResBean.RetBean in a static field, loading it lazily from JSON stored under the
 * "resource" key in SpUtils on first read and writing JSON back on each set. Both the load and the
 * set lock on the RetBean class object, so they never interleave, and a failed or empty load
 * yields an empty RetBean instead of null.
 */
package com.dratevik.online.utils.helper;

import com.dratevik.online.entity.FeedResBean;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.SpUtils;

public class FeedResHelper {

    public static volatile FeedResBean.RetBean resource;

    public static FeedResBean.RetBean getResource() {
        if (resource == null) {
            synchronized (FeedResBean.RetBean.class) {
                if (resource == null) {
                    String resJson = SpUtils.get("resource","");
                    try {
                        resource = JsonUtil.fromJson(resJson, FeedResBean.RetBean.class);
                    }catch (Exception e) {
                        resource = new FeedResBean.RetBean();
                    }
                    // Covers fromJson returning null without throwing, so callers get an empty
                    // bean here too.
                    if(resource==null) resource = new FeedResBean.RetBean();
                }
            }
        }
        return resource;
    }

    /**
     * Storage is written before the field; passing null clears the field, so the next getResource
     * reloads from storage.
     */
    public static void setResource(FeedResBean.RetBean res) {
        synchronized (FeedResBean.RetBean.class) {
            String resResult = JsonUtil.toJson(res);
            SpUtils.put("resource",resResult);
            FeedResHelper.resource=res;
        }
    }
}
